// Stand-in for OkHttp 4's shrunk RealCall name (okhttp3.internal.connection.e): a thin face over a real
// okhttp3.Call of the client p. n is the executed flag, d_3 the call timeout, c_3 the event listener factory,
// e_3 the call stack; d() executes, l() enqueues.
package okhttp3.internal.connection;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.Response;
import okhttp3.c0;
import okhttp3.w;
import okhttp3.y;

public final class e implements okhttp3.d {
    public final w p;
    public final Call real;
    public final a d_3 = new a();
    public final EventListener.Factory c_3;
    public Object e_3;
    public boolean n;

    public e(w client, y request) {
        this.p = client;
        this.real = client.real.newCall(request.real);
        this.c_3 = client.f_3;
    }

    /** Runs the call on this thread. */
    public c0 d() throws IOException {
        return new c0(real.execute());
    }

    /** Runs the call on the dispatcher's threads; the outcome goes to callback. */
    public void l(final okhttp3.e callback) {
        final e call = this;
        real.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                callback.a(call, new c0(response));
            }

            @Override
            public void onFailure(Call c, IOException ex) {
                callback.b(call, ex);
            }
        });
    }

    /** The call timeout: the real call enforces it, so h has nothing to mark. */
    public static final class a {

        public void h() {
        }
    }
}
