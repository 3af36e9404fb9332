package banner;

/** Stands in for XBanner's {@code BaseBannerInfo} (com.stx.xhb.androidx, not served), under the name the code uses: one banner page's image (a resource id or a URL). */
public interface DiffableItem {
    Object getXBannerUrl();
}
