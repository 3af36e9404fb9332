package com.cc.module_tools.manager

/** manager.ActivityStack is the name some callers use for ActivityStack2. */
typealias ActivityStack = com.cc.module_tools.ActivityStack2
