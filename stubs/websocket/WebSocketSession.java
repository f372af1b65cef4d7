// Stand-in for a renamed HTTP library's WebSocket session (RFC 6455 client side); written from TaggedHolder's calls.
package websocket;

import httpconn.SocketStreams;
import httpcore.IoUtil;
import okhttp3.Exchange;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * A client WebSocket: checks the server's upgrade reply against its key, then reads frames off the upgraded
 * connection and reports messages, the close and failures to its listener.
 */
public class WebSocketSession {
    /** Events of a session; override what you need. */
    public interface Listener {
        default void onOpen(WebSocketSession webSocket, Response response) {
        }

        default void onMessage(WebSocketSession webSocket, String text) {
        }

        default void onMessage(WebSocketSession webSocket, byte[] bytes) {
        }

        default void onClosed(WebSocketSession webSocket, int code, String reason) {
        }

        default void onFailure(WebSocketSession webSocket, Exception e, Response response) {
        }
    }

    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private final SecureRandom random = new SecureRandom();
    public final Listener listener;
    /** The Sec-WebSocket-Key the upgrade request sends. */
    public final String key;
    /** The name given by initStreams. */
    public String name;
    private SocketStreams streams;
    private boolean failed;

    public WebSocketSession(Listener listener) {
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        key = Base64.getEncoder().encodeToString(nonce);
    }

    /** Throws ProtocolException unless response is a valid 101 upgrade for this key on an exchange. */
    public void checkUpgrade(Response response, Exchange exchange) throws IOException {
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was " + response.code());
        }
        if (!"Upgrade".equalsIgnoreCase(response.header("Connection"))) {
            throw new ProtocolException("Expected 'Connection: Upgrade' but was " + response.header("Connection"));
        }
        if (!"websocket".equalsIgnoreCase(response.header("Upgrade"))) {
            throw new ProtocolException("Expected 'Upgrade: websocket' but was " + response.header("Upgrade"));
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + ACCEPT_GUID).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (!accept.equals(response.header("Sec-WebSocket-Accept"))) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept: " + accept + "' but was "
                    + response.header("Sec-WebSocket-Accept"));
        }
        if (exchange == null) throw new ProtocolException("Web Socket exchange missing");
    }

    public void initStreams(String name, SocketStreams streams) {
        this.name = name;
        this.streams = streams;
    }

    /** Reports the first failure to the listener and closes the connection; later ones are ignored. */
    public void fail(Exception e, Response response) {
        if (failed) return;
        failed = true;
        IoUtil.closeQuietly(streams);
        listener.onFailure(this, e, response);
    }

    /**
     * Reads frames until the server closes: messages (fragments joined) go to the listener, pings are answered,
     * a close is answered and reported. The input ending first throws EOFException.
     */
    public void loopReader() throws IOException {
        DataInputStream in = new DataInputStream(streams.source);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = 0;
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            if ((b1 & 0x80) != 0) throw new ProtocolException("Server-sent frames must not be masked");
            long length = b1 & 0x7F;
            if (length == 126) length = in.readUnsignedShort();
            else if (length == 127) length = in.readLong();
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            int opcode = b0 & 0x0F;
            if (opcode == 8) {
                int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1005;
                String reason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
                writeControlFrame(8, payload);
                IoUtil.closeQuietly(streams);
                listener.onClosed(this, code, reason);
                return;
            } else if (opcode == 9) {
                writeControlFrame(10, payload);
            } else if (opcode != 10) {
                if (opcode != 0) messageOpcode = opcode;
                message.write(payload);
                if ((b0 & 0x80) != 0) {
                    byte[] bytes = message.toByteArray();
                    message.reset();
                    if (messageOpcode == 1) listener.onMessage(this, new String(bytes, StandardCharsets.UTF_8));
                    else listener.onMessage(this, bytes);
                }
            }
        }
    }

    /** Writes a masked client control frame (payload at most 125 bytes). */
    private void writeControlFrame(int opcode, byte[] payload) throws IOException {
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        byte[] frame = new byte[6 + payload.length];
        frame[0] = (byte) (0x80 | opcode);
        frame[1] = (byte) (0x80 | payload.length);
        System.arraycopy(mask, 0, frame, 2, 4);
        for (int i = 0; i < payload.length; i++) frame[6 + i] = (byte) (payload[i] ^ mask[i % 4]);
        streams.sink.write(frame);
        streams.sink.flush();
    }
}
