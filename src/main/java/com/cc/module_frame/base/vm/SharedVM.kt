package com.cc.module_frame.base.vm

import com.cc.module_frame.data.AppConfigData
import com.cc.module_frame.exts.launchWithDialog
import com.cc.module_frame.widget.VersionDialog
import com.cc.module_net.UrlConfig
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import rxhttp.wrapper.param.c_2
import rxhttp.wrapper.param.p_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SharedVM : BaseVM() {

    /**
     * 配置信息是否获取成功
     */
    var isConfigSuccess = false


    /**
     * The opt-in covers typeOf().javaType, which builds the reflected type handed to the parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun chackVersion(isShowTips : Boolean){
        // The waiting dialog is shown only when isShowTips is true; the same flag goes to
        // showUpdateDialog.
        launchWithDialog(showDialog = isShowTips, dispatcher = Dispatchers.Main){
            // 以表单方式请求版本信息
            val versionData: VersionDialog.VersionData = p_2.m(UrlConfig.VersionPath)
                .b1(LinkedHashMap<String, Any>())
                .toAwait(c_2.a<VersionDialog.VersionData>(typeOf<VersionDialog.VersionData>().javaType))
                .await()
            VersionDialog.showUpdateDialog(versionData,isShowTips)
        }
    }

    fun saveInitData(data:AppConfigData){

    }

    fun getAppConfig(){

    }

}
