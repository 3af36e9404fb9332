/*
 * Top-level properties that forward every read and write to the matching AppSettings property, so
 * they hold no state of their own.
 */
package config

import app.state.AppSettings

/** The stored settings FrameApplication reads under these names (they live in [AppSettings]). */
var isShowService: Boolean
    get() = AppSettings.isShowService
    set(value) { AppSettings.isShowService = value }

var androidId: String
    get() = AppSettings.androidId
    set(value) { AppSettings.androidId = value }

var oaid: String
    get() = AppSettings.oaid
    set(value) { AppSettings.oaid = value }
