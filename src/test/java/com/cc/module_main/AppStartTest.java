/*
 * Runs the app's real start path under Robolectric through AppHost: launch the manifest's launcher
 * activity, hand the splash over, then tap the consent dialog's buttons by their text. Results are
 * read from AppSettings, from the next activity start Robolectric recorded, and from the
 * process-kill record. The ShadowHostActivity shadow is required, since handOverSplash does
 * nothing without its splash screen.
 */
package com.cc.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cc.module_main.host.AppHost;
import com.cc.module_net.UrlConfig;
import com.cc.module_main.host.ShadowHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.state.AppSettings;

/** The launcher's splash leads to the consent dialog; agreeing opens the home route, refusing exits. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostActivity.class)
public class AppStartTest {

    /**
     * The consent dialog is recognised by one shown text that contains both bracketed agreement
     * titles, not by a view id.
     */
    private static boolean consentShown() throws Exception {
        for (String text : AppHost.texts()) {
            if (text.contains("《服务协议》") && text.contains("《隐私政策》")) {
                return true;
            }
        }
        return false;
    }

    private static Intent started() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void agreeStoresConsentAndOpensHome() throws Exception {
        // Clearing the stored id first means the check below proves that agreeing stores the
        // ANDROID_ID that AppHost.installProviders put into the secure settings.
        AppSettings.setAndroidId("");
        Activity splash = AppHost.launch();
        AppHost.handOverSplash(splash);
        assertTrue(consentShown());

        assertTrue(AppHost.tap("同意"));
        // A second of looper time lets posted work finish before the stored consent and the
        // started activity are read.
        AppHost.idle(1000);

        assertTrue(AppSettings.isShowService());
        assertEquals(Settings.Secure.getString(AppHost.app().getContentResolver(), Settings.Secure.ANDROID_ID), AppSettings.getAndroidId());
        Intent home = started();
        assertNotNull(home);
        assertEquals("com.brinevo.kcb.ui.KcbMainActivity", home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Asserts that this particular toast text was not raised at any point during the start.
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
    }

    @Test
    public void agreementLinksOpenTheWebPage() throws Exception {
        Activity splash = AppHost.launch();
        AppHost.handOverSplash(splash);
        TextView tips = null;
        // Every on-screen root is searched because the dialog has its own window; the first root
        // that has tvTips1 is kept.
        for (View root : AppHost.windows()) {
            tips = tips != null ? tips : root.findViewById(com.cc.module_frame.R.id.tvTips1);
        }
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);

        // The first span opens WebActivity with the H5 page url as its url extra, and the second
        // span opens the H5 root url.
        links[0].onClick(tips);
        Intent service = started();
        assertEquals("com.brinevo.common.ui.WebActivity", service.getComponent().getClassName());
        assertEquals(UrlConfig.INSTANCE.getH5PageUrl(), service.getStringExtra("url"));
        links[1].onClick(tips);
        assertEquals(UrlConfig.INSTANCE.getH5Root(), started().getStringExtra("url"));
    }

    @Test
    public void refuseExits() throws Exception {
        Activity splash = AppHost.launch();
        AppHost.handOverSplash(splash);

        assertTrue(AppHost.tap("不同意并退出"));
        AppHost.idle(0);

        assertFalse(AppSettings.isShowService());
        assertTrue(splash.isFinishing());
        // ShadowProcess records the kill instead of ending the JVM, so the test can assert it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        // With consent already stored, launch goes straight to the home activity and the dialog
        // never appears.
        AppSettings.setShowService(true);
        Activity splash = AppHost.launch();
        AppHost.handOverSplash(splash);

        assertFalse(consentShown());
        assertEquals("com.brinevo.kcb.ui.KcbMainActivity", started().getComponent().getClassName());
    }
}
