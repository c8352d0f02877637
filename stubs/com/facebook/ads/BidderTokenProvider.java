// Stand-in for the Audience Network SDK's BidderTokenProvider (not the real SDK): hands out bidder tokens;
// loads do not check them.
package com.facebook.ads;

import android.content.Context;

import java.util.UUID;

public final class BidderTokenProvider {
    private BidderTokenProvider() {
    }

    public static String getBidderToken(Context context) {
        return "bid-" + context.getPackageName() + "-" + UUID.randomUUID();
    }
}
