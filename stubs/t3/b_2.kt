// Stands in for RxHttp's @DefaultDomain annotation (rxhttp-annotation), under the name the code imports: a marker;
// the request builder rxhttp.wrapper.param.p_2 prefixes the field it marks (UrlConfig.defaultValue) to relative urls.
package t3

@Retention(AnnotationRetention.BINARY)
annotation class b_2
