/*
 * Implements S2sService by holding five collaborators, each set once by the constructor: game
 * info, a config provider, a request backoff cache, a tracking client and a retry manager.
 */
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.ConfigProvider;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.RequestBackoffCache;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.TrackingClient;

public class S2sSender implements S2sService {
    public final GameInfo gameInfo;
    public final ConfigProvider clientConfig;
    public final RequestBackoffCache instantiationService;
    public final TrackingClient tracker;
    public final RetryManager retryManager;

    /**
     * Arguments are stored as given with no null check, and nothing is called on them during
     * construction.
     */
    public S2sSender(GameInfo gameInfo, ConfigProvider clientConfig, RequestBackoffCache instantiationService, TrackingClient tracker, RetryManager retryManager) {
        this.gameInfo = gameInfo;
        this.clientConfig = clientConfig;
        this.instantiationService = instantiationService;
        this.tracker = tracker;
        this.retryManager = retryManager;
    }
}
