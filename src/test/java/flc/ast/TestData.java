package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Data the tests make: a catalogue file for StkResApi; and running what the main thread has queued. */
final class TestData {
    private TestData() {
    }

    /** Writes the catalogue JSON (tag key to {name, resources, children}) and points StkResApi at it. */
    static void catalogue(String json) {
        try {
            File file = File.createTempFile("catalogue", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
            System.setProperty("stk.catalogue", file.getAbsolutePath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
