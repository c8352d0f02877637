package com.unity3d.mediation.tracking;

import androidx.lifecycle.o;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.a0;
import okhttp3.c0;
import okhttp3.u;
import okhttp3.w;
import okhttp3.y;

/**
 * Sends POST bodies typed as protobuf. httpClient is built once and never changed, so per-call
 * settings go on a copy.
 */
public class HttpTrackingClient implements TrackingClient {
    public final w httpClient;

    public HttpTrackingClient() {
        w.a clientBuilder = new w.a();
        clientBuilder.f_3 = true;
        this.httpClient = new w(clientBuilder);
    }

    public c0 sendBlocking(byte[] event, String url, long timeout) throws IOException {
        // A null or empty url is logged and returns null without sending, so callers must handle a
        // null result.
        if (url == null || url.isEmpty()) {
            o.e("Diagnostic url is null or missing for sending request.", null);
            return null;
        }
        u mediaType = null;
        // If the media type fails to parse, mediaType stays null and the body is still sent.
        try {
            u.a companion = u.f;
            mediaType = u.a.a("application/protobuf; charset=utf-8");
        } catch (IllegalArgumentException unused) {
        }
        int length = event.length;
        okhttp3.internal.c.b(event.length, 0, length);
        a0 body = new a0(event, mediaType, length, 0);
        y.a requestBuilder = new y.a();
        requestBuilder.e(url);
        requestBuilder.c("POST", body);
        y request = requestBuilder.a();
        w client = this.httpClient;
        client.getClass();
        // Copies every setting of the shared client into a fresh builder, so the timeout set below
        // affects only this call.
        w.a builder = new w.a();
        builder.a = client.b_3;
        builder.b_3 = client.c_3;
        kotlin.collections.CollectionsKt.addAll(builder.c_3, client.d_3);
        kotlin.collections.CollectionsKt.addAll(builder.d_3, client.e);
        builder.e = client.f_3;
        builder.f_3 = client.g;
        builder.g = client.h_3;
        builder.h = client.i_3;
        builder.i = client.j;
        builder.j = client.k_3;
        builder.k_3 = client.l;
        builder.l = client.m_3;
        builder.m_3 = client.n_2;
        builder.n_2 = client.o;
        builder.o = client.p;
        builder.p = client.q;
        builder.q = client.r;
        builder.r = client.s;
        builder.s = client.t;
        builder.t = client.u;
        builder.u = client.v;
        builder.v = client.w_2;
        builder.w_2 = client.x_3;
        builder.x = client.y;
        builder.y = client.z;
        builder.z = client.A;
        builder.A = client.B;
        builder.B = client.C;
        builder.C = client.D;
        // The unit is milliseconds, so toMillis returns timeout unchanged. For example, 3000 sets
        // 3000. Negatives throw IllegalStateException, values above 2147483647 throw
        // IllegalArgumentException, and 0 passes.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (!(timeout >= 0)) {
            throw new IllegalStateException("timeout < 0".toString());
        }
        long millis = unit.toMillis(timeout);
        boolean withinRange = millis <= 2147483647L;
        if (!withinRange) {
            throw new IllegalArgumentException("timeout too large.".toString());
        }
        if (!(millis != 0L || timeout <= 0L)) {
            throw new IllegalArgumentException("timeout too small.".toString());
        }
        builder.w_2 = (int) millis;
        okhttp3.internal.connection.e call = (okhttp3.internal.connection.e) new w(builder).a(request);
        // The flag is set under the call's lock, so a second execution of the same call throws
        // "Already Executed".
        synchronized (call) {
            if (call.n) {
                throw new IllegalStateException("Already Executed".toString());
            }
            call.n = true;
        }
        call.d_3.h();
        okhttp3.internal.platform.h.a platformCompanion = okhttp3.internal.platform.h.c_3;
        call.e_3 = okhttp3.internal.platform.h.a_5.g("response.body().close()");
        Objects.requireNonNull(call.c_3);
        try {
            // The call joins the dispatcher list here and is removed in finally, even when d()
            // throws.
            okhttp3.l dispatcher = call.p.b_3;
            synchronized (dispatcher) {
                dispatcher.d_3.add(call);
            }
            return call.d();
        } finally {
            okhttp3.l dispatcher = call.p.b_3;
            dispatcher.getClass();
            dispatcher.a(dispatcher.d_3, call);
        }
    }

    public void sendAsync(byte[] event, String url, final ResponseCallback callback) {
        u mediaType = null;
        // An empty url fails through the callback instead of throwing, and no request is made.
        if (url.isEmpty() || url.equals("")) {
            o.f("Url is missing in HttpClient.");
            callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
            return;
        }
        try {
            u.a companion = u.f;
            mediaType = u.a.a("application/protobuf; charset=utf-8");
        } catch (IllegalArgumentException unused) {
        }
        int length = event.length;
        okhttp3.internal.c.b(event.length, 0, length);
        a0 body = new a0(event, mediaType, length, 0);
        // An IllegalArgumentException while building or enqueuing goes to callback.onFailure first
        // and is then logged. The method does not rethrow it.
        try {
            y.a requestBuilder = new y.a();
            requestBuilder.e(url);
            requestBuilder.c("POST", body);
            y request = requestBuilder.a();
            okhttp3.d call = this.httpClient.a(request);
            CallbackAdapter adapter = new CallbackAdapter(callback);
            ((okhttp3.internal.connection.e) call).l(adapter);
        } catch (IllegalArgumentException e) {
            callback.onFailure(e);
            o.d("Url is invalid for sending event. " + e);
        }
    }
}
