// Stand-in for a renamed media library's asynchronous MediaCodec adapter; written from TaggedHolder's calls.
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.ArrayDeque;

/** Runs a MediaCodec in asynchronous mode, its callbacks on one thread, with a second thread for queueing. */
public class AsyncCodecAdapter {
    private final MediaCodec codec;
    private final HandlerThread callbackThread;
    private final HandlerThread queueingThread;
    /** Buffer indices the codec has made available, for the player to dequeue. */
    private final ArrayDeque<Integer> inputBuffers = new ArrayDeque<>();
    private final ArrayDeque<Integer> outputBuffers = new ArrayDeque<>();
    private MediaCodec.CodecException error;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /** Starts the callback thread, installs the callbacks, configures the codec, starts the queueing thread, then the codec. */
    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.callbackThread.start();
        adapter.codec.setCallback(adapter.new Callback(), new Handler(adapter.callbackThread.getLooper()));
        adapter.codec.configure(format, surface, crypto, 0);
        adapter.queueingThread.start();
        adapter.codec.start();
    }

    /** Releases the codec and ends both threads (safe when configure failed or never ran). */
    public void release() {
        codec.release();
        callbackThread.quit();
        queueingThread.quit();
    }

    private class Callback extends MediaCodec.Callback {
        @Override
        public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
            inputBuffers.add(index);
        }

        @Override
        public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            outputBuffers.add(index);
        }

        @Override
        public synchronized void onError(MediaCodec codec, MediaCodec.CodecException e) {
            error = e;
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        }
    }
}
