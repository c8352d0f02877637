/*
 * Checks the value semantics of AdapterSummary and ThreadTrace. Equal fields give equal objects
 * and equal hash codes, a change in one field breaks equality, and toString prints every field by
 * name in constructor order. It also checks that S2sSender keeps the very instances it was given.
 */
package com.unity3d.mediation.mediationadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.unity3d.mediation.HostUrlHolder;
import com.unity3d.mediation.facebookadapter.FacebookMediationAdapter;
import com.unity3d.mediation.instantiationservice.RequestBackoffCache;
import com.unity3d.mediation.reporting.ThreadTrace;
import com.unity3d.mediation.s2s.S2sSender;
import com.unity3d.mediation.tracking.HttpTrackingClient;

import org.junit.Test;

import java.util.List;

/** M10 values: AdapterSummary and ThreadTrace equality, hash and text; S2sSender holds its parts. */
public class ValuesTest {
    @Test
    public void summariesAndTracesCompareHashAndPrintTheirFields() {
        FacebookMediationAdapter network = new FacebookMediationAdapter();
        // Arguments are the network, the adapter SDK version and the ad network SDK version, in
        // the order toString prints them.
        AdapterSummary summary = new AdapterSummary(network, "1.1.1", "6.0");
        assertEquals(summary, new AdapterSummary(network, "1.1.1", "6.0"));
        assertEquals(summary.hashCode(), new AdapterSummary(network, "1.1.1", "6.0").hashCode());
        // Another FacebookMediationAdapter with the same versions still differs, so the network
        // takes part in equality through the adapter's own equals.
        assertNotEquals(summary, new AdapterSummary(new FacebookMediationAdapter(), "1.1.1", "6.0"));
        assertNotEquals(summary, new AdapterSummary(network, "1.1.1", "6.1"));
        assertEquals("AdapterSummary(adNetwork=" + network + ", adapterSDKVersion=1.1.1, adNetworkSDKVersion=6.0)", summary.toString());

        // Fields in order: name, priority, state, isAlive, isDemon, interrupted and the stack
        // lines.
        ThreadTrace trace = new ThreadTrace("main", 5, "RUNNABLE", true, false, false, List.of("a.b(C.java:1)"));
        assertEquals(trace, new ThreadTrace("main", 5, "RUNNABLE", true, false, false, List.of("a.b(C.java:1)")));
        assertEquals(trace.hashCode(), new ThreadTrace("main", 5, "RUNNABLE", true, false, false, List.of("a.b(C.java:1)")).hashCode());
        // Only isDemon differs, yet the traces are unequal, so that flag is part of equality.
        assertNotEquals(trace, new ThreadTrace("main", 5, "RUNNABLE", true, true, false, List.of("a.b(C.java:1)")));
        assertEquals("ThreadTrace(threadName=main, priority=5, state=RUNNABLE, isAlive=true, isDemon=false, interrupted=false, "
                + "trace=[a.b(C.java:1)])", trace.toString());

        HostUrlHolder hosts = new HostUrlHolder();
        RequestBackoffCache cache = new RequestBackoffCache();
        HttpTrackingClient tracker = new HttpTrackingClient();
        // The first and last arguments are null and are not checked. assertSame proves the other
        // three are stored as given, not copied.
        S2sSender sender = new S2sSender(null, hosts, cache, tracker, null);
        assertSame(hosts, sender.clientConfig);
        assertSame(cache, sender.instantiationService);
        assertSame(tracker, sender.tracker);
    }
}
