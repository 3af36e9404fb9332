package com.cc.module_tools.exts

import android.os.Build

/** 是否荣耀设备（应用市场跳转指定荣耀应用市场） */
fun isDeviceCompatible(): Boolean =
    Build.MANUFACTURER.equals("HONOR", ignoreCase = true) || Build.BRAND.equals("HONOR", ignoreCase = true)
