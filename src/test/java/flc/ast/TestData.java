package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Data the tests make (a catalogue file for StkResApi), and the steps many tests take. */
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

    /** Taps the entry on the screen and builds the screen it started, which must be cls. */
    static <T extends Activity> T open(Activity from, View entry, Class<T> cls) {
        entry.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Runs the main looper until work from other threads makes ok true, for 5 s at most. */
    static void await(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 500 && !ok.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(ok.getAsBoolean());
    }
}
