// Stand-in for OkHttp 4's shrunk MediaType name (okhttp3.u): a thin face over the real okhttp3.MediaType.
package okhttp3;

public final class u {
    public static final a f = new a();
    public final MediaType real;

    u(MediaType real) {
        this.real = real;
    }

    public static final class a {
        /** Parses a media type; IllegalArgumentException when it is not one. */
        public static u a(String value) {
            return new u(MediaType.get(value));
        }
    }
}
