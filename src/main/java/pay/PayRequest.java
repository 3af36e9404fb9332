/*
 * Plain data holder for the fields of a payment request, filled either by its setters or by Gson
 * reading the fields directly. Because it implements Serializable, a whole instance can travel in
 * an Intent or Bundle as one extra. No field has a default value or any check, so every getter can
 * return null until the matching value is set.
 */
package pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import androidx.annotation.Nullable;

/**
 * 支付请求对象
 */
public final class PayRequest implements Serializable {

    @Nullable
    private String appid;
    @Nullable
    private String ghId;
    @Nullable
    private String ghPath;

    @Nullable
    private String noncestr;

    /**
     * package is a Java keyword, so the field is named packageValue and the annotation maps it to
     * and from the JSON key package; the other fields use their own names as keys.
     */
    @SerializedName("package")
    @Nullable
    private String packageValue;

    @Nullable
    private String partnerid;

    @Nullable
    private String prepayid;

    @Nullable
    private String sign;

    @Nullable
    private String signType;

    /**
     * Kept as a String, so the payload's text is stored as is and never parsed into a number.
     */
    @Nullable
    private String timestamp;

    /**
     * Getters return the stored reference unchanged, so callers must handle null for any field the
     * payload lacked.
     */
    @Nullable
    public final String getAppid() {

        return appid;
    }

    @Nullable
    public final String getGhId() {
        return ghId;
    }

    @Nullable
    public final String getGhPath() {
        return ghPath;
    }

    @Nullable
    public final String getNoncestr() {
        return noncestr;
    }

    @Nullable
    public final String getPackageValue() {
        return packageValue;
    }

    @Nullable
    public final String getPartnerid() {
        return partnerid;
    }

    @Nullable
    public final String getPrepayid() {
        return prepayid;
    }

    @Nullable
    public final String getSign() {
        return sign;
    }

    @Nullable
    public final String getSignType() {
        return signType;
    }

    @Nullable
    public final String getTimestamp() {
        return timestamp;
    }

    /**
     * Setters overwrite without validation and accept null, which clears the field; the last call
     * wins.
     */
    public final void setAppid(@Nullable String appid) {
        this.appid = appid;
    }

    public final void setGhId(@Nullable String ghId) {
        this.ghId = ghId;
    }

    public final void setGhPath(@Nullable String ghPath) {
        this.ghPath = ghPath;
    }

    public final void setNoncestr(@Nullable String noncestr) {
        this.noncestr = noncestr;
    }

    public final void setPackageValue(@Nullable String packageValue) {
        this.packageValue = packageValue;
    }

    public final void setPartnerid(@Nullable String partnerid) {
        this.partnerid = partnerid;
    }

    public final void setPrepayid(@Nullable String prepayid) {
        this.prepayid = prepayid;
    }

    public final void setSign(@Nullable String sign) {
        this.sign = sign;
    }

    public final void setSignType(@Nullable String signType) {
        this.signType = signType;
    }

    public final void setTimestamp(@Nullable String timestamp) {
        this.timestamp = timestamp;
    }
}
