// Stand-in for OkHttp 4's RealCall: a thin face over a real okhttp3.Call of the client. executed is
// the executed flag, timeout the call timeout, eventListener the event listener factory,
// callStackTrace the stack of where the call was made; getResponseWithInterceptorChain() executes.
package okhttp3.internal.connection;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.w;

public final class RealCall {
    public final w client;
    public final Call real;
    public final CallTimeout timeout = new CallTimeout();
    public final EventListener.Factory eventListener;
    public Object callStackTrace;
    public boolean executed;

    public RealCall(w client, Request request) {
        this.client = client;
        this.real = client.real.newCall(request);
        this.eventListener = client.eventListenerFactory;
    }

    /** Runs the call on this thread. */
    public Response getResponseWithInterceptorChain() throws IOException {
        return real.execute();
    }

    /** Runs the call on the dispatcher's threads; the outcome goes to callback. */
    public void enqueue(Callback callback) {
        real.enqueue(callback);
    }

    /** The call timeout: the real call enforces it, so enter has nothing to mark. */
    public static final class CallTimeout {

        /**
         * Does nothing, unlike OkHttp's call timeout, an AsyncTimeout whose enter() starts the
         * timer that cancels the call when it fires.
         */
        public void enter() {
        }
    }
}
