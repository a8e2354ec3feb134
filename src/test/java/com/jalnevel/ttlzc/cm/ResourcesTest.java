/*
 * Robolectric tests that check the app's generated resource ids against the runtime Resources,
 * that a notification layout inflates with an image view and a text view, that the application
 * label and icon point at R entries, and that a raw sound resource opens as a stream.
 */
package com.jalnevel.ttlzc.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    /**
     * JUnit builds a new instance per test, so each test gets the context and Resources fresh from
     * Robolectric's application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Fields of R's nested classes are static ints, so no instance is needed.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Looking the name back up must return the same id.
                assertEquals(id, res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
            }
        }
        // getIdentifier returns 0 when no entry has that name.
        assertEquals(0, res.getIdentifier("gc_missing", "drawable", context.getPackageName()));
    }

    @Test
    public void notificationLayoutHoldsPictureAndText() {
        // With a null parent the root's layout params are not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.notification_message_pic, null);
        assertTrue(root.findViewById(R.id.notification_img) instanceof ImageView);
        assertTrue(root.findViewById(R.id.notification_content) instanceof TextView);
    }

    @Test
    public void appHasItsLabelAndIcon() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("com.jalnevel.ttlzc.cm", context.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.icon, info.icon);
    }

    @Test
    public void openingSoundOpensAsStream() throws Exception {
        try (InputStream in = res.openRawResource(R.raw.opening_sound)) {
            // An empty stream makes read return -1, which fails this check.
            assertEquals('R', in.read());
        }
    }
}
