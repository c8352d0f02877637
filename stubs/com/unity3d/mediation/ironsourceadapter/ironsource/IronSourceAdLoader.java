// Stand-in for the mediation SDK's IronSourceAdLoader: loads IronSource interstitials (IronSourceInterstitialLoader).
package com.unity3d.mediation.ironsourceadapter.ironsource;

public interface IronSourceAdLoader {
}
