// Stand-in for OkHttp 4's shrunk Response name (okhttp3.c0): a thin face over the real okhttp3.Response;
// e is the code, d_3 the message, h the body.
package okhttp3;

import java.io.Closeable;
import java.io.IOException;

public final class c0 implements Closeable {
    public final Response real;
    public final int e;
    public final String d_3;
    public final a h;

    public c0(Response real) {
        this.real = real;
        this.e = real.code();
        this.d_3 = real.message();
        this.h = real.body() == null ? null : new a(real.body());
    }

    /** True for a 2xx code. */
    public boolean c() {
        return e >= 200 && e < 300;
    }

    @Override
    public void close() {
        real.close();
    }

    /** Response body: b reads the bytes, o the text. */
    public static final class a {
        public final ResponseBody real;

        a(ResponseBody real) {
            this.real = real;
        }

        public byte[] b() throws IOException {
            return real.bytes();
        }

        public String o() throws IOException {
            return real.string();
        }
    }
}
