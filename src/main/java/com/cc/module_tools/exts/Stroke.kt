package com.cc.module_tools.exts

/**
 * All fields default: Stroke() has width 0, color "#000000", dashes 0.
 */
data class Stroke(
    var width: Int = 0, // 画笔宽度
    var color: String = "#000000", // 颜色
    var dashWidth: Float = 0F, // 虚线宽度
    var dashGap: Float = 0F // 虚线间距
)
