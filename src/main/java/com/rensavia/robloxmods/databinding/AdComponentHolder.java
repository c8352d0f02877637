/*
 * Holds either a set of ad layout views or a graph of linked provider objects, depending on which
 * constructor runs. The first constructor just stores eleven views. The second builds objects in
 * dependency order from the target's fields, the context and the descriptor, passing earlier
 * results (frameContainer, iconView, imageView, contentLayout, bodyLayout, bodyView, bannerAdView)
 * into later constructors. Every field is typed Object so both constructors can fill the same
 * slots with unrelated types. Readers must cast to whatever the constructor that ran stored.
 */
package com.rensavia.robloxmods.databinding;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.hm2;
import com.google.android.gms.internal.ads.jm2;
import com.google.android.gms.internal.ads.lk0;
import com.google.android.gms.internal.ads.oi0;
import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.ads.qm2;
import com.google.android.gms.internal.ads.sm1;
import com.google.android.gms.internal.ads.vl1;
import com.google.android.gms.internal.ads.vn1;
import com.google.android.gms.internal.ads.wi0;
import com.google.android.gms.internal.ads.wn1;
import com.google.android.gms.internal.ads.xa0;
import com.google.android.gms.internal.ads.zl1;
import com.solodroid.ads.sdk.ui.BannerAdView;

import java.util.Objects;

public final class AdComponentHolder {
    /**
     * Not final because the second constructor never assigns it, so it stays null there.
     */
    public Object rootView;
    public final Object frameContainer;
    public final Object iconView;
    public final Object adContainer;
    public final Object bannerAdView;
    public final Object bodyView;
    public final Object contentLayout;
    public final Object cardView;
    public final Object bodyLayout;
    public final Object imageView;
    public final Object titleView;
    /**
     * Plain assignment with no null checks; the parameter order differs from the field order, so
     * match arguments by name.
     */
    public AdComponentHolder(RelativeLayout adContainer, FrameLayout rootView, FrameLayout frameContainer, ImageView iconView, LinearLayout contentLayout, TextView titleView, BannerAdView bannerAdView, LinearLayout bodyLayout, ImageView imageView, TextView bodyView, CardView cardView) {
        this.adContainer = adContainer;
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.bannerAdView = bannerAdView;
        this.bodyLayout = bodyLayout;
        this.imageView = imageView;
        this.bodyView = bodyView;
        this.cardView = cardView;
    }

    /**
     * target must be non-null, since its fields C0, D0, q, U and j are read. A null context or
     * descriptor throws NullPointerException before any provider is built.
     */
    public AdComponentHolder(wi0 target, Context context, String descriptor) {
        this.adContainer = target;
        Objects.requireNonNull(context, "instance cannot be null");
        // frameContainer and iconView come first because every later object takes frameContainer,
        // and the zl1 and sm1 objects also take iconView.
        this.frameContainer = new jm2(context);
        Objects.requireNonNull(descriptor, "instance cannot be null");
        this.iconView = new jm2(descriptor);
        qm2 imageStub = ((qm2) this.frameContainer);
        qm2 maskProvider = target.C0;
        qm2 bitmapDecoder = target.D0;
        this.imageView = new wn1(imageStub, maskProvider, bitmapDecoder);
        qm2 layoutParamsProvider = new lk0(maskProvider, 3);
        // Wraps only when the value is not already an hm2, so nothing is wrapped twice;
        // bodyLayout, titleView, bannerAdView and cardView use the same pattern.
        this.contentLayout = layoutParamsProvider instanceof hm2 ? layoutParamsProvider : new hm2(layoutParamsProvider);
        qm2 imageSetter = ((qm2) this.frameContainer);
        qm2 textSetter = target.q;
        qm2 visibilityController = target.U;
        qm2 imageLoader = (qm2) this.imageView;
        qm2 textLoader = (qm2) this.contentLayout;
        oi0 mainThreadExecutor = xa0.h;
        qm2 executor = target.j;
        qm2 bodyLayoutProvider = new vl1(imageSetter, textSetter, visibilityController, imageLoader, textLoader, mainThreadExecutor, executor);
        this.bodyLayout = bodyLayoutProvider instanceof hm2 ? bodyLayoutProvider : new hm2(bodyLayoutProvider);
        qm2 visibilityController2 = target.U;
        qm2 imageSetter2 = ((qm2) this.frameContainer);
        qm2 iconLoader = (qm2) this.iconView;
        qm2 bodyLayoutLoader = (qm2) this.bodyLayout;
        qm2 contentLayoutLoader = (qm2) this.contentLayout;
        qm2 executor2 = target.j;
        qm2 titleProvider = new zl1(visibilityController2, imageSetter2, iconLoader, bodyLayoutLoader, contentLayoutLoader, executor2);
        this.titleView = titleProvider instanceof hm2 ? titleProvider : new hm2(titleProvider);
        qm2 imageSetter3 = ((qm2) this.frameContainer);
        qm2 viewFactory = target.C0;
        qm2 containerFactory = target.D0;
        // Takes the same three inputs as imageView but uses a different class, and feeds the om1
        // object below.
        this.bodyView = new vn1(imageSetter3, viewFactory, containerFactory);
        qm2 viewFactory2 = target.q;
        qm2 containerFactory2 = target.U;
        qm2 imageLoader2 = (qm2) this.bodyView;
        qm2 contentLayoutLoader2 = (qm2) this.contentLayout;
        oi0 mainThreadExecutor2 = xa0.h;
        qm2 executor3 = target.j;
        // Reuses imageSetter3, so frameContainer is again the first argument.
        qm2 bannerAdViewProvider = new om1(imageSetter3, viewFactory2, containerFactory2, imageLoader2, contentLayoutLoader2, mainThreadExecutor2, executor3);
        if (!(bannerAdViewProvider instanceof hm2)) {
            bannerAdViewProvider = new hm2(bannerAdViewProvider);
        }
        this.bannerAdView = bannerAdViewProvider;
        qm2 visibilityController3 = target.U;
        qm2 imageSetter4 = ((qm2) this.frameContainer);
        qm2 iconLoader2 = (qm2) this.iconView;
        qm2 bannerAdViewLoader = (qm2) this.bannerAdView;
        qm2 contentLayoutLoader3 = (qm2) this.contentLayout;
        qm2 executor4 = target.j;
        // Built last because it needs bannerAdView; it mirrors titleView, with bannerAdView in
        // place of bodyLayout.
        qm2 cardViewProvider = new sm1(visibilityController3, imageSetter4, iconLoader2, bannerAdViewLoader, contentLayoutLoader3, executor4);
        if (!(cardViewProvider instanceof hm2)) {
            cardViewProvider = new hm2(cardViewProvider);
        }
        this.cardView = cardViewProvider;
    }
}
