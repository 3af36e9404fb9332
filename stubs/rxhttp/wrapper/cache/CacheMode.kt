// Stands in for RxHttp's CacheMode (not served): the one mode the code sets.
package rxhttp.wrapper.cache

enum class CacheMode {
    /** Every request goes to the network; nothing is read from or written to the cache. */
    ONLY_NETWORK
}
