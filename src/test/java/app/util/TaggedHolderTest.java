/*
 * Robolectric tests that construct TaggedHolder in many forms, chosen by its constructor
 * arguments, and check each role. The roles cover a program-stream seek helper, a PAT section
 * reader, subtitle cue lookup, a WebSocket upgrade callback, playlist parser factories, a codec
 * adapter factory, emsg encoding, extension loading, copying picked media, map holders, atomic
 * file output, chunk track outputs and list click handlers. Each test builds its own inputs and
 * asserts only on the values TaggedHolder returns or leaves behind.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import camerafilter.FilterItem;
import chunk.SampleBuffer;
import codec.*;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.stark.camera.kit.filter.*;
import com.stark.more.MoreInfoActivity;
import com.stark.more.entity.MoreItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import extractor.*;
import httpconn.SocketStreams;
import io.reactivex.Observable;
import java.io.*;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import loader.*;
import mediacore.TimestampMapper;
import misc.*;
import okhttp3.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;
import parsing.ParsableBytes;
import playlist.*;
import stark.common.basic.utils.WorkPathUtil;
import subtitle.CueItem;
import ts.*;
import websocket.WebSocketSession;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * Builds a program stream of ten 120-byte packs, where pack i starts at byte 120 × i and
     * carries clock value 45000 × i.
     */
    static byte[] ps() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (long i = 0, s = 0; i < 10; i++, s += 45000) {
            o.write(0); o.write(0); o.write(1); o.write(0xBA);
            // These five bytes spread the 33-bit clock s over several bit fields with fixed marker
            // bits, following the MPEG-2 pack header layout. At 90 kHz, each step of 45000 ticks
            // is 0.5 s.
            o.write((int) (0x44 | ((s >> 30) & 7) << 3 | ((s >> 28) & 3)));
            o.write((int) (s >> 20));
            o.write((int) (((s >> 15) & 0x1F) << 3 | 4 | ((s >> 13) & 3)));
            o.write((int) (s >> 5));
            o.write((int) ((s & 0x1F) << 3 | 4));
            // Eleven fixed bytes finish the header and come before the 100 zero bytes written
            // next, so each pack is 4 + 5 + 11 + 100 = 120 bytes.
            o.write(new byte[]{1, 1, (byte) 0x89, (byte) 0xC3, (byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 100}, 0, 11);
            o.write(new byte[100], 0, 100);
        }
        return o.toByteArray();
    }

    /**
     * Reduces a SeekResult to "type,timeUs,position" so a single string comparison checks all
     * three parts.
     */
    static String r(SeekResult s) { return s.type + "," + s.timeUs + "," + s.position; }

    // PS seek step over 10 packs 0.5 s apart (120 bytes each): before / close / between / after the packs; no pack gives NONE.
    @Test public void searchForTimestamp() throws Exception {
        TaggedHolder h = new TaggedHolder(new TimestampMapper(0));
        StreamInput in = new StreamInput(ps());
        // A target of -1 lies before the first pack, at 0 s, so the result has type -1, time 0 and
        // position 0.
        assertEquals("-1,0,0", r(h.searchForTimestamp(in, -1)));
        // Targets of 1.0 s and 1.25 s give the same type-0 result at position 244, four bytes past
        // the start of the third pack, which is at offset 240 and time 1.0 s.
        assertEquals("0,-9223372036854775807,244", r(h.searchForTimestamp(in, 1000000)));
        assertEquals("0,-9223372036854775807,244", r(h.searchForTimestamp(in, 1250000)));
        // 9 s is later than the last pack, at 9 × 0.5 = 4.5 s, so the result carries that pack's
        // time and the end of the data: 10 × 120 = 1200.
        assertEquals("-2,4500000,1200", r(h.searchForTimestamp(in, 9000000)));
        in.position = 360;
        // Byte 360 begins the fourth pack, at 1.5 s. A target before that time gives type -1 with
        // the pack's own time and position.
        assertEquals("-1,1500000,360", r(h.searchForTimestamp(in, 100000)));
        h.onSeekFinished();
        // onSeekFinished resets the holder's ParsableBytes to zero length.
        assertEquals(0, ((ParsableBytes) h.second).data.length);
        // Fifty zero bytes contain no pack start code, so the shared NONE instance comes back.
        assertSame(SeekResult.NONE, h.searchForTimestamp(new StreamInput(new byte[50]), 5));
    }

    // PAT: one PMT reader per new pid (program 0 and a repeated pid skipped); the PAT reader goes unless mode 2 (HLS).
    @Test public void consume() {
        byte[] pat = {0, 0, (byte) 0xB0, 25, 0, 1, (byte) 0xC1, 0, 0, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0,
                0, 2, (byte) 0xE1, 0, 0, 3, (byte) 0xE2, 0, 1, 2, 3, 4};
        for (int mode : new int[]{0, 2}) {
            TransportStreamExtractor ext = new TransportStreamExtractor(mode);
            ext.readers.put(0, new TableSectionReader(new TaggedHolder(ext)));
            // The 184-byte payload is filled with 0xFF first, so the bytes after the section are
            // padding, not table data.
            ParsableBytes p = new ParsableBytes(184, false);
            Arrays.fill(p.data, (byte) 0xFF);
            System.arraycopy(pat, 0, p.data, 0, pat.length);
            ext.readers.get(0).consume(p, true);
            // Two PMT readers were added, one each for pids 0x100 and 0x200, so two tables are
            // still pending.
            assertEquals(2, ext.pendingTables);
            assertNotNull(ext.readers.get(0x100));
            assertNotNull(ext.readers.get(0x200));
            // With the two new readers the map holds 3 entries when the PAT reader stays, which
            // happens only in mode 2, and 2 when it is removed.
            assertEquals(mode == 2 ? 3 : 2, ext.readers.size());
        }
    }

    // Subtitles, list kind (23) and array kind: next event after a time (runs of equal times skipped), cues at a time, times.
    @Test public void subtitleCues() {
        List<Object> cues = new ArrayList<>();
        for (int i = 0; i < 4; i++) cues.add(Collections.singletonList("c" + i));
        // The list kind takes a mutable time list and one single-element cue list per time, c0 to
        // c3.
        TaggedHolder l = new TaggedHolder(23, new ArrayList<>(Arrays.asList(10L, 20L, 20L, 30L)), cues);
        CueItem b = new CueItem("b");
        // The array kind pairs each cue with a time, and the last cue is CueItem.EMPTY.
        TaggedHolder a = new TaggedHolder(0, new CueItem[]{new CueItem("a"), new CueItem("x"), b, CueItem.EMPTY}, new long[]{10, 20, 20, 30});
        for (TaggedHolder h : new TaggedHolder[]{l, a}) {
            assertEquals(0, h.getNextTimeIndex(5));
            assertEquals(1, h.getNextTimeIndex(10));
            // Times 10, 20, 20, 30: from 20, the equal entries at indices 1 and 2 are skipped, so
            // index 3 is next.
            assertEquals(3, h.getNextTimeIndex(20));
            assertEquals(-1, h.getNextTimeIndex(40));
            assertEquals(4, h.getTimeCount());
            assertEquals(20L, h.getTimeUs(2));
            assertEquals(0, h.getCues(5).size());
            // Index 4 is one past the four times and must throw IllegalArgumentException.
            try { h.getTimeUs(4); fail(); } catch (IllegalArgumentException expected) { }
        }
        // At 25 the last time not after it is index 2, so c2 is returned; at 30 it is index 3, so
        // c3.
        assertEquals("[c2]", l.getCues(25).toString());
        assertEquals("[c3]", l.getCues(30).toString());
        assertEquals(Collections.singletonList(b), a.getCues(25));
        // At 35 the current entry is CueItem.EMPTY, which yields no cues.
        assertEquals(0, a.getCues(35).size());
    }

    static Response upgrade(WebSocketSession s, int code, byte[] frames, OutputStream sink) throws Exception {
        Map<String, String> hd = new HashMap<>();
        hd.put("Connection", "Upgrade");
        hd.put("Upgrade", "websocket");
        // The accept value is Base64 of SHA-1 over the session key joined to the fixed RFC 6455
        // GUID, which is what the upgrade check compares against.
        hd.put("Sec-WebSocket-Accept", Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((s.key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes())));
        // The response reads frames from the byte array and writes to sink, so no socket is
        // opened.
        return new Response(code, hd, new Exchange(new SocketStreams(new ByteArrayInputStream(frames), sink)));
    }

    // WebSocket upgrade: opens and reads under the redacted url; a non-101 reply fails with the response; a drop after open, or a failed connect, without.
    @Test public void webSocket() throws Exception {
        List<String> ev = new ArrayList<>();
        WebSocketSession.Listener l = new WebSocketSession.Listener() {
            public void onOpen(WebSocketSession w, Response r) { ev.add("open"); }
            public void onMessage(WebSocketSession w, String t) { ev.add(t); }
            public void onClosed(WebSocketSession w, int c, String r) { ev.add("closed " + c); }
            public void onFailure(WebSocketSession w, Exception e, Response r) { ev.add(e.getClass().getSimpleName() + " " + (r != null)); }
        };
        Request req = new Request(new HttpUrl("wss://u:p@example.com:8443/chat?x=1"));
        // A text frame carrying "hi" followed by a close frame, which the listener reports as
        // "closed 1000".
        byte[] frames = {(byte) 0x81, 2, 'h', 'i', (byte) 0x88, 2, 3, (byte) 0xE8};
        WebSocketSession s = new WebSocketSession(l);
        new TaggedHolder(0, s, req).onResponse(new Call() {}, upgrade(s, 101, frames, new ByteArrayOutputStream()));
        // The name keeps the scheme, host and port; the credentials are dropped and the path and
        // query are replaced by "...".
        assertEquals("OkHttp WebSocket wss://example.com:8443/...", s.name);
        s = new WebSocketSession(l);
        // Status 200 is refused even though the headers are valid, and the failure carries the
        // response.
        new TaggedHolder(0, s, req).onResponse(new Call() {}, upgrade(s, 200, frames, new ByteArrayOutputStream()));
        s = new WebSocketSession(l);
        // This stream ends after one text frame, so the reader fails with EOFException and no
        // response.
        new TaggedHolder(0, s, req).onResponse(new Call() {}, upgrade(s, 101, new byte[]{(byte) 0x81, 1, 'a'}, new ByteArrayOutputStream()));
        // A failed connect goes to onFailure with the IOException and a null response.
        new TaggedHolder(0, new WebSocketSession(l), req).onFailure(new Call() {}, new IOException("x"));
        assertEquals("[open, hi, closed 1000, ProtocolException true, open, a, EOFException false, IOException false]", ev.toString());
    }

    // Playlist factory: its parsers return the parsed playlist unchanged (media and main).
    @Test public void playlistParsers() throws Exception {
        String m3u = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:9.5,\nseg0.ts\n#EXT-X-ENDLIST\n";
        ResponseParser p = new TaggedHolder(20, 'x').createPlaylistParser(new MainPlaylist("http://h/m.m3u8", new ArrayList<>()), null);
        MediaPlaylist mp = (MediaPlaylist) p.parse(Uri.parse("http://h/a/i.m3u8"), new SourceInputStream(new ByteArrayInputStream(m3u.getBytes())));
        assertEquals(Collections.singletonList("http://h/a/seg0.ts"), mp.segmentUris);
        MainPlaylist main = new MainPlaylist("x", new ArrayList<>());
        // The lambda factory returns a parser that always returns main, so assertSame shows
        // createParser passes the parse result through unchanged.
        TaggedHolder f = new TaggedHolder((hls.BaseParserFactory) () -> (u, in) -> main);
        assertSame(main, f.createParser().parse(Uri.EMPTY, new SourceInputStream(null)));
    }

    static Thread thread(String name) {
        // Finds a live thread by exact name, or returns null when none matches.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals(name)) return t;
        return null;
    }

    // Codec adapter on Robolectric's MediaCodec: configured and started; a configure that throws releases the adapter and rethrows.
    @Test public void createAdapter() throws Exception {
        // Robolectric's shadow codec registers a decoder for AAC so a codec can be created by
        // name.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> {}));
        MediaFormat fmt = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        AsyncCodecAdapter a = new TaggedHolder(2).createAdapter(new CodecConfig(new CodecInfo("c2"), fmt, null, null));
        Thread t = thread("CodecCallback:2");
        // release must stop the callback thread; the join waits at most 5 seconds before isAlive
        // is checked.
        a.release();
        t.join(5000);
        assertFalse(t.isAlive());
        try {
            // A null format makes configure throw; the adapter is released and the
            // RuntimeException propagates.
            new TaggedHolder(3).createAdapter(new CodecConfig(new CodecInfo("c3"), null, null, null));
            fail();
        } catch (RuntimeException expected) { }
        // The callback thread may never have started. If it exists, it must have ended.
        if ((t = thread("CodecCallback:3")) != null) t.join(5000);
        assertTrue(t == null || !t.isAlive());
    }

    // emsg payload: exact bytes (null scheme written empty); the shared buffer starts afresh each call.
    @Test public void toBytes() {
        TaggedHolder h = new TaggedHolder(11, (byte) 0);
        EventMessage m = new EventMessage("urn:x", null, 5000, 7, new byte[]{9, 8});
        byte[] b = h.toBytes(m);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        // The layout is: scheme bytes and a zero, the empty value and a zero, 5000 as eight bytes
        // (0x1388), 7 as eight bytes, then the payload 09 08.
        assertEquals("75726e3a78" + "0000" + "0000000000001388" + "0000000000000007" + "0908", s.toString());
        // A second call gives identical bytes, so the shared buffer does not keep data from the
        // first call.
        assertArrayEquals(b, h.toBytes(m));
    }

    /**
     * Public, with a public String constructor, so ConstructorLoader can create it by class name.
     */
    public static class Ext implements ContainerExtractor { public final String s; public Ext(String s) { this.s = s; } }

    // Extension extractor: built when the class is present, null when absent; other load errors are thrown.
    @Test public void createExtractor() {
        // The name resolves to Ext, and its String constructor receives "x".
        assertEquals("x", ((Ext) new TaggedHolder(new ConstructorLoader(Ext.class.getName(), String.class)).createExtractor("x")).s);
        TaggedHolder missing = new TaggedHolder(new ConstructorLoader("no.such.Ext", String.class));
        assertNull(missing.createExtractor("a"));
        // A repeated call on an absent class still returns null and does not throw.
        assertNull(missing.createExtractor("a"));
        try {
            // Ext has no Integer constructor, so creation fails with the fixed message shown
            // below.
            new TaggedHolder(new ConstructorLoader(Ext.class.getName(), Integer.class)).createExtractor(1);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Error instantiating extension", e.getMessage());
        }
    }

    /**
     * Writes a real file and fills in the name, file URI and size that the copy step compares and
     * reads.
     */
    static SelectMediaEntity media(File dir, String name, String text) throws IOException {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes());
        SelectMediaEntity e = new SelectMediaEntity();
        e.setMediaName(name);
        e.setUri(Uri.fromFile(f).toString());
        e.setSize(f.length());
        return e;
    }

    static String shown(Activity a) {
        // The progress text is the second child of the content root's first child.
        return ((TextView) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    // Copy of picked media: each file copied into the copy dir (a stale copy replaced), progress shown per item, true emitted.
    @Test public void subscribeCopies() throws Exception {
        File dir = Files.createTempDirectory("pick").toFile();
        List<SelectMediaEntity> list = Arrays.asList(media(dir, "a.mp4", "aaa"), media(dir, "b.mp4", "bbbbb"));
        // A stale three-byte b.mp4 already sits in the copy dir, and its size differs from the
        // five-byte source, so it must be replaced.
        Files.write(new File(WorkPathUtil.generateFilePathByNameInCopyDir("b.mp4", false)).toPath(), "old".getBytes());
        PictureSelectActivity act = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // blockingFirst waits for the first value, the copy result.
        assertTrue((Boolean) Observable.create(new TaggedHolder(0, list, act)).blockingFirst());
        assertEquals("aaa", new String(Files.readAllBytes(new File(list.get(0).getAndroidQPath()).toPath())));
        assertEquals("bbbbb", new String(Files.readAllBytes(new File(list.get(1).getAndroidQPath()).toPath())));
        // The text left on screen after both items is "50% (2)".
        assertEquals("50% (2)", shown(act));
    }

    // Copy rules: a same-name, same-size copy is reused as is; a media that can't be read stops the copy with false.
    @Test public void subscribeReusesAndFails() throws Exception {
        File dir = Files.createTempDirectory("pick").toFile();
        SelectMediaEntity kept = media(dir, "c.mp4", "new"), gone = media(dir, "d.mp4", "dd");
        String copy = WorkPathUtil.generateFilePathByNameInCopyDir("c.mp4", false);
        // The old copy has the same name and three-byte size as the new source, so it is kept
        // without copying.
        Files.write(new File(copy).toPath(), "old".getBytes());
        // Deleting the source makes d.mp4 unreadable.
        new File(dir, "d.mp4").delete();
        PictureSelectActivity act = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        assertFalse((Boolean) Observable.create(new TaggedHolder(0, Arrays.asList(kept, gone), act)).blockingFirst());
        // The reused copy's path is set, and its content stays "old".
        assertEquals(copy, kept.getAndroidQPath());
        assertEquals("old", new String(Files.readAllBytes(new File(copy).toPath())));
        // The failed item gets no copy path, and the progress stays at "0% (1)".
        assertNull(gone.getAndroidQPath());
        assertEquals("0% (1)", shown(act));
    }

    // Map holders: entries added (and dropped from the pending list), a snapshot taken once, reset, isSet.
    @Test public void mapEntries() {
        TaggedHolder m = new TaggedHolder(5, (byte) 0);
        ((List<Object>) m.second).add("k");
        // addEntry puts k mapped to 1 into the first map and removes k from the pending list.
        m.addEntry(1, "k");
        assertEquals(Collections.singletonMap("k", 1), m.first);
        assertTrue(((List<?>) m.second).isEmpty());
        TaggedHolder s = new TaggedHolder(29, (byte) 0);
        ((Map<Object, Object>) s.first).put("a", 1);
        // The snapshot is taken once: the b entry added afterwards does not show in it, and later
        // calls return the same instance.
        Map<?, ?> snap = s.getUnmodifiableMap();
        ((Map<Object, Object>) s.first).put("b", 2);
        assertEquals(Collections.singletonMap("a", 1), snap);
        assertSame(snap, s.getUnmodifiableMap());
        // reset clears the map to null, and isSet then reports false.
        s.reset();
        assertNull(s.first);
        assertFalse(s.isSet());
        assertTrue(new TaggedHolder(0, null, true).isSet());
    }

    // Atomic file: folder made on first write; the old file becomes the backup, which is then kept; no folder possible is an IOException.
    @Test public void openAtomicFile() throws Exception {
        File dir = Files.createTempDirectory("af").toFile(), f = new File(dir, "sub/x.bin"), bak = new File(f.getPath() + ".bak");
        for (int n = 1; n <= 3; n++) {
            // Three writes of 1, 2 and 3 bytes each open a fresh atomic stream, and the first one
            // creates sub.
            try (OutputStream o = new TaggedHolder(f).openAtomicFile()) { o.write(new byte[n]); }
        }
        assertEquals(3, f.length());
        // The backup keeps the first write's single byte, so later writes leave an existing backup
        // in place.
        assertEquals(1, bak.length());
        try {
            // The parent here is the regular file x.bin, so no folder can be made and an
            // IOException is thrown.
            new TaggedHolder(new File(f, "y")).openAtomicFile();
            fail();
        } catch (IOException expected) { }
    }

    // Chunk output: the first track of the type gets it; an unknown type goes to a discarding sink.
    @Test public void getOutputForTrack() {
        SampleBuffer a = new SampleBuffer(), b = new SampleBuffer(), c = new SampleBuffer();
        // Track types 1, 2 and 2 map to buffers a, b and c.
        TaggedHolder h = new TaggedHolder(0, new int[]{1, 2, 2}, new SampleBuffer[]{a, b, c});
        // Type 2 matches b first, so c is never returned for that type.
        assertSame(b, h.getOutputForTrack(2));
        assertTrue(h.getOutputForTrack(3) instanceof DiscardingTrackSink);
    }

    static void click(RecyclerView rv, int position) {
        // Runs pending main-looper work so the list is populated before layout.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        // Clicks the row's view as a user tap would, which fires the adapter's click listener.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // More list: tapping an entry runs its action (opens its screen).
    @Test public void onItemClickMore() {
        MoreInfoActivity a = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        a.adapter.setList(Arrays.asList(new MoreItem("More", MoreInfoActivity.class), new MoreItem("About", PictureSelectActivity.class)));
        // The listener gets both the adapter and the activity, so the clicked row's class can be
        // started.
        a.adapter.setOnItemClickListener(new TaggedHolder(14, a.adapter, a));
        click((RecyclerView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0), 1);
        // Row 1 names PictureSelectActivity, and Robolectric records it as the next started
        // activity.
        assertEquals(PictureSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // Camera filters: a tap selects the row and applies its filter to the camera; without a listener it only selects.
    @Test public void onItemClickFilter() {
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraFilterFragment f = new CameraFilterFragment();
        cam.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Filter sepia = Filters.SEPIA.newInstance(), gray = Filters.GRAYSCALE.newInstance();
        f.adapter.setList(Arrays.asList(new FilterItem(Filters.NONE.newInstance()), new FilterItem(sepia), new FilterItem(gray)));
        f.adapter.setOnItemClickListener(new TaggedHolder(0, f.adapter, f));
        // With no filter listener yet, tapping row 2 only moves the selection, and the camera
        // keeps its previous filter.
        click((RecyclerView) f.getView(), 2);
        assertEquals(2, f.adapter.selectedPosition);
        assertNotSame(gray, cam.cameraView.getFilter());
        // Once a listener is attached, the tapped row's filter instance is set on the camera
        // itself.
        f.mListener = new FilterSelectListener(cam);
        click((RecyclerView) f.getView(), 1);
        assertEquals(1, f.adapter.selectedPosition);
        assertSame(sepia, cam.cameraView.getFilter());
    }
}
