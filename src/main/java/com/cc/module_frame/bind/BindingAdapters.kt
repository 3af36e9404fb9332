/*
 * Maps custom XML attributes in data binding layouts to view changes: visibility, selection, click
 * listeners, text color, paint flags, HTML text, images loaded through Glide, long images and
 * XBanner content. Several adapters share one attribute name, such as "textColor" or "imageUrl",
 * and differ only in parameter type, so data binding picks the one that matches the type of the
 * bound expression.
 */
package com.cc.module_frame.bind

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import com.cc.module_net.UrlConfig
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.bumptech.glide.Glide
import com.cc.module_tools.R
import com.cc.module_tools.utils.ClickUtils
import com.cc.module_tools.utils.pic.GlideImageEngine
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.DefaultPageTransformer
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["invisible"], requireAll = false)
    fun setInvisible(view: View, value: Boolean) {
        // True hides the view but keeps its layout space; false shows it.
        view.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun setVisible(view: View, value: Boolean) {
        // Unlike "invisible", false uses GONE, so the view also gives up its layout space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["selected"], requireAll = false)
    fun setSelectedState(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(value = ["onClick"], requireAll = false)
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["onClickWithDebouncing"], requireAll = false)
    fun setOnClickWithDebouncing(view: View?, listener: View.OnClickListener?) {
        // A null view makes the adapter return without doing anything; otherwise
        // ClickUtils.setSafeClick receives the view and listener.
        ClickUtils.setSafeClick(view ?: return, listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["textColor"], requireAll = false)
    fun setTextColorHex(textView: TextView, colorStr: String?) {
        // A null or empty string keeps the current color; any other value goes to
        // Color.parseColor, which throws IllegalArgumentException on input such as "red1" but
        // accepts "#FF0000".
        if (TextUtils.isEmpty(colorStr)) return
        textView.setTextColor(Color.parseColor(colorStr))
    }

    @BindingAdapter(value = ["textColor"], requireAll = false)
    fun setTextColorRes(textView: TextView, colorRes: Int) {
        // Here colorRes is a resource id that the view's context resolves; this overload is used
        // when the bound expression is an Int.
        textView.setTextColor(textView.context.getColor(colorRes))
    }

    @BindingAdapter(value = ["textFlag"], requireAll = false)
    fun setTextFlag(textView: TextView, type: Int) {
        // Assigning flags replaces every existing paint flag, so only one style applies at a time;
        // any type other than 0, 1 or 2 leaves the paint untouched.
        when (type) {
            0 -> {
                textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间加横线
            }
            1 -> {
                textView.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG //加粗
            }
            2 -> {
                textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            }
        }
    }

    @BindingAdapter(value = ["textHtml"], requireAll = false)
    fun setTextHtml(textView: TextView, text: String?) {
        if (TextUtils.isEmpty(text)) return
        // Newlines become <br> because HTML parsing would otherwise collapse them; for example,
        // "a\nb" shows on two lines.
        val newStr = text?.replace("\n", "<br>")
        val html = Html.fromHtml(newStr)
        textView.text = html
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeHolder"], requireAll = false)
    fun setImageUrlOrColor(view: ImageView, imgStr: String?, placeHolder: Int) {
        // A value starting with "#" counts as a color and tints the view through setColorFilter
        // instead of loading an image; for example, "#000000" tints it black.
        if (!imgStr.isNullOrBlank() && imgStr.startsWith("#")) {
            view.setColorFilter(Color.parseColor(imgStr))
        } else {
            var tempStr = imgStr
            if (!TextUtils.isEmpty(tempStr)) {
                // Values not starting with "http" get the server's address prepended before loading.
                if (tempStr?.startsWith("http") == false) {
                    // For example, "img/a.png" becomes UrlConfig.baseUrl + "img/a.png"; a null or
                    // empty value goes to Glide unchanged.
                    tempStr = UrlConfig.baseUrl + tempStr
                }
            }
            // Zero is the Int default when the placeHolder attribute is unset, so it falls back to
            // gray.
            val placeholder = if (placeHolder == 0) R.color.gray else placeHolder
            Glide.with(view.context).load(tempStr).placeholder(placeholder).into(view)
        }
    }

    @BindingAdapter(value = ["imageUrl", "placeHolder"], requireAll = false)
    fun setImageResource(view: ImageView, resId: Int, placeHolder: Int) {
        // The placeholder is passed unchanged here, so it stays 0 when the attribute is unset.
        Glide.with(view.context).load(resId).placeholder(placeHolder).into(view)
    }

    @BindingAdapter(value = ["imageUrl", "placeHolder"], requireAll = false)
    fun setImageBitmap(view: ImageView, imageBitmap: Bitmap?, placeHolder: Int) {
        Glide.with(view.context).load(imageBitmap).placeholder(placeHolder).into(view)
    }

    @BindingAdapter(value = ["imageUrl", "placeHolder"], requireAll = false)
    fun setImageDrawable(view: ImageView, drawable: Drawable?, placeHolder: Int) {
        Glide.with(view.context).load(drawable).placeholder(placeHolder).into(view)
    }

    @BindingAdapter(value = ["imageUrl"], requireAll = false)
    fun setImageUrl(view: SubsamplingScaleImageView, imgStr: String?) {
        if (!TextUtils.isEmpty(imgStr)) {
            // A null or empty string is skipped, which makes the non-null assertion hold.
            GlideImageEngine.getInstance().loadLongImage(imgStr!!, view)
        }
    }

    /**
     * 设置 XBanner 的条目布局和数据，只有一项时关闭自动轮播。
     */
    @BindingAdapter(value = ["xBannerResId", "xBannerList"], requireAll = true)
    fun setXBannerData(xBanner: XBanner, @LayoutRes xBannerResId: Int, xBannerList: List<BaseBannerInfo>?) {
        // A null or empty list leaves the banner unchanged.
        if (xBannerList == null || xBannerList.isNullOrEmpty()) return
        if (xBannerList.size == 1) {
            // Auto play is turned off for a single item and is never turned back on here, even if
            // a later list has more items.
            xBanner.setAutoPlayAble(false)
        }
        xBanner.setBannerData(xBannerResId, xBannerList)
        xBanner.setCustomPageTransformer(DefaultPageTransformer())
    }
}
