// Stand-in for the Audience Network SDK's BidderTokenProvider (not the real SDK): hands out bidder tokens;
// a load with a bid is accepted only for a token handed out here.
package com.facebook.ads;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BidderTokenProvider {
    private static final Set<String> ISSUED = ConcurrentHashMap.newKeySet();

    private BidderTokenProvider() {
    }

    public static String getBidderToken(Context context) {
        String token = "bid-" + context.getPackageName() + "-" + UUID.randomUUID();
        ISSUED.add(token);
        return token;
    }

    static boolean isIssued(String token) {
        return ISSUED.contains(token);
    }
}
