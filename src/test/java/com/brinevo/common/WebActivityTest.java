/*
 * Checks the web page screen in two ways. The about page's 联系我们 row must open a WebActivity titled
 * 联系我们 that loads UrlConfig's contact URL, and the StandInServer must answer that URL with 200. A
 * tel: link on a page must be taken over by the web client, which starts an activity with that
 * number as its data.
 */
package com.brinevo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.brinevo.common.ui.AboutActivity;
import com.brinevo.common.ui.WebActivity;
import com.cc.module_main.host.AppHost;
import com.cc.module_net.UrlConfig;
import com.cc.module_tools.views.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;

import server.StandInServer;

/** The about page's 联系我们 row opens the web page with its title and a URL the server answers. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void contactRowLoadsTheServersPageUnderItsTitle() throws Exception {
        AppHost.installProviders();
        // Serves the stub folder itself rather than a copy; nothing in this test writes to it.
        StandInServer server = StandInServer.start(URI.create(System.getProperty("kcb.server")).getPort(), new File("stubs/server/data"));
        try {
            Robolectric.buildActivity(AboutActivity.class).setup();
            AppHost.idle(1000);
            assertTrue(AppHost.tap("联系我们"));

            WebActivity web = (WebActivity) AppHost.followStarted();
            assertTrue(AppHost.texts().contains("联系我们"));
            String url = shadowOf(web.getBinding().webView).getLastLoadedUrl();
            assertEquals(UrlConfig.INSTANCE.getContactUrl(), url);
            // A real HTTP request confirms that the loaded address is answered by the
            // StandInServer, not merely that the web view was given it.
            assertEquals(200, ((HttpURLConnection) URI.create(url).toURL().openConnection()).getResponseCode());
        } finally {
            // Runs even when an assertion fails, so the port is freed for the next test.
            server.stop();
        }
    }

    @Test
    public void phoneLinkOnThePageOpensTheDialer() throws Exception {
        AppHost.installProviders();
        CustomWebView page = Robolectric.buildActivity(WebActivity.class).setup().get().getBinding().webView;
        // true means the client took over the URL instead of letting the web view load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:10086"));
        assertEquals(Uri.parse("tel:10086"), shadowOf(AppHost.app()).getNextStartedActivity().getData());
    }
}
