/*
 * One skin entry from the response, filled in by Gson. It carries the same name, image, user name,
 * link, premium flag and id that FavoriteFragment reads back from MyFavs rows, plus a view type.
 */
package com.rensavia.robloxmods.Models;

import com.google.gson.annotations.SerializedName;

public class RobloxSkin {

    /**
     * A boxed Boolean that is null when IsSkinPremium is absent, so storing it into a primitive
     * boolean needs a null check to avoid a NullPointerException on unboxing.
     */
    @SerializedName("IsSkinPremium")
    private Boolean mIsSkinPremium;
    @SerializedName("SkinImage")
    private String mSkinImage;
    @SerializedName("SkinLink")
    private String mSkinLink;
    @SerializedName("SkinName")
    private String mSkinName;
    @SerializedName("SkinUserName")
    private String mSkinUserName;
    /**
     * A primitive int, which defaults to 0 when the key is missing.
     */
    @SerializedName("Viewtype")
    private int mViewtype;
    /**
     * Bound to the lowercase key id, unlike the capitalised keys around it; JSON keys are
     * case-sensitive, so a key spelled Id would not match.
     */
    @SerializedName("id")
    private int id;

    public Boolean getIsSkinPremium() {
        return mIsSkinPremium;
    }

    public void setIsSkinPremium(Boolean isSkinPremium) {
        mIsSkinPremium = isSkinPremium;
    }

    public String getSkinImage() {
        return mSkinImage;
    }

    public void setSkinImage(String skinImage) {
        mSkinImage = skinImage;
    }

    public String getSkinLink() {
        return mSkinLink;
    }

    public void setSkinLink(String skinLink) {
        mSkinLink = skinLink;
    }

    public String getSkinName() {
        return mSkinName;
    }

    public void setSkinName(String skinName) {
        mSkinName = skinName;
    }

    public String getSkinUserName() {
        return mSkinUserName;
    }

    public void setSkinUserName(String skinUserName) {
        mSkinUserName = skinUserName;
    }

    public int getViewtype() {
        return mViewtype;
    }

    public void setViewtype(int viewtype) {
        mViewtype = viewtype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
