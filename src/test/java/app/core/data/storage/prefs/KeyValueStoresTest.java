package app.core.data.storage.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.config.store.MmkvStore;
import com.tencent.mmkv.MMKV;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's key-value stores: the MMKV store (MMKV stand-in on SharedPreferences) and the prefs store behind EncryptedPreferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyValueStoresTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppHolder.INSTANCE.init(app);
    }

    // Values of every type come back from the MMKV store, also through a second store
    // object (same MMKV file); remove drops one key, clear drops them all.
    @Test
    public void mmkvStoreKeepsTypedValues() {
        MmkvStore store = new MmkvStore();
        store.putString("city", "Lyon");
        store.putInt("count", 7);
        store.putLong("since", 1_700_000_000_000L);
        store.putBoolean("vip", true);
        store.putFloat("scale", 1.5f);
        store.putDouble("ratio", 0.125);
        store.putBytes("blob", new byte[]{1, 2, 3});

        MmkvStore again = new MmkvStore();
        assertEquals("Lyon", again.getString("city", "?"));
        assertEquals(7, again.getInt("count", 0));
        assertEquals(1_700_000_000_000L, again.getLong("since", 0L));
        assertTrue(again.getBoolean("vip", false));
        assertEquals(1.5f, again.getFloat("scale", 0f), 0f);
        assertEquals(0.125, again.getDouble("ratio", 0.0), 0.0);
        assertArrayEquals(new byte[]{1, 2, 3}, again.getBytes("blob"));

        again.remove("city");
        assertEquals("?", store.getString("city", "?"));
        assertEquals(7, store.getInt("count", 0));
        again.clear();
        assertEquals(0, store.getInt("count", 0));
        assertNull(store.getBytes("blob"));
    }

    // A value stored with another type, or a missing key, gives the caller's default.
    @Test
    public void mmkvStoreFallsBackToDefaults() {
        MmkvStore store = new MmkvStore();
        store.putString("n", "not a number");
        assertEquals(-1, store.getInt("n", -1));
        assertEquals("none", store.getString("absent", "none"));
        assertEquals(2.5, store.getDouble("absent", 2.5), 0.0);
    }

    // Serializable values go in as JSON and come back as objects of the asked class.
    @Test
    public void serializableValuesRoundTripAsJson() {
        MmkvStore store = new MmkvStore();
        ArrayList<String> tags = new ArrayList<>(Arrays.asList("a", "b"));
        store.putSerializable("tags", tags);
        assertEquals(tags, store.getSerializable("tags", ArrayList.class));
    }

    // The prefs store the app reaches through EncryptedPreferences writes to the app's
    // SharedPreferences file (its name is a hidden string, so "" here) and reads back.
    @Test
    public void encryptedPreferencesStoreInAppPreferences() {
        EncryptedPreferences prefs = EncryptedPreferences.Companion.getInstance();
        prefs.putString("token", "abc");
        prefs.putInt("launches", 3);
        EncryptedPrefsKt.putStringPref("mode", "dark");

        assertEquals("abc", prefs.getString("token", ""));
        assertEquals(3, EncryptedPrefsKt.getIntPref("launches", 0));
        assertEquals("dark", EncryptedPrefsKt.getStringPref("mode", ""));
        SharedPreferences file = app.getSharedPreferences("", 0);
        assertEquals("abc", file.getString("token", null));

        prefs.remove("token");
        assertFalse(file.contains("token"));
    }

    // Bytes that are no valid UTF-8 (binary or encrypted data) come back from the prefs store unchanged.
    @Test
    public void prefsStoreKeepsBinaryBytes() {
        byte[] raw = {(byte) 0xFF, (byte) 0x80, 0x41};
        PreferenceStore store = new PreferenceStore();
        store.putBytes("blob", raw);
        assertArrayEquals(raw, store.getBytes("blob"));
    }
}
