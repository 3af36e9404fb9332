/*
 * chackVersion posts an empty form to UrlConfig.VersionPath, parses the wrapped reply as
 * VersionData and passes it to VersionDialog.showUpdateDialog, all on the main dispatcher under
 * launchWithDialog.
 */
package com.cc.module_frame.base.vm

import com.cc.module_frame.data.AppConfigData
import com.cc.module_frame.exts.launchWithDialog
import com.cc.module_frame.widget.VersionDialog
import com.cc.module_net.UrlConfig
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SharedVM : BaseVM() {

    /**
     * 配置信息是否获取成功
     */
    var isConfigSuccess = false


    /**
     * The opt-in covers typeOf and javaType, which build the reflected VersionData type for the
     * response parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun chackVersion(isShowTips : Boolean){
        launchWithDialog(showDialog = isShowTips, dispatcher = Dispatchers.Main){
            // 以表单方式请求版本信息
            val versionData: VersionDialog.VersionData = RxHttp.postForm(UrlConfig.VersionPath)
                .addAll(LinkedHashMap<String, Any>())
                .toAwait(BaseRxHttp.wrapResponseParser<VersionDialog.VersionData>(typeOf<VersionDialog.VersionData>().javaType))
                .await()
            // isShowTips goes both to launchWithDialog as showDialog and to the update dialog.
            VersionDialog.showUpdateDialog(versionData,isShowTips)
        }
    }

    fun saveInitData(data:AppConfigData){

    }

    fun getAppConfig(){

    }

}
