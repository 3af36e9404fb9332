package com.cc.module_main;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.cc.module_main.ui.FourFragment;
import com.cc.module_main.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 19: the bottom tabs switch the fragments of the nav graph. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomTabsSwitchFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(current(host) instanceof HomeFragment);

        activity.getBinding().bottomNavigation.setSelectedItemId(id(activity, "navigation_four"));
        ShadowLooper.idleMainLooper();
        assertTrue(current(host) instanceof FourFragment);

        activity.getBinding().bottomNavigation.setSelectedItemId(id(activity, "navigation_home"));
        ShadowLooper.idleMainLooper();
        assertTrue(current(host) instanceof HomeFragment);
    }

    private static int id(MainActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
