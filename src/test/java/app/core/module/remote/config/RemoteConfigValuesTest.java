package app.core.module.remote.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote config's typed values: numbers and lists are read from the loaded config, bad ones give the default. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RemoteConfigValuesTest {

    @Test
    public void typedValuesComeFromTheLoadedConfig() {
        Map<String, String> params = new HashMap<>();
        params.put("wait", "1500");
        params.put("ratio", "0.25");
        params.put("ids", "[\"4\",\"x\",\"7\"]");
        params.put("bad", "abc");
        RemoteConfig2 config = new RemoteConfig2();
        config.setParams(params);
        AdLoadManager.getInstance().getLoader().setValue(new ApiResponse<>(200, "", config, "", 0L));

        RemoteConfig rc = RemoteConfig.instance;
        assertEquals(1500L, rc.getLong("wait", 0L));
        assertEquals(9L, rc.getLong("bad", 9L));
        assertEquals(0.25, rc.getDouble("ratio", 1.0), 0.0);
        assertEquals(0.5f, rc.getFloat("bad", 0.5f), 0.0f);
        assertEquals(Arrays.asList(4, 0, 7), rc.getIntList("ids"));
        assertEquals(7L, RemoteConfig.getLong$default(rc, "missing", 7L, 0, null));
        assertEquals(0L, RemoteConfig.getLong$default(rc, "missing", 7L, 2, null));
    }
}
