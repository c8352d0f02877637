// Stand-in for OkHttp 4's Dispatcher, which the tracking client reaches into: the real okhttp3.Dispatcher
// runs asynchronous calls; runningSyncCalls lists the synchronous calls in flight, finished removes
// a finished one.
package okhttp3;

import java.util.ArrayDeque;
import java.util.Deque;

public final class l {
    public final Dispatcher real = new Dispatcher();
    public final ArrayDeque<okhttp3.internal.connection.RealCall> runningSyncCalls = new ArrayDeque<>();

    /**
     * Only removes; OkHttp's also starts waiting async calls and runs idleCallback.
     */
    public synchronized <T> void finished(Deque<T> calls, T call) {
        if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
        }
    }
}
