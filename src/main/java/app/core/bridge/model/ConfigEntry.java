package app.core.bridge.model;

import com.app.ads.config.remote.model.TagIndex;

import java.util.Collections;

/** The configuration a page handler makes its fragment from: the page's full key and its parent node. */
public final class ConfigEntry {
    private final String name;
    private final String parentNode;

    public ConfigEntry(String name, String parentNode) {
        this.name = name;
        this.parentNode = parentNode;
    }

    public String getName() {
        return name;
    }

    public String getParentNode() {
        return parentNode;
    }

    /** The page's summary as the ad page handlers log it: the page key under its parent node, with no tags. */
    public TagIndex toSummary() {
        return new TagIndex(name, parentNode == null ? "" : parentNode, Collections.<String>emptyList(), "");
    }
}
