/*
 * Runs feedback submission and the update check against a StandInServer. Before each test the
 * server is started on the port named by the kcb.server system property, over a fresh temporary
 * copy of the stub data files, so a test can edit its copy or stop the server without affecting
 * other tests. The tests cover five cases: a posted feedback closes the page; a stopped server
 * keeps the page open; a newer version leads to the update dialog and an APK install Intent; a
 * stopped server during the update check shows an error toast; and an equal version number gives
 * the up-to-date toast.
 */
package com.brinevo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.brinevo.common.ui.AboutActivity;
import com.brinevo.common.ui.FeedbackActivity;
import com.cc.module_main.host.AppHost;
import com.king.app.updater.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** Feedback and the update check against the stand-in server UrlConfig points at. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private StandInServer server;
    private File data;

    @Before
    public void start() throws Exception {
        AppHost.installProviders();
        data = Files.createTempDirectory("server").toFile();
        // The stub folder is resolved against the working directory, and only the files at its top
        // level are copied; subfolders are not.
        for (File f : new File("stubs/server/data").listFiles()) {
            if (f.isFile()) {
                Files.copy(f.toPath(), new File(data, f.getName()).toPath());
            }
        }
        // Only the port is taken from the kcb.server URI; its host part is not used here.
        server = StandInServer.start(URI.create(System.getProperty("kcb.server")).getPort(), data);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void feedbackIsPostedThenThePageCloses() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        AppHost.idle(1000);
        feedback.getVm().getContent().setValue("周末的课显示不全");
        feedback.getVm().getPhone().setValue("13800000000");
        feedback.getBinding().btnConfirm.performClick();

        // Waits, bounded at 5000, until the page finishes. The test then checks the toast, and
        // that the server recorded exactly one feedback entry with the phone number as mobile and
        // the text as content.
        assertTrue(AppHost.idleUntil(feedback::isFinishing, 5000));
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(Map.of("mobile", "13800000000", "content", "周末的课显示不全")), server.feedback());
    }

    @Test
    public void feedbackServerDownKeepsThePage() throws Exception {
        // The server is stopped before the page is built, so the submission meets a closed port.
        server.stop();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        AppHost.idle(1000);
        feedback.getVm().getContent().setValue("周末的课显示不全");
        feedback.getVm().getPhone().setValue("13800000000");
        feedback.getBinding().btnConfirm.performClick();

        assertTrue(AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        // Any toast counts as the failure message; the check that matters is that the page stays
        // open.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        Robolectric.buildActivity(AboutActivity.class).setup();
        AppHost.idle(1000);
        assertTrue(AppHost.tap("检查更新"));

        // The update dialog is recognised by the change note the server sends with the newer
        // version.
        assertTrue(AppHost.idleUntil(() -> shows("修复了一些问题"), 5000));
        // the download service, bound as the system binds it, fetches the server's APK and asks to install it
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Robolectric does not bind services on its own, so the binder from onBind is registered
        // for the DownloadService component, and a later bindService call receives it.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(new Intent()));
        assertTrue(AppHost.tap("立即更新"));
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda hand back the Intent it polled for; the bound is
        // 10000 here, twice the other waits.
        assertTrue(AppHost.idleUntil(() -> (install[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(AppHost.idleUntil(() -> shows("点击安装"), 5000));
    }

    @Test
    public void updateCheckServerDownShowsTheError() throws Exception {
        server.stop();
        Robolectric.buildActivity(AboutActivity.class).setup();
        AppHost.idle(1000);
        assertTrue(AppHost.tap("检查更新"));

        // Only the appearance of some toast is checked, not its text.
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
    }

    @Test
    public void sameVersionSaysLatest() throws Exception {
        File version = new File(data, "version.properties");
        // Rewrites the copied version file so the served number drops from 2 to 1, matching the
        // app's own version, and the check reports the app as up to date.
        Files.writeString(version.toPath(), Files.readString(version.toPath()).replace("number=2", "number=1"));
        Robolectric.buildActivity(AboutActivity.class).setup();
        AppHost.idle(1000);
        assertTrue(AppHost.tap("检查更新"));

        assertTrue(AppHost.idleUntil(() -> "已经是最新版本了！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The change note must not appear, which shows that no update dialog opened.
        assertFalse(shows("修复了一些问题"));
    }

    /**
     * Wraps the checked exception from AppHost.texts so this check can run inside the idleUntil
     * lambdas.
     */
    private static boolean shows(String text) {
        try {
            return AppHost.texts().contains(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
