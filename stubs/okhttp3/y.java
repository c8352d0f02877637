// Stand-in for OkHttp 4's shrunk Request name (okhttp3.y): a thin face over the real okhttp3.Request.
package okhttp3;

public final class y {
    public final Request real;

    y(Request real) {
        this.real = real;
    }

    /** Request builder: e sets the url, c the method and body, a builds. */
    public static final class a {
        public final Request.Builder real = new Request.Builder();

        /** IllegalArgumentException when url is not an http or https URL. */
        public a e(String url) {
            real.url(url);
            return this;
        }

        public a c(String method, RequestBody body) {
            real.method(method, body);
            return this;
        }

        public y a() {
            return new y(real.build());
        }
    }
}
