package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for XBanner ({@code com.stx.xhb.androidx.XBanner}, not served): a {@link ViewPager} of pages inflated
 * from one layout, each showing its item's image ({@code getXBannerUrl()}: a resource id, or a URL through Glide)
 * in the page root or its first ImageView; pages advance every few seconds while auto play is on and there is more
 * than one. Members the code calls: setBannerData, setAutoPlayAble, setCustomPageTransformer, getViewPager.
 */
public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager viewPager;
    private final List<BaseBannerInfo> items = new ArrayList<>();
    private int layoutResId;
    private boolean autoPlayAble = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                // From the last page this scrolls back to the first across all pages, whereas
                // XBanner keeps looping forward endlessly.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
                // Loads the image itself into the page or its first ImageView, whereas XBanner
                // leaves loading to the listener given to loadImage.
                ImageView image = page instanceof ImageView ? (ImageView) page : findImage(page);
                Object url = items.get(position).getXBannerUrl();
                if (image != null) {
                    if (url instanceof Integer) {
                        image.setImageResource((Integer) url);
                    } else if (url != null) {
                        Glide.with(image).load(url.toString()).into(image);
                    }
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        updateAutoPlay();
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> data) {
        this.layoutResId = layoutResId;
        items.clear();
        items.addAll(data);
        viewPager.getAdapter().notifyDataSetChanged();
        updateAutoPlay();
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
    }

    private void updateAutoPlay() {
        removeCallbacks(next);
        if (autoPlayAble && items.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
