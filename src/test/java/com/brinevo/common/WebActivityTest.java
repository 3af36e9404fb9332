package com.brinevo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brinevo.common.ui.WebActivity;
import com.cc.module_main.host.AppHost;
import com.cc.module_tools.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 17: IntentUtils.openWebView opens the web page with its title and URL. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void openWebViewLoadsUrlUnderTitle() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.INSTANCE.openWebView(from, "服务协议", "http://127.0.0.1:1/h5/p");

        WebActivity web = (WebActivity) AppHost.followStarted();
        assertTrue(AppHost.texts().contains("服务协议"));
        assertEquals("http://127.0.0.1:1/h5/p", shadowOf(web.getBinding().webView).getLastLoadedUrl());
    }
}
