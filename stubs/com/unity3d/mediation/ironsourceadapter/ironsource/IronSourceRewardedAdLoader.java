// Stand-in for the mediation SDK's IronSourceRewardedAdLoader: loads IronSource rewarded videos (IronSourceRewardedLoader).
package com.unity3d.mediation.ironsourceadapter.ironsource;

public interface IronSourceRewardedAdLoader {
}
