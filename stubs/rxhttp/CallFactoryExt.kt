// Stands in for RxHttp's CallFactory.toAwait extension and its Await (not served): await() sends the request with
// OkHttp, suspends until the answer arrives, and returns what the parser makes of it (its errors are thrown).
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.TypeParser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class Await<T>(private val callFactory: RxHttp, private val parser: TypeParser<T>) {

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = callFactory.newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { parser.onParse(response) }
                result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

fun <T> RxHttp.toAwait(parser: TypeParser<T>): Await<T> = Await(this, parser)
