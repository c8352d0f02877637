// Stand-in for OkHttp 4's shrunk OkHttpClient name (okhttp3.w): a thin face over a real okhttp3.OkHttpClient
// built from the settings of builder w.a. The client's fields hold the builder's fields one letter on
// (builder a -> client b_3, ..., builder w_2 (call timeout) -> client x_3, ..., builder C -> client D).
package okhttp3;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class w {
    static final OkHttpClient DEFAULTS = new OkHttpClient();

    public final OkHttpClient real;
    public final l b_3;
    public final ConnectionPool c_3;
    public final List<Interceptor> d_3;
    public final List<Interceptor> e;
    public final EventListener.Factory f_3;
    public final boolean g;
    public final Authenticator h_3;
    public final boolean i_3;
    public final boolean j;
    public final CookieJar k_3;
    public final Cache l;
    public final Dns m_3;
    public final Proxy n_2;
    public final ProxySelector o;
    public final Authenticator p;
    public final SocketFactory q;
    public final SSLSocketFactory r;
    public final X509TrustManager s;
    public final List<ConnectionSpec> t;
    public final List<Protocol> u;
    public final HostnameVerifier v;
    public final CertificatePinner w_2;
    public final int x_3;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final long C;
    public final Object D;

    public w(a builder) {
        b_3 = builder.a;
        c_3 = builder.b_3;
        d_3 = Collections.unmodifiableList(new ArrayList<>(builder.c_3));
        e = Collections.unmodifiableList(new ArrayList<>(builder.d_3));
        f_3 = builder.e;
        g = builder.f_3;
        h_3 = builder.g;
        i_3 = builder.h;
        j = builder.i;
        k_3 = builder.j;
        l = builder.k_3;
        m_3 = builder.l;
        n_2 = builder.m_3;
        o = builder.n_2;
        p = builder.o;
        q = builder.p;
        r = builder.q;
        s = builder.r;
        t = builder.s;
        u = builder.t;
        v = builder.u;
        w_2 = builder.v;
        x_3 = builder.w_2;
        y = builder.x;
        z = builder.y;
        A = builder.z;
        B = builder.A;
        C = builder.B;
        D = builder.C;
        TimeUnit ms = TimeUnit.MILLISECONDS;
        OkHttpClient.Builder rb = new OkHttpClient.Builder().dispatcher(b_3.real).connectionPool(c_3)
                .eventListenerFactory(f_3).retryOnConnectionFailure(g).authenticator(h_3).followRedirects(i_3)
                .followSslRedirects(j).cookieJar(k_3).cache(l).dns(m_3).proxy(n_2).proxySelector(o)
                .proxyAuthenticator(p).socketFactory(q).connectionSpecs(t).protocols(u).hostnameVerifier(v)
                .certificatePinner(w_2).callTimeout(x_3, ms).connectTimeout(y, ms).readTimeout(z, ms)
                .writeTimeout(A, ms).pingInterval(B, ms);
        rb.interceptors().addAll(d_3);
        rb.networkInterceptors().addAll(e);
        if (r != null && s != null) {
            rb.sslSocketFactory(r, s);
        }
        real = rb.build();
    }

    /** Prepares request to be executed (newCall). */
    public d a(y request) {
        return new okhttp3.internal.connection.e(this, request);
    }

    /** Client settings; defaults are OkHttp's (a fresh dispatcher and connection pool). */
    public static final class a {
        public l a = new l();
        public ConnectionPool b_3 = new ConnectionPool();
        public final List<Interceptor> c_3 = new ArrayList<>();
        public final List<Interceptor> d_3 = new ArrayList<>();
        public EventListener.Factory e = DEFAULTS.eventListenerFactory();
        public boolean f_3 = DEFAULTS.retryOnConnectionFailure();
        public Authenticator g = DEFAULTS.authenticator();
        public boolean h = DEFAULTS.followRedirects();
        public boolean i = DEFAULTS.followSslRedirects();
        public CookieJar j = DEFAULTS.cookieJar();
        public Cache k_3 = DEFAULTS.cache();
        public Dns l = DEFAULTS.dns();
        public Proxy m_3 = DEFAULTS.proxy();
        public ProxySelector n_2 = DEFAULTS.proxySelector();
        public Authenticator o = DEFAULTS.proxyAuthenticator();
        public SocketFactory p = DEFAULTS.socketFactory();
        public SSLSocketFactory q;
        public X509TrustManager r;
        public List<ConnectionSpec> s = DEFAULTS.connectionSpecs();
        public List<Protocol> t = DEFAULTS.protocols();
        public HostnameVerifier u = DEFAULTS.hostnameVerifier();
        public CertificatePinner v = DEFAULTS.certificatePinner();
        public int w_2 = DEFAULTS.callTimeoutMillis();
        public int x = DEFAULTS.connectTimeoutMillis();
        public int y = DEFAULTS.readTimeoutMillis();
        public int z = DEFAULTS.writeTimeoutMillis();
        public int A = DEFAULTS.pingIntervalMillis();
        public long B;
        public Object C;
    }
}
