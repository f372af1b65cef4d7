// Stand-in for ExoPlayer's emsg EventMessage under the field names TaggedHolder uses (a..e); written from TaggedHolder's calls.
package com.google.android.exoplayer2.metadata.emsg;

/** An emsg event: a = scheme id uri, b = value, c = duration (ms), d = id, e = message data. */
public class EventMessage {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final byte[] e;

    public EventMessage(String a, String b, long c, long d, byte[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
