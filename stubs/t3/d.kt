// Stands in for RxHttp's @OkClient annotation (rxhttp-annotation), under the name the code imports: a marker only.
package t3

@Retention(AnnotationRetention.BINARY)
annotation class d(val name: String = "", val className: String = "")
