// Stands in for RxHttp's @DefaultDomain annotation (rxhttp-annotation, not served): a marker; the request builder
// rxhttp.wrapper.param.RxHttp prefixes the field it marks (UrlConfig.defaultValue) to relative urls.
package rxhttp.wrapper.annotation

@Retention(AnnotationRetention.BINARY)
annotation class DefaultDomain
