/*
 * Builds the OkHttpClient that RxHttp sends requests with and registers it through RxHttpPlugins,
 * along with a disk cache and a parameter hook. init must be called with the Application before
 * requests are made. It stores the Application in the companion and uses its externalCacheDir for
 * both the cookie file and the cache directory.
 */
package com.cc.module_net

import android.app.Application
import cache.ResponseCache

import java.io.File
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import okhttp3.OkHttpClient

import rxhttp.wrapper.param.Param

import rxhttp.wrapper.annotation.OkClient

class RxHttpConfig {

    companion object {
        // Application
        var application: Application? = null

        /**
         * A separately named client for RxHttp, built with default settings; it is not the client
         * that init configures.
         */
        @OkClient(className = "Simple", name = "SimpleClient")
        var client: OkHttpClient = OkHttpClient.Builder().build()

        /**
         * Seconds, applied alike to the connect, read and write timeouts in init.
         */
        private var timeout = 10L

        fun init(context: Application) {
            // set application
            this.application = context

            // cookie file
            val cookieFile = File(context.externalCacheDir, "HttpCookie")

            // SSL
            val sslCaConfig = rxhttp.wrapper.ssl.HttpsUtils.getSslSocketFactory()

            // init client, request timeout(10s)
            val okHttpClient = OkHttpClient.Builder()
                .cookieJar(ResponseCache(cookieFile))
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .sslSocketFactory(sslCaConfig.sSLSocketFactory, sslCaConfig.trustManager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build()

            // no extra params are added to requests
            val onParamConfig: (Param) -> Unit = { p -> }

            //RxHttp
            rxhttp.RxHttpPlugins.init(okHttpClient) // set okhttpClient
                .setDebug(true)
                .setCache(  //set cache
                    File(context.externalCacheDir, "HttpCache"),
                    931135488,
                    rxhttp.wrapper.cache.CacheMode.ONLY_NETWORK
                )
                .setOnParamAssembly(onParamConfig)
        }
    }
}
