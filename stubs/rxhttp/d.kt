// Stands in for RxHttpPlugins, under the names the code uses: init (l) with the OkHttp client every request goes
// out on, setDebug (v: logs each request and its status), setCache (s: where and how much; the mode the code sets,
// ONLY_NETWORK, reads and writes nothing), setOnParamAssembly (z: a hook run on each request's Param).
package rxhttp

import android.util.Log
import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.b_2
import rxhttp.wrapper.param.o_2
import java.io.File

object d {

    @Volatile
    var client: OkHttpClient = OkHttpClient()
        private set

    var debug = false
        private set

    var cacheDir: File? = null
        private set
    var cacheMaxSize = 0L
        private set
    var cacheMode = b_2.ONLY_NETWORK
        private set

    private var paramHook: ((o_2) -> Unit)? = null

    fun l(okHttpClient: OkHttpClient): d = apply { client = okHttpClient }

    fun v(debug: Boolean): d = apply { this.debug = debug }

    fun s(dir: File, maxSize: Long, mode: b_2): d = apply {
        cacheDir = dir
        cacheMaxSize = maxSize
        cacheMode = mode
    }

    fun z(hook: (o_2) -> Unit): d = apply { paramHook = hook }

    internal fun onParamAssembly(param: o_2) {
        paramHook?.invoke(param)
        if (debug) Log.d("RxHttp", "${param.method} ${param.url} ${param.queries} ${param.fields}")
    }
}
