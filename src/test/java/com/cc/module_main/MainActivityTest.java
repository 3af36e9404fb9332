/*
 * Checks bottom navigation in two setups. The first test drives MainActivity's bottomNavigation
 * and reads the nav host's primary fragment after each looper idle. The second builds a
 * NavigationBottomLayout inside a plain FragmentActivity, saves state, recreates the activity from
 * that bundle and counts the fragments left visible.
 */
package com.cc.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.cc.module_frame.data.NavHomeBottomData;
import com.cc.module_frame.view.NavigationBottomLayout;
import com.cc.module_main.ui.FourFragment;
import com.cc.module_main.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The bottom tabs switch the fragments of the nav graph. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomTabsSwitchFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav graph's start destination is expected to be HomeFragment.
        assertTrue(current(host) instanceof HomeFragment);

        activity.getBinding().bottomNavigation.setSelectedItemId(id(activity, "navigation_four"));
        // Navigation runs through the main looper, so the primary fragment changes only after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(current(host) instanceof FourFragment);

        activity.getBinding().bottomNavigation.setSelectedItemId(id(activity, "navigation_home"));
        ShadowLooper.idleMainLooper();
        assertTrue(current(host) instanceof HomeFragment);
    }

    @Test
    public void recreatedBottomLayoutShowsOneTab() {
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).setup();
        NavigationBottomLayout tabs = bottomLayout(first.get());
        ShadowLooper.idleMainLooper();
        // Switching to the second tab before saving puts both tabs' fragments in play for
        // restoring; the check is that only one of them ends up shown.
        tabs.setCheck(1);
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();

        // The layout is attached again between create and start, so it meets the fragments the
        // manager restored from the bundle.
        ActivityController<FragmentActivity> second = Robolectric.buildActivity(FragmentActivity.class).create(saved);
        bottomLayout(second.get());
        second.start().postCreate(saved).resume().visible();
        ShadowLooper.idleMainLooper();
        // Counts the restored fragments that are not hidden; exactly one means the recreated
        // layout did not show both tabs at once.
        assertEquals(1, second.get().getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());
    }

    private static NavigationBottomLayout bottomLayout(FragmentActivity activity) {
        NavigationBottomLayout layout = new NavigationBottomLayout(activity);
        activity.setContentView(layout);
        // Two tabs, each with a plain Fragment factory; the trailing boolean is true only for the
        // first.
        layout.setNavigationItems(List.of(
                new NavHomeBottomData(Fragment::new, android.R.drawable.star_on, "首页", true),
                new NavHomeBottomData(Fragment::new, android.R.drawable.star_on, "我的", false)),
                activity.getSupportFragmentManager());
        return layout;
    }

    private static int id(MainActivity activity, String name) {
        // getIdentifier returns 0 when no id resource has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static Fragment current(NavHostFragment host) {
        // NavHostFragment marks the shown destination as the primary navigation fragment of its
        // child manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
