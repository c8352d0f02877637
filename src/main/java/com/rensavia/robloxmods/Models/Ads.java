/*
 * Holds the ad settings block of the API response, filled in by Gson. Each field takes the value
 * of the JSON key named in its @SerializedName, so the Java field names play no part in parsing. A
 * key absent from the JSON leaves its field null. The getters and setters only read and write the
 * fields, with no checks or defaults.
 */
package com.rensavia.robloxmods.Models;

import com.google.gson.annotations.SerializedName;

public class Ads {

    /**
     * The keys come in families that share the suffixes Banner, Interstitial, Native and Reward,
     * one family per prefix. The Iron family has no Native key but adds IronAppKey.
     */
    @SerializedName("AdmobBanner")
    private String mAdmobBanner;
    @SerializedName("AdmobInterstitial")
    private String mAdmobInterstitial;
    @SerializedName("AdmobNative")
    private String mAdmobNative;
    @SerializedName("AdmobReward")
    private String mAdmobReward;
    /**
     * This is the only numeric setting. It is a boxed Long, so a missing key leaves it null rather
     * than 0.
     */
    @SerializedName("ClickCount")
    private Long mClickCount;
    @SerializedName("FanBanner")
    private String mFanBanner;
    @SerializedName("FanInterstitial")
    private String mFanInterstitial;
    @SerializedName("FanNative")
    private String mFanNative;
    @SerializedName("FanReward")
    private String mFanReward;
    @SerializedName("IronAppKey")
    private String mIronAppKey;
    @SerializedName("IronBanner")
    private String mIronBanner;
    @SerializedName("IronInterstitial")
    private String mIronInterstitial;
    @SerializedName("IronReward")
    private String mIronReward;

    @SerializedName("MaxBanner")
    private String mMaxBanner;
    @SerializedName("MaxInterstitial")
    private String mMaxInterstitial;
    @SerializedName("MaxNative")
    private String mMaxNative;
    @SerializedName("MaxReward")
    private String mMaxReward;

    /**
     * The Priority values are typed as String, so Gson accepts either a JSON string or a JSON
     * number here and stores its text.
     */
    @SerializedName("PriorityBanner")
    private String mPriorityBanner;
    @SerializedName("PriorityInterstitial")
    private String mPriorityInterstitial;
    @SerializedName("PriorityNative")
    private String mPriorityNative;
    /**
     * Unlike the other fields, this one has no m prefix. The annotation still binds it to the
     * PriorityReward key, and getPriorityReward and setPriorityReward read and write it.
     */
    @SerializedName("PriorityReward")
    private String PriorityReward;

    /**
     * This key stands alone, outside the suffix families above.
     */
    @SerializedName("SplashInterstitial")
    private String mSplashInterstitial;

    public String getAdmobBanner() {
        return mAdmobBanner;
    }

    public String getAdmobInterstitial() {
        return mAdmobInterstitial;
    }

    public String getAdmobNative() {
        return mAdmobNative;
    }

    public String getAdmobReward() {
        return mAdmobReward;
    }

    /**
     * This returns null when ClickCount was absent, so unboxing the result into a long would throw
     * NullPointerException.
     */
    public Long getClickCount() {
        return mClickCount;
    }

    public String getFanBanner() {
        return mFanBanner;
    }

    public String getFanInterstitial() {
        return mFanInterstitial;
    }

    public String getFanNative() {
        return mFanNative;
    }

    public String getFanReward() {
        return mFanReward;
    }

    public String getIronAppKey() {
        return mIronAppKey;
    }

    public String getIronBanner() {
        return mIronBanner;
    }

    public String getIronInterstitial() {
        return mIronInterstitial;
    }

    public String getIronReward() {
        return mIronReward;
    }

    public String getMaxBanner() {
        return mMaxBanner;
    }

    public String getMaxInterstitial() {
        return mMaxInterstitial;
    }

    public String getMaxNative() {
        return mMaxNative;
    }

    public String getMaxReward() {
        return mMaxReward;
    }

    public String getPriorityBanner() {
        return mPriorityBanner;
    }

    public String getPriorityInterstitial() {
        return mPriorityInterstitial;
    }

    public String getPriorityNative() {
        return mPriorityNative;
    }

    public String getPriorityReward() {
        return PriorityReward;
    }

    public String getSplashInterstitial() {
        return mSplashInterstitial;
    }

    /**
     * The setters overwrite without validation; passing null clears a value as if its key had been
     * missing.
     */
    public void setAdmobBanner(String admobBanner) {
        mAdmobBanner = admobBanner;
    }

    public void setAdmobInterstitial(String admobInterstitial) {
        mAdmobInterstitial = admobInterstitial;
    }

    public void setAdmobNative(String admobNative) {
        mAdmobNative = admobNative;
    }

    public void setAdmobReward(String admobReward) {
        mAdmobReward = admobReward;
    }

    public void setClickCount(Long clickCount) {
        mClickCount = clickCount;
    }

    public void setFanBanner(String fanBanner) {
        mFanBanner = fanBanner;
    }

    public void setFanInterstitial(String fanInterstitial) {
        mFanInterstitial = fanInterstitial;
    }

    public void setFanNative(String fanNative) {
        mFanNative = fanNative;
    }

    public void setFanReward(String fanReward) {
        mFanReward = fanReward;
    }

    public void setIronAppKey(String ironAppKey) {
        mIronAppKey = ironAppKey;
    }

    public void setIronBanner(String ironBanner) {
        mIronBanner = ironBanner;
    }

    public void setIronInterstitial(String ironInterstitial) {
        mIronInterstitial = ironInterstitial;
    }

    public void setIronReward(String ironReward) {
        mIronReward = ironReward;
    }

    public void setMaxBanner(String maxBanner) {
        mMaxBanner = maxBanner;
    }

    public void setMaxInterstitial(String maxInterstitial) {
        mMaxInterstitial = maxInterstitial;
    }

    public void setMaxNative(String maxNative) {
        mMaxNative = maxNative;
    }

    public void setMaxReward(String maxReward) {
        mMaxReward = maxReward;
    }

    public void setPriorityBanner(String priorityBanner) {
        mPriorityBanner = priorityBanner;
    }

    public void setPriorityInterstitial(String priorityInterstitial) {
        mPriorityInterstitial = priorityInterstitial;
    }

    public void setPriorityNative(String priorityNative) {
        mPriorityNative = priorityNative;
    }

    public void setPriorityReward(String priorityReward) {
        PriorityReward = priorityReward;
    }

    public void setSplashInterstitial(String splashInterstitial) {
        mSplashInterstitial = splashInterstitial;
    }

}
