// Stand-in for OkHttp 4's shrunk Platform name (okhttp3.internal.platform.h): a_5 is the platform, c_3 its
// companion; g makes the stack of where a closeable was made.
package okhttp3.internal.platform;

public class h {
    public static final a c_3 = new a();
    public static final h a_5 = new h();

    public Object g(String closer) {
        return new Throwable(closer + " was not called on a resource acquired here");
    }

    public static final class a {
    }
}
