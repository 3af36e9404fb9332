package pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import annotation.Nullable2;

/**
 * 支付请求对象
 */
public final class PayRequest implements Serializable {

    /**
     * Every field may be null and no setter checks its input, so callers must test each value
     * before using it.
     */
    @Nullable2
    private String appid;
    @Nullable2
    private String ghId;
    @Nullable2
    private String ghPath;

    @Nullable2
    private String noncestr;

    /**
     * "package" is a reserved word in Java, so the field takes another name and this annotation
     * keeps the JSON key "package".
     */
    @SerializedName("package")
    @Nullable2
    private String packageValue;

    @Nullable2
    private String partnerid;

    @Nullable2
    private String prepayid;

    @Nullable2
    private String sign;

    @Nullable2
    private String signType;

    /**
     * Held as text like every other field; nothing here parses or range-checks it.
     */
    @Nullable2
    private String timestamp;

    @Nullable2
    public final String getAppid() {

        return appid;
    }

    @Nullable2
    public final String getGhId() {
        return ghId;
    }

    @Nullable2
    public final String getGhPath() {
        return ghPath;
    }

    @Nullable2
    public final String getNoncestr() {
        return noncestr;
    }

    /**
     * Returns the value carried under the JSON key "package".
     */
    @Nullable2
    public final String getPackageValue() {
        return packageValue;
    }

    @Nullable2
    public final String getPartnerid() {
        return partnerid;
    }

    @Nullable2
    public final String getPrepayid() {
        return prepayid;
    }

    @Nullable2
    public final String getSign() {
        return sign;
    }

    @Nullable2
    public final String getSignType() {
        return signType;
    }

    @Nullable2
    public final String getTimestamp() {
        return timestamp;
    }

    public final void setAppid(@Nullable2 String appid) {
        this.appid = appid;
    }

    public final void setGhId(@Nullable2 String ghId) {
        this.ghId = ghId;
    }

    public final void setGhPath(@Nullable2 String ghPath) {
        this.ghPath = ghPath;
    }

    public final void setNoncestr(@Nullable2 String noncestr) {
        this.noncestr = noncestr;
    }

    public final void setPackageValue(@Nullable2 String packageValue) {
        this.packageValue = packageValue;
    }

    public final void setPartnerid(@Nullable2 String partnerid) {
        this.partnerid = partnerid;
    }

    public final void setPrepayid(@Nullable2 String prepayid) {
        this.prepayid = prepayid;
    }

    public final void setSign(@Nullable2 String sign) {
        this.sign = sign;
    }

    public final void setSignType(@Nullable2 String signType) {
        this.signType = signType;
    }

    public final void setTimestamp(@Nullable2 String timestamp) {
        this.timestamp = timestamp;
    }
}
