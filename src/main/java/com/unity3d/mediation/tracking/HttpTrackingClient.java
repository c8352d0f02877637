/*
 * Sends serialized event bytes as POST requests typed application/protobuf through one shared
 * client built in the constructor. sendBlocking runs the call on the calling thread with a
 * per-call timeout and returns the Response, or null when the url is null or empty. sendAsync
 * enqueues the call and reports through a ResponseCallback wrapped in CallbackAdapter. It routes
 * an empty or malformed url to that callback's onFailure instead of throwing.
 */
package com.unity3d.mediation.tracking;

import androidx.lifecycle.o;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.platform.Platform;
import okhttp3.w;

public class HttpTrackingClient implements TrackingClient {
    public final w httpClient;

    public HttpTrackingClient() {
        w.a clientBuilder = new w.a();
        // Set on the shared client and copied into each per-call client that sendBlocking builds.
        clientBuilder.retryOnConnectionFailure = true;
        this.httpClient = new w(clientBuilder);
    }

    public Response sendBlocking(byte[] event, String url, long timeout) throws IOException {
        if (url == null || url.isEmpty()) {
            o.e("Diagnostic url is null or missing for sending request.", null);
            // Returning null rather than throwing means callers must handle a null Response.
            return null;
        }
        MediaType mediaType = null;
        try {
            // MediaType.get throws IllegalArgumentException on a malformed type. The exception is
            // swallowed, leaving mediaType null, and the body is then created without a content
            // type.
            mediaType = MediaType.get("application/protobuf; charset=utf-8");
        } catch (IllegalArgumentException unused) {
        }
        // event must be non-null; event.length throws NullPointerException before any request is
        // built.
        int length = event.length;
        Util.checkOffsetAndCount(event.length, 0, length);
        RequestBody body = RequestBody.create(mediaType, event, 0, length);
        Request.Builder requestBuilder = new Request.Builder();
        // A malformed url throws IllegalArgumentException from url() and propagates out of
        // sendBlocking, unlike sendAsync, which catches it.
        requestBuilder.url(url);
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        // Each setting of httpClient is copied by reference into a fresh builder, so the one-off
        // client shares its dispatcher and connection pool, and only callTimeoutMillis differs.
        w client = this.httpClient;
        w.a builder = new w.a();
        builder.dispatcher = client.dispatcher;
        builder.connectionPool = client.connectionPool;
        kotlin.collections.CollectionsKt.addAll(builder.interceptors, client.interceptors);
        kotlin.collections.CollectionsKt.addAll(builder.networkInterceptors, client.networkInterceptors);
        builder.eventListenerFactory = client.eventListenerFactory;
        builder.retryOnConnectionFailure = client.retryOnConnectionFailure;
        builder.authenticator = client.authenticator;
        builder.followRedirects = client.followRedirects;
        builder.followSslRedirects = client.followSslRedirects;
        builder.cookieJar = client.cookieJar;
        builder.cache = client.cache;
        builder.dns = client.dns;
        builder.proxy = client.proxy;
        builder.proxySelector = client.proxySelector;
        builder.proxyAuthenticator = client.proxyAuthenticator;
        builder.socketFactory = client.socketFactory;
        builder.sslSocketFactoryOrNull = client.sslSocketFactoryOrNull;
        builder.x509TrustManager = client.x509TrustManager;
        builder.connectionSpecs = client.connectionSpecs;
        builder.protocols = client.protocols;
        builder.hostnameVerifier = client.hostnameVerifier;
        builder.certificatePinner = client.certificatePinner;
        builder.callTimeoutMillis = client.callTimeoutMillis;
        builder.connectTimeoutMillis = client.connectTimeoutMillis;
        builder.readTimeoutMillis = client.readTimeoutMillis;
        builder.writeTimeoutMillis = client.writeTimeoutMillis;
        builder.pingIntervalMillis = client.pingIntervalMillis;
        builder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
        builder.routeDatabase = client.routeDatabase;
        // The unit is milliseconds, so toMillis returns timeout unchanged. For example, 3000 sets
        // 3000. Negatives throw IllegalStateException, values above Integer.MAX_VALUE throw
        // IllegalArgumentException, and 0 passes.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (!(timeout >= 0)) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(timeout);
        boolean withinRange = millis <= Integer.MAX_VALUE;
        if (!withinRange) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (!(millis != 0L || timeout <= 0L)) {
            throw new IllegalArgumentException("timeout too small.");
        }
        builder.callTimeoutMillis = (int) millis;
        RealCall call = new w(builder).newCall(request);
        synchronized (call) {
            if (call.executed) {
                throw new IllegalStateException("Already Executed");
            }
            call.executed = true;
        }
        // Starts the call timeout before the interceptor chain runs, so connecting, writing and
        // reading all count against it.
        call.timeout.enter();
        // The captured stack trace is kept for reporting a response that is never closed; the
        // caller owns the returned Response and must close it.
        call.callStackTrace = Platform.get().getStackTraceForCloseable("response.body().close()");
        Objects.requireNonNull(call.eventListener);
        try {
            // The call joins the dispatcher list here and is removed in finally, even when the chain
            // throws.
            okhttp3.l dispatcher = call.client.dispatcher;
            synchronized (dispatcher) {
                dispatcher.runningSyncCalls.add(call);
            }
            return call.getResponseWithInterceptorChain();
        } finally {
            okhttp3.l dispatcher = call.client.dispatcher;
            dispatcher.getClass();
            dispatcher.finished(dispatcher.runningSyncCalls, call);
        }
    }

    public void sendAsync(byte[] event, String url, final ResponseCallback callback) {
        MediaType mediaType = null;
        // url must be non-null: isEmpty() dereferences it, so null throws NullPointerException
        // instead of reaching the callback. An empty url goes to callback.onFailure and nothing is
        // sent.
        if (url.isEmpty() || url.equals("")) {
            o.f("Url is missing in HttpClient.");
            callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
            return;
        }
        try {
            mediaType = MediaType.get("application/protobuf; charset=utf-8");
        } catch (IllegalArgumentException unused) {
        }
        int length = event.length;
        Util.checkOffsetAndCount(event.length, 0, length);
        RequestBody body = RequestBody.create(mediaType, event, 0, length);
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("POST", body);
            Request request = requestBuilder.build();
            RealCall call = this.httpClient.newCall(request);
            CallbackAdapter adapter = new CallbackAdapter(callback);
            // enqueue returns at once; the response or IOException arrives later on a dispatcher
            // thread through CallbackAdapter.
            call.enqueue(adapter);
        } catch (IllegalArgumentException e) {
            callback.onFailure(e);
            o.d("Url is invalid for sending event. " + e);
        }
    }
}
