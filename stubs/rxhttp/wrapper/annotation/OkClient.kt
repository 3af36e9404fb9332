// Stands in for RxHttp's @OkClient annotation (rxhttp-annotation, not served): a marker only.
package rxhttp.wrapper.annotation

@Retention(AnnotationRetention.BINARY)
annotation class OkClient(val name: String = "", val className: String = "")
