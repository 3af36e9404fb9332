package config

import app.state.AppSettings

/** config.isShowService / androidId / oaid are the names FrameApplication uses for the values AppSettings keeps. */
var isShowService: Boolean
    get() = AppSettings.isShowService
    set(value) {
        AppSettings.isShowService = value
    }

var androidId: String
    get() = AppSettings.androidId
    set(value) {
        AppSettings.androidId = value
    }

var oaid: String
    get() = AppSettings.oaid
    set(value) {
        AppSettings.oaid = value
    }
