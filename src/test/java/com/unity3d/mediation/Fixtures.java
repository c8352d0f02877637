/*
 * Helpers shared by the mediation tests. base turns a MockWebServer into a URL prefix without the
 * trailing slash. Outcomes collects each tracking response's status code or failure in a blocking
 * queue. reporter returns a dynamic proxy that logs every EventReporter call as a string into the
 * caller's list.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.TrackingClient;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

/** Shared pieces of the mediation tests: the server's base URL, a recording callback and event reporter. */
public final class Fixtures {
    private Fixtures() {
    }

    /** The server's base URL without the trailing slash. */
    public static String base(MockWebServer server) {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** A response callback that queues the status code of each response, or the exception. */
    public static final class Outcomes implements TrackingClient.ResponseCallback {
        /**
         * Holds Integer status codes and Exception objects in arrival order.
         */
        public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

        @Override
        public void onFailure(Exception e) {
            queue.add(e);
        }

        @Override
        public void onResponse(Response response) {
            // Only the code is kept; closing the response releases its connection.
            queue.add(response.code());
            response.close();
        }

        public Object next() throws InterruptedException {
            // Returns null if nothing arrives within five seconds, so a missing callback shows up
            // as null instead of blocking the test.
            return queue.poll(5, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** An EventReporter that records "method(arg, arg)" for each call. */
    public static EventReporter reporter(List<String> calls) {
        // Wrapped because the proxy may be called from other threads; the caller's list sees every
        // entry.
        List<String> sync = Collections.synchronizedList(calls);
        return (EventReporter) Proxy.newProxyInstance(EventReporter.class.getClassLoader(),
                new Class<?>[] {EventReporter.class}, (proxy, method, args) -> {
                    // A call with no arguments has null args, recorded as "name[]"; otherwise, for
                    // example, "name[a, b]".
                    sync.add(method.getName() + Arrays.toString(args == null ? new Object[0] : args));
                    return null;
                });
    }
}
