/*
 * Implements PictureSelector's global engine interface with one real engine. Image loading uses
 * GlideImageEngine, the same engine PictureHelper passes on each call, so screens the library
 * rebuilds on its own load images the same way. Every other factory returns null.
 */
package com.cc.module_tools.utils.pic

import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ExtendLoaderEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * PictureSelector 全局引擎（进程被回收后恢复时使用）：只提供 Glide 图片加载，其余用库的默认实现
 */
class PictureSelectorEngineImpl : PictureSelectorEngine {
    override fun createImageLoaderEngine(): ImageEngine = GlideImageEngine.getInstance()
    override fun createCompressEngine(): CompressEngine? = null
    override fun createCompressFileEngine(): CompressFileEngine? = null
    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null
    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null
    override fun onCreateLoader(): IBridgeLoaderFactory? = null
    override fun createSandboxFileEngine(): SandboxFileEngine? = null
    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null
    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null
    /**
     * No global result callback is given; picked media reach only the listeners passed to
     * forResult, as in PictureHelper.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
