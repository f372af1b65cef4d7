// Stand-in for OkHttp's Call (the served OkHttp can't compile TaggedHolder's WebSocket code); written from TaggedHolder's calls (used only as a type).
package okhttp3;

/** A request that has been prepared for execution. */
public interface Call {
}
