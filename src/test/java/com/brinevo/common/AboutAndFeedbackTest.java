/*
 * Drives AboutActivity and FeedbackActivity under Robolectric through the AppHost helpers, with
 * AppHost.installProviders run before each test. The tests tap each about row by its label and
 * check the Intent it started. They send a down and a move touch through the activity to a view.
 * They submit the feedback form with fields missing, and they switch the view model's loading
 * state between error and content.
 */
package com.brinevo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.brinevo.common.ui.AboutActivity;
import com.brinevo.common.ui.FeedbackActivity;
import com.cc.module_frame.help.LoadState;
import com.cc.module_main.host.AppHost;
import com.cc.module_net.UrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The about rows' targets; the feedback form's checks through the bound VM; the loading states. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndFeedbackTest {

    @Before
    public void startProcess() throws Exception {
        AppHost.installProviders();
    }

    @Test
    public void aboutRowsOpenAgreementPrivacyFeedbackContact() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AppHost.idle(1000);

        assertTrue(AppHost.tap("服务协议"));
        // started() takes the next Intent from the application's started-activity queue, so each
        // assert sees the Intent the preceding tap launched. The web rows carry their address in
        // the url extra.
        assertEquals(UrlConfig.INSTANCE.getH5PageUrl(), started().getStringExtra("url"));
        AppHost.idle(1000);
        assertTrue(AppHost.tap("隐私政策"));
        assertEquals(UrlConfig.INSTANCE.getH5Root(), started().getStringExtra("url"));
        AppHost.idle(1000);
        assertTrue(AppHost.tap("意见反馈"));
        // The feedback row starts an explicit component rather than a web page, so the class name
        // is checked instead of a url extra.
        assertEquals(FeedbackActivity.class.getName(), started().getComponent().getClassName());
        AppHost.idle(1000);
        assertTrue(AppHost.tap("联系我们"));
        assertEquals(UrlConfig.INSTANCE.getContactUrl(), started().getStringExtra("url"));
        // Only containment is checked, so a version text such as v1.0.2 also passes.
        assertTrue(about.getBinding().tvVersions.getText().toString().contains("1.0"));
    }

    @Test
    public void aTouchMoveReachesTheViewOnce() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AppHost.idle(1000);
        View text = about.getBinding().tvVersions;
        List<Integer> actions = new ArrayList<>();
        text.setOnTouchListener((v, e) -> actions.add(e.getActionMasked()));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // Aims at the view's centre in window coordinates; for example, a view at (40, 100) sized
        // 200 by 50 gives (140, 125).
        float x = at[0] + text.getWidth() / 2f, y = at[1] + text.getHeight() / 2f;
        about.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        about.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        // Exactly one down and one move must arrive in that order, so an event that is delivered
        // twice or swallowed fails the test.
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE), actions);
    }

    @Test
    public void feedbackNeedsContentThenContact() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        AppHost.idle(1000);

        feedback.getBinding().btnConfirm.performClick();
        // With nothing entered, the content check is the one that fires first.
        assertEquals("您输入反馈内容！", ShadowToast.getTextOfLatestToast());

        AppHost.idle(1000);
        // Sets the bound view model's content directly, without the EditText. The contact is still
        // empty, so the contact check is the one left to fail.
        feedback.getVm().getContent().setValue("好用");
        feedback.getBinding().btnConfirm.performClick();
        assertEquals("输入联系方式！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorStateShowsMessageAndContentComesBack() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View content = feedback.getBinding().getRoot();

        feedback.getVm().setErrorMsg("服务器错误");
        feedback.getVm().getLoadingState().setValue(LoadState.ERROR);
        assertTrue(AppHost.texts().contains("服务器错误"));
        // In the error state the content root is INVISIBLE rather than GONE, and switching to
        // CONTENT makes it VISIBLE again.
        assertEquals(View.INVISIBLE, content.getVisibility());

        feedback.getVm().getLoadingState().setValue(LoadState.CONTENT);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    private static Intent started() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }
}
