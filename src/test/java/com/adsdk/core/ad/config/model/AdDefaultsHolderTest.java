package com.adsdk.core.ad.config.model;

import static org.junit.Assert.assertEquals;

import com.app.ads.config.remote.model.AnnotationFieldNamer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad config arrives as JSON whose fields carry short alias keys ("e", "v", ...); the
 * app's field namer maps the alias annotations to those keys, and the holder turns the raw
 * texts into intervals and counts with its defaults.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdDefaultsHolderTest {

    private static AdDefaultsHolder parse(String json) {
        Gson gson = new GsonBuilder().setFieldNamingStrategy(new AnnotationFieldNamer()).create();
        return gson.fromJson(json, AdDefaultsHolder.class);
    }

    @Test
    public void readsIntervalsModeAndHighAdScenesFromAliasKeys() {
        AdDefaultsHolder holder = parse("{\"e\":\"45\",\"f\":\"2\",\"s\":\"90\","
                + "\"highAdScenes\":{\"minInterval\":\"10\","
                + "\"highAdStyle\":[{\"lotteUrl\":\"a.json\",\"deepLinkUrl\":\"app://x\",\"openDelay\":\"3\"}]}}");

        assertEquals(45L, holder.getDefaultIntervalValue());
        assertEquals(2, holder.getModeValue());
        assertEquals(90L, holder.getSettingSLong());
        // "a7" is absent: its interval falls back to the default interval.
        assertEquals(45L, holder.getSettingA7Long());
        assertEquals("10", holder.getHighAdScenes().getMinInterval());
        assertEquals("app://x", holder.getHighAdScenes().getHighAdStyles().get(0).getDeepLinkUrl());
    }

    @Test
    public void countsAreClampedToOneAndUnreadableCountsTakeTheirDefault() {
        AdDefaultsHolder holder = parse("{\"v\":\"0\",\"w\":\"abc\",\"x\":\"-4\"}");

        assertEquals(1, holder.getSettingVInt());
        assertEquals(50, holder.getSettingWInt());
        assertEquals(1, holder.getSettingXInt());
    }

    @Test
    public void emptyConfigGivesModeOneAndSixtySecondIntervals() {
        AdDefaultsHolder holder = parse("{}");

        // The built-in default interval is a hidden string (empty here), so it parses to 0 and the
        // interval settings fall back to 60.
        assertEquals(0L, holder.getDefaultIntervalValue());
        assertEquals(1, holder.getModeValue());
        assertEquals(60L, holder.getSettingA7Long());
    }
}
