package com.cc.module_tools.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dp sizes of the share image and the list decorations follow the screen's density. */
@RunWith(RobolectricTestRunner.class)
public class DensityUtilsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dp2pxScalesByDensityAndRounds() {
        Utils.init(RuntimeEnvironment.getApplication());
        assertEquals(120, DensityUtils.dp2px(40f));
        assertEquals(2, DensityUtils.dp2px(0.5f));
    }
}
