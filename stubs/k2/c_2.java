package k2;

import banner.DiffableItem;

/** Stands in for XBanner's {@code SimpleBannerInfo} (not served), under the shortened name the code uses: a banner item supplying its image. */
public abstract class c_2 implements DiffableItem {
}
