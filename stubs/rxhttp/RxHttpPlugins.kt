// Stands in for RxHttp's RxHttpPlugins (not served): init with the OkHttp client every request goes out on,
// setDebug (logs each request and its status), setCache (where and how much; the mode the code sets, ONLY_NETWORK,
// reads and writes nothing), setOnParamAssembly (a hook run on each request's Param).
package rxhttp

import android.util.Log
import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.param.Param
import java.io.File

object RxHttpPlugins {

    @Volatile
    var client: OkHttpClient = OkHttpClient()
        private set

    var debug = false
        private set

    var cacheDir: File? = null
        private set
    var cacheMaxSize = 0L
        private set
    var cacheMode = CacheMode.ONLY_NETWORK
        private set

    private var paramHook: ((Param) -> Unit)? = null

    fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { client = okHttpClient }

    fun setDebug(debug: Boolean): RxHttpPlugins = apply { this.debug = debug }

    fun setCache(dir: File, maxSize: Long, mode: CacheMode): RxHttpPlugins = apply {
        cacheDir = dir
        cacheMaxSize = maxSize
        cacheMode = mode
    }

    fun setOnParamAssembly(hook: (Param) -> Unit): RxHttpPlugins = apply { paramHook = hook }

    internal fun onParamAssembly(param: Param) {
        paramHook?.invoke(param)
        if (debug) Log.d("RxHttp", "${param.method} ${param.url} ${param.queries} ${param.fields}")
    }
}
