// Stand-in for OkHttp 4's shrunk Dispatcher name (okhttp3.l): the real okhttp3.Dispatcher runs asynchronous
// calls; d_3 lists the synchronous calls in flight, a removes a finished one.
package okhttp3;

import java.util.ArrayDeque;
import java.util.Deque;

public final class l {
    public final Dispatcher real = new Dispatcher();
    public final ArrayDeque<okhttp3.internal.connection.e> d_3 = new ArrayDeque<>();

    public synchronized <T> void a(Deque<T> calls, T call) {
        if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
        }
    }
}
