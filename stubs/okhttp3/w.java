// Stand-in for OkHttp 4's OkHttpClient, whose fields the tracking client copies into a builder: a thin
// face over a real okhttp3.OkHttpClient built from the settings of builder w.a. The client's fields and
// the builder's fields carry the same names.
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

import okhttp3.internal.connection.RealCall;

public class w {
    static final OkHttpClient DEFAULTS = new OkHttpClient();

    public final OkHttpClient real;
    public final l dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactoryOrNull;
    public final X509TrustManager x509TrustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final int callTimeoutMillis;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int pingIntervalMillis;
    public final long minWebSocketMessageToCompress;
    public final Object routeDatabase;

    public w(a builder) {
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        networkInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.networkInterceptors));
        eventListenerFactory = builder.eventListenerFactory;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        authenticator = builder.authenticator;
        followRedirects = builder.followRedirects;
        followSslRedirects = builder.followSslRedirects;
        cookieJar = builder.cookieJar;
        cache = builder.cache;
        dns = builder.dns;
        proxy = builder.proxy;
        proxySelector = builder.proxySelector;
        proxyAuthenticator = builder.proxyAuthenticator;
        socketFactory = builder.socketFactory;
        sslSocketFactoryOrNull = builder.sslSocketFactoryOrNull;
        x509TrustManager = builder.x509TrustManager;
        connectionSpecs = builder.connectionSpecs;
        protocols = builder.protocols;
        hostnameVerifier = builder.hostnameVerifier;
        certificatePinner = builder.certificatePinner;
        callTimeoutMillis = builder.callTimeoutMillis;
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
        pingIntervalMillis = builder.pingIntervalMillis;
        minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress;
        routeDatabase = builder.routeDatabase;
        TimeUnit ms = TimeUnit.MILLISECONDS;
        // The real builder gets the wrapped okhttp3.Dispatcher, so that dispatcher, not l, tracks
        // and runs every call; unlike OkHttp's Dispatcher, l's runningSyncCalls is never filled by
        // these stubs.
        OkHttpClient.Builder rb = new OkHttpClient.Builder().dispatcher(dispatcher.real)
                .connectionPool(connectionPool).eventListenerFactory(eventListenerFactory)
                .retryOnConnectionFailure(retryOnConnectionFailure).authenticator(authenticator)
                .followRedirects(followRedirects).followSslRedirects(followSslRedirects).cookieJar(cookieJar)
                .cache(cache).dns(dns).proxy(proxy).proxySelector(proxySelector)
                .proxyAuthenticator(proxyAuthenticator).socketFactory(socketFactory)
                .connectionSpecs(connectionSpecs).protocols(protocols).hostnameVerifier(hostnameVerifier)
                .certificatePinner(certificatePinner).callTimeout(callTimeoutMillis, ms)
                .connectTimeout(connectTimeoutMillis, ms).readTimeout(readTimeoutMillis, ms)
                .writeTimeout(writeTimeoutMillis, ms).pingInterval(pingIntervalMillis, ms);
        rb.interceptors().addAll(interceptors);
        rb.networkInterceptors().addAll(networkInterceptors);
        if (sslSocketFactoryOrNull != null && x509TrustManager != null) {
            rb.sslSocketFactory(sslSocketFactoryOrNull, x509TrustManager);
        }
        real = rb.build();
    }

    /** Prepares request to be executed. */
    public RealCall newCall(Request request) {
        return new RealCall(this, request);
    }

    /** Client settings; defaults are OkHttp's (a fresh dispatcher and connection pool). */
    public static final class a {
        public l dispatcher = new l();
        public ConnectionPool connectionPool = new ConnectionPool();
        public final List<Interceptor> interceptors = new ArrayList<>();
        public final List<Interceptor> networkInterceptors = new ArrayList<>();
        public EventListener.Factory eventListenerFactory = DEFAULTS.eventListenerFactory();
        public boolean retryOnConnectionFailure = DEFAULTS.retryOnConnectionFailure();
        public Authenticator authenticator = DEFAULTS.authenticator();
        public boolean followRedirects = DEFAULTS.followRedirects();
        public boolean followSslRedirects = DEFAULTS.followSslRedirects();
        public CookieJar cookieJar = DEFAULTS.cookieJar();
        public Cache cache = DEFAULTS.cache();
        public Dns dns = DEFAULTS.dns();
        public Proxy proxy = DEFAULTS.proxy();
        public ProxySelector proxySelector = DEFAULTS.proxySelector();
        public Authenticator proxyAuthenticator = DEFAULTS.proxyAuthenticator();
        public SocketFactory socketFactory = DEFAULTS.socketFactory();
        public SSLSocketFactory sslSocketFactoryOrNull;
        public X509TrustManager x509TrustManager;
        public List<ConnectionSpec> connectionSpecs = DEFAULTS.connectionSpecs();
        public List<Protocol> protocols = DEFAULTS.protocols();
        public HostnameVerifier hostnameVerifier = DEFAULTS.hostnameVerifier();
        public CertificatePinner certificatePinner = DEFAULTS.certificatePinner();
        public int callTimeoutMillis = DEFAULTS.callTimeoutMillis();
        public int connectTimeoutMillis = DEFAULTS.connectTimeoutMillis();
        public int readTimeoutMillis = DEFAULTS.readTimeoutMillis();
        public int writeTimeoutMillis = DEFAULTS.writeTimeoutMillis();
        public int pingIntervalMillis = DEFAULTS.pingIntervalMillis();
        /**
         * Starts at 0 where OkHttp's builder starts at 1024; neither this nor routeDatabase, null
         * here, is handed to the real client, which keeps OkHttp's own compression threshold and
         * route database.
         */
        public long minWebSocketMessageToCompress;
        public Object routeDatabase;
    }
}
