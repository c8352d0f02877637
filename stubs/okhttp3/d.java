// Stand-in for OkHttp 4's shrunk Call name (okhttp3.d): a prepared request (see internal.connection.e); type only here.
package okhttp3;

public interface d {
}
