/*
 * Pins how ColorPickerDialog.parseHexColor reads the hex field. A leading # is optional, eight
 * digits are alpha, red, green and blue, and six digits get full alpha.
 */
package com.cc.module_tools.widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The picker's hex field is read back into a colour by these rules. */
@RunWith(RobolectricTestRunner::class)
class ColorPickerDialogTest {

    @Test
    fun eightDigitsAreAlphaRedGreenBlueAndSixAreOpaque() {
        assertEquals(0x80FF0000.toInt(), ColorPickerDialog.parseHexColor("#80FF0000"))
        assertEquals(0xFFE0383E.toInt(), ColorPickerDialog.parseHexColor("E0383E"))
    }

    @Test
    fun shortFormsFillChannelsWithoutDoublingAndEmptyIsOpaqueBlack() {
        // Three digits give one digit to each channel, so F80 yields red 0x0F, green 0x08 and blue
        // 0x00, not 0xFF8800. Two digits land in blue alone, and a bare # gives opaque black.
        assertEquals(0xFF0F0800.toInt(), ColorPickerDialog.parseHexColor("F80"))
        assertEquals(0xFF00007F.toInt(), ColorPickerDialog.parseHexColor("7F"))
        assertEquals(0xFF000000.toInt(), ColorPickerDialog.parseHexColor("#"))
    }
}
