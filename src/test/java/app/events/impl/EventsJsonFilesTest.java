package app.events.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.sdk.api.RecordingComponents;
import app.session.SessionManager;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.FileUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TextFiles;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsJsonFilesTest {

    // SDK events reach the installed handler with their parameters; a one-shot event is handed on
    // the first time only (its mark is kept in the prefs store).
    @Test
    public void sdkEventsReachTheHandlerOnceWhereAsked() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingComponents recorder = new RecordingComponents();
        SessionManager.INSTANCE.init(app, recorder, recorder);

        EventBus.INSTANCE.dispatch("tool_click", Collections.singletonMap("tool", "clean"));
        EventBus.INSTANCE.dispatchOnce("first_open", Collections.singletonMap("day", "1"), 1);
        EventBus.INSTANCE.dispatchOnce("first_open", Collections.singletonMap("day", "2"), 1);

        assertEquals(2, recorder.events.size());
        assertEquals("tool_click{tool=clean}", recorder.events.get(0));
        assertEquals("first_open{day=1}", recorder.events.get(1));
    }

    // Objects go to JSON and back; text that isn't JSON gives null.
    @Test
    public void jsonRoundTrip() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("interval", 30);
        config.put("tabs", java.util.Arrays.asList("home", "tools"));
        String json = JsonUtils.INSTANCE.toJson2(config);
        assertEquals("{\"interval\":30,\"tabs\":[\"home\",\"tools\"]}", json);
        Map<?, ?> back = JsonUtils.INSTANCE.fromJson3(json, Map.class);
        assertEquals(30.0, back.get("interval"));
        assertNull(JsonUtils.INSTANCE.fromJson3("not json {", Map.class));
        assertNull(JsonUtils.INSTANCE.toJson2(null));
    }

    // Text files are written (folders made as needed), read back and deleted with their folder;
    // an empty path is refused.
    @Test
    public void textFilesWriteReadDelete() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        File dir = new File(app.getFilesDir(), "notes/today");
        String path = new File(dir, "list.txt").getPath();

        assertTrue(TextFiles.INSTANCE.writeFile(path, "milk\neggs"));
        assertEquals("milk\neggs", TextFiles.INSTANCE.readFile(path));
        assertFalse(TextFiles.INSTANCE.writeFile("", "x"));

        assertTrue(FileUtils.INSTANCE.delete(new File(app.getFilesDir(), "notes")));
        assertFalse(new File(path).exists());
        assertNull(TextFiles.INSTANCE.readFile(path));
    }
}
