/*
 * Checks three things about ResponseCache: cookies saved under a temporary folder are read back by
 * a second instance on the same folder, a cookie already expired at save time is not returned, and
 * a request to another host gets no cookies.
 */
package cache

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cookie jar keeps cookies on disk across instances and hands back only the unexpired ones of the host. */
@RunWith(RobolectricTestRunner::class)
class ResponseCacheTest {

    @get:Rule
    val dir = TemporaryFolder()

    private val url = "http://127.0.0.1/api/user/feedback".toHttpUrl()

    @Test
    fun cookiesSurviveARestartAndExpiredOnesAreLeftOut() {
        val now = System.currentTimeMillis()
        // Expires 3,600,000 ms (one hour) after now, so it is still live when the cookies are
        // loaded.
        val live = Cookie.Builder().name("sid").value("abc").domain("127.0.0.1").expiresAt(now + 3_600_000).build()
        // Expired 60,000 ms (one minute) before now, so it must be left out of the loaded list.
        val old = Cookie.Builder().name("old").value("x").domain("127.0.0.1").expiresAt(now - 60_000).build()
        ResponseCache(dir.root).saveFromResponse(url, listOf(live, old))

        // A new instance on the same folder, so the cookies can only come from what was written to
        // disk.
        val loaded = ResponseCache(dir.root).loadForRequest(url)
        assertEquals(listOf("sid=abc"), loaded.map { "${it.name}=${it.value}" })
        assertEquals(emptyList<Cookie>(), ResponseCache(dir.root).loadForRequest("http://example.org/".toHttpUrl()))
    }
}
