package com.cc.module_tools.utils

/** ResourceUtils is the name some callers use for ResourceHelper. */
typealias ResourceUtils = ResourceHelper
