// Stands in for RxHttp's CallFactory.toAwait extension and its Await, under the names the code uses (toAwait,
// its shortened name `b`, and the file class b_2 with b(callFactory, parser)): await() sends the request with
// OkHttp, suspends until the answer arrives, and returns what the parser makes of it (its errors are thrown).
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.p_2
import rxhttp.wrapper.parse.f_2
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class Await<T>(private val callFactory: p_2, private val parser: f_2<T>) {

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = callFactory.newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { parser.a(response) }
                result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

fun <T> p_2.toAwait(parser: f_2<T>): Await<T> = Await(this, parser)

fun <T> p_2.b(parser: f_2<T>): Await<T> = toAwait(parser)

object b_2 {
    @JvmStatic
    fun <T> b(callFactory: p_2, parser: f_2<T>): Await<T> = callFactory.toAwait(parser)
}
