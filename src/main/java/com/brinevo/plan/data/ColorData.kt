/*
 * Holds a color string plus selected and color-picker flags.
 */
package com.brinevo.plan.data

data class ColorData(
    var color: String,
    var select: Boolean = false,
    var colorPicker: Boolean = false
)
