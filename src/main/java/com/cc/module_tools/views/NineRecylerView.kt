/*
 * A RecyclerView that shows picked media in a non-scrolling three-column grid. While fewer than
 * selectMax items are picked, a trailing add tile follows the images. The view's datas list is the
 * same list the adapter holds, so every change made through the adapter must be followed by a
 * notify call. Tapping the add tile opens the picker through PictureHelper, and its result
 * replaces the list wholesale. Tapping an image opens a preview, and deleting an item there or
 * with the delete icon removes it from the list and updates the tiles.
 */
package com.cc.module_tools.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cc.module_tools.R
import com.cc.module_tools.utils.DensityUtils
import com.cc.module_tools.utils.pic.PictureHelper
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 九宫格图片选择列表，最后一位为添加按钮
 */
class NineRecylerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {

    /** 是否裁剪 */
    var enableCrop: Boolean = false
    /**
     * The view types returned by getItemViewType; they pick the layout to inflate in
     * onCreateViewHolder.
     */
    val TYPE_CAMERA = 1 //用来展示添加按钮
    val TYPE_PICTURE = 2 //用来展示勾选图片
    /**
     * Caps both the picker's selection count and the point at which the add tile disappears.
     */
    var selectMax = 9 //最多选择9张
    /**
     * Shared by reference with MediaAdapter, and created by arrayListOf, so openPreview's cast to
     * ArrayList succeeds.
     */
    val datas: MutableList<LocalMedia> = arrayListOf() //数据源 用来保存选中的图片

    init {
        initView()
    }

    private fun initView() {
        // The layout manager refuses vertical scrolling, so rows beyond the view's height cannot
        // be scrolled into view.
        layoutManager = CofferGridLayoutManager(context, 3)
        addItemDecoration(GridItemDecoration())
        adapter = MediaAdapter(context, datas)
    }


    inner class MediaAdapter(var context: Context, var datas: MutableList<LocalMedia>) : RecyclerView.Adapter<MediaAdapter.MyViewHolder>() {

        val mediaUtil by lazy { PictureHelper() }

        private fun isShowAddItem(position: Int): Boolean {
            // The add tile sits at the index just past the last image. With 9 images and selectMax
            // 9, getItemCount is 9, so index 9 never exists and no tile shows.
            return position == datas.size
        }

        override fun getItemCount(): Int {
            // For example, 4 images give 5 items (the images plus the tile), while a full list of
            // 9 gives 9.
            return if (datas.size < selectMax) datas.size + 1 else datas.size
        }

        override fun getItemViewType(position: Int): Int {
            return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val itemView = holder.itemView
            if (getItemViewType(position) == TYPE_CAMERA) {
                // 加号图片点击事件
                itemView.setOnClickListener { pickPicture() }
            } else {
                val media = datas[position]
                val path = media.availablePath
                // Content URIs that are neither cropped nor compressed are loaded as Uri objects;
                // every other path is loaded as a plain string.
                Glide.with(context)
                        .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.itemImg)
                holder.itemDel.setOnClickListener {
                    // 取点击时的位置，绑定时的position在删除其他项后可能已过期
                    val current = holder.adapterPosition
                    if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Removing at the live adapter position keeps datas and the adapter in step.
                    datas.removeAt(current)
                    notifyItemRemoved(current)
                    // A full list had no add tile; it comes back after the last image.
                    if (datas.size == selectMax - 1) notifyItemInserted(datas.size)
                }
                holder.itemImg.setOnClickListener {
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) openPreview(current)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view: View? = when (viewType) {
                TYPE_CAMERA -> LayoutInflater.from(context).inflate(R.layout.item_nine_img_add, parent, false)
                TYPE_PICTURE -> LayoutInflater.from(context).inflate(R.layout.item_nine_img_content, parent, false)
                else -> null
            }
            // getItemViewType returns only the two known types, so view is never null here.
            return MyViewHolder(view!!)
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val itemImg = itemView.findViewById<ImageView>(R.id.item_img)
            val itemDel = itemView.findViewById<ImageView>(R.id.item_del)
        }

        /** 预览图片 */
        private fun openPreview(position: Int) =
            mediaUtil.openExternalPreview(context, true, position, datas as ArrayList<LocalMedia>, this@NineRecylerView, object : OnExternalPreviewEventListener {
                // The index given by the preview is used directly on datas, because the preview
                // was opened with this same list.
                override fun onPreviewDelete(position: Int) {
                    datas.removeAt(position)
                    notifyItemRemoved(position)
                    // For example, deleting one of 9 images leaves 8, which equals selectMax - 1,
                    // so the add tile is inserted at index 8.
                    if (datas.size == selectMax - 1) notifyItemInserted(datas.size)
                }

                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                    return false
                }
            })

        /** 选择图片 */
        @SuppressLint("CheckResult")
        private fun pickPicture() {
            // The current selection is passed to the picker, and whatever the picker returns
            // becomes the new selection.
            mediaUtil.selectPictures(context, selectMax, enableCrop, datas, object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The list is cleared and refilled rather than replaced, so the view and the
                    // adapter keep sharing one list.
                    datas.clear()
                    datas.addAll(result)
                    // A full refresh is used because the number of images and the presence of the
                    // add tile may both change.
                    notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
        }

    }

    /**
     * For example, with spacing of 10 dp each item gets 5 dp on the left and right, so neighbours
     * sit 10 dp apart. Items after the first row also get 10 dp on top.
     */
    class GridItemDecoration : RecyclerView.ItemDecoration() {
        var spacing: Int = DensityUtils.dp2px(10f)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val layoutManager = parent.layoutManager as GridLayoutManager?
            val params = view.layoutParams as GridLayoutManager.LayoutParams

            // This requires a GridLayoutManager to be attached, and throws otherwise.
            val spanCount = layoutManager!!.spanCount
            val itemPosition = params.viewLayoutPosition

            // Items that span the whole row get no side padding.
            if (params.spanSize != spanCount) {
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
            if (itemPosition >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    /**
     * A GridLayoutManager whose only change is that vertical scrolling is disabled.
     */
    class CofferGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
