// Stands in for RxHttp's CacheMode, under the name the code uses: the one mode the code sets.
package rxhttp.wrapper.cache

enum class b_2 {
    /** Every request goes to the network; nothing is read from or written to the cache. */
    ONLY_NETWORK
}
