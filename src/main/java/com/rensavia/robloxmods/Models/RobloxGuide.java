/*
 * One guide entry from the response: three strings and a view type, filled in by Gson from the
 * keys in the annotations.
 */
package com.rensavia.robloxmods.Models;

import com.google.gson.annotations.SerializedName;

public class RobloxGuide {
    @SerializedName("GuideDescription")
    private String mGuideDescription;
    @SerializedName("GuideImage")
    private String mGuideImage;
    @SerializedName("GuideTitle")
    private String mGuideTitle;
    /**
     * A primitive int, so a missing Viewtype key leaves 0 rather than null; a non-numeric JSON
     * value makes Gson fail the whole parse.
     */
    @SerializedName("Viewtype")
    private int mViewtype;

    public String getGuideDescription() {
        return mGuideDescription;
    }

    public void setGuideDescription(String guideDescription) {
        mGuideDescription = guideDescription;
    }

    public String getGuideImage() {
        return mGuideImage;
    }

    public void setGuideImage(String guideImage) {
        mGuideImage = guideImage;
    }

    public String getGuideTitle() {
        return mGuideTitle;
    }

    public void setGuideTitle(String guideTitle) {
        mGuideTitle = guideTitle;
    }

    public int getViewtype() {
        return mViewtype;
    }

    public void setViewtype(int viewtype) {
        mViewtype = viewtype;
    }


}
