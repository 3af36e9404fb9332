package app.state

import com.cc.module_tools.utils.Utils
import com.cc.module_tools.utils.sp.SpHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The privacy consent gates the SDK start; once given it must survive a restart. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun consentIsOffOnAFreshInstallAndKeptOnceGiven() {
        assertFalse(AppSettings.isShowService)

        AppSettings.isShowService = true

        // What a new process reads: the stored preference, not the object's field.
        assertTrue(SpHelper.getDefault().get("key_is_show_service", false))
        assertTrue(AppSettings.isShowService)
    }
}
