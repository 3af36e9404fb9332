/*
 * Keeps app identity, header names and device details in memory only; they reset each process
 * start.
 */
package app.state

object AppInfo {
    const val appId = "kcb_own_android_web_0"
    var channel = ""
    var isReady = false

    const val headerVersionCode = "Version-Code"
    const val headerVersionName = "Version-Name"

    var osVersion = ""
    var deviceModel = ""
    var userAgent = ""
}
