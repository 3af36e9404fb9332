/*
 * Runs the launch splash by installing the system splash screen and replacing its exit with a
 * fade-and-shrink animation that, when it ends, shows the agreement dialog. If building that
 * animation throws, it grows the app icon over the splash view instead and shows the dialog after
 * a short pause. On both paths the dialog callback removes the splash view and calls
 * navigateToMain, so the activity finishes only after the dialog calls back.
 */
package com.cc.module_main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import com.cc.module_frame.exts.AppUtils
import com.cc.module_frame.widget.AgreementDialog
import com.cc.module_tools.exts.dp
import routing.AboutActions

@SuppressLint("CustomSplashScreen")
class SplashActivity : ComponentActivity() {
    @Suppress("OVERRIDE_DEPRECATION")
    override fun finish() {
        super.finish()
        // Called right after super.finish so the two stay animations replace the default close
        // transition for this activity.
        overridePendingTransition(
            com.cc.module_tools.R.anim.activity_stay_in,
            com.cc.module_tools.R.anim.activity_stay
        )
    }

    /**
     * Keeps the splash view provider and the activity so that, when the exit animation set ends,
     * it can remove the splash view and start navigation.
     */
    class AnimationEndListener(
        private val splashScreenViewProvider: SplashScreenViewProvider,
        private val activity: SplashActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val toMain = {
                splashScreenViewProvider.remove()
                activity.navigateToMain()
            }
            // The same lambda goes to both dialog callbacks, so whichever one fires, the splash
            // view is removed and navigateToMain runs; nothing moves on until the dialog calls
            // back.
            AgreementDialog.showAgreement(toMain, toMain)
        }
    }

    /**
     * The splash always finishes, but a route is opened only when the package name equals this value.
     */
    private fun navigateToMain() {
        // 启动主页面
        if (packageName == "com.brinevo.kcb") {
            AboutActions.navigate("/kcb/home")
        }
        finish()
    }

    /**
     * installSplashScreen has to run before super.onCreate, which fixes the order below; once an
     * exit listener is set, the splash stays on screen until remove() is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 1. 安装 SplashScreen 并获取控制对象
        val splashScreen = installSplashScreen()
        // 2. 调用 super.onCreate()
        super.onCreate(savedInstanceState)
        // 3. 设置退出动画监听器
        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            try {
                // The whole splash view fades from opaque to transparent while the icon shrinks to
                // zero on both axes and fades out.
                val alphaObjectAnimator = ObjectAnimator.ofFloat(
                    splashScreenViewProvider.view,
                    View.ALPHA,
                    1.0f,
                    0.0f
                )
                val scaleXObjectAnimator = ObjectAnimator.ofFloat(
                    splashScreenViewProvider.iconView,
                    View.SCALE_X,
                    1.0f,
                    0.0f
                )
                val scaleYObjectAnimator = ObjectAnimator.ofFloat(
                    splashScreenViewProvider.iconView,
                    View.SCALE_Y,
                    1.0f,
                    0.0f
                )
                val iconAlphaObjectAnimator = ObjectAnimator.ofFloat(
                    splashScreenViewProvider.iconView,
                    View.ALPHA,
                    1.0f,
                    0.0f
                )
                val objectAnimatorArrayList = ArrayList<ObjectAnimator>()
                objectAnimatorArrayList.add(alphaObjectAnimator)
                objectAnimatorArrayList.add(scaleXObjectAnimator)
                objectAnimatorArrayList.add(scaleYObjectAnimator)
                objectAnimatorArrayList.add(iconAlphaObjectAnimator)
                val animatorSet = AnimatorSet()
                // playTogether starts all four animators at once, and the set's 668 ms duration
                // and decelerate curve apply to each, so they all finish together.
                animatorSet.playTogether(objectAnimatorArrayList as Collection<Animator>)
                animatorSet.setDuration(668L)
                animatorSet.setInterpolator(DecelerateInterpolator())
                animatorSet.addListener(
                    AnimationEndListener(
                        splashScreenViewProvider,
                        this@SplashActivity
                    )
                )
                animatorSet.start()
            } catch (e: Exception) {
                // 退出动画失败时，改为在启动页上显示应用图标动画
                val imageView = ImageView(this)
                // The app's own icon is loaded through the package manager; if applicationInfo is
                // null, the icon is null and the image view shows nothing.
                val icon =
                    AppUtils.getApp().packageManager.getPackageInfo(AppUtils.getApp().packageName, 0).applicationInfo
                        ?.loadIcon(AppUtils.getApp().packageManager)
                imageView.setImageDrawable(icon)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // 设置图标大小
                val layoutParams = FrameLayout.LayoutParams(
                    108.dp,
                    108.dp,
                    Gravity.CENTER
                )
                imageView.layoutParams = layoutParams
                // 设置初始状态（透明）
                imageView.scaleX = 0f
                imageView.scaleY = 0f
                imageView.alpha = 0f
                // 添加到Splash界面
                val view = splashScreenViewProvider.view
                // The icon is added and animated only when the splash view is a ViewGroup, and
                // only in that branch does this fallback reach the agreement dialog.
                if (view is ViewGroup) {
                    view.addView(imageView)
                    imageView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(668L)
                        .withEndAction {
                            // Waits 223 ms after the 668 ms grow-in, so the dialog appears about
                            // 891 ms after the icon starts animating.
                            view.postDelayed({
                                val toMain = {
                                    splashScreenViewProvider.remove()
                                    navigateToMain()
                                }
                                AgreementDialog.showAgreement(toMain, toMain)
                            }, 223)
                        }
                        .start()
                }
            }
        }
    }
}
