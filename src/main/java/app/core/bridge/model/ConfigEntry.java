package app.core.bridge.model;

import com.app.ads.config.remote.model.TagIndex;

import java.util.Collections;

/** The configuration a page handler makes its fragment from: the page's full key and its parent node. */
public final class ConfigEntry {
    private final String name;
    private final String parentNode;
    private final Link link;
    private final String source;
    private final String payload;
    private final boolean verified;

    public ConfigEntry(String name, String parentNode) {
        this(name, parentNode, new Link("", false, null), "", "", false);
    }

    /** A page opened from a link: the link, where it came from, its payload and whether it was verified. */
    public ConfigEntry(String name, String parentNode, Link link, String source, String payload, boolean verified) {
        this.name = name;
        this.parentNode = parentNode;
        this.link = link;
        this.source = source;
        this.payload = payload;
        this.verified = verified;
    }

    public Link getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getPayload() {
        return payload;
    }

    public boolean isVerified() {
        return verified;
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

    /** The link a page is opened from: its type, whether it is shown embedded, and its scale in percent (or null). */
    public static final class Link {
        private final String type;
        private final boolean embedded;
        private final String scalePercent;

        public Link(String type, boolean embedded, String scalePercent) {
            this.type = type;
            this.embedded = embedded;
            this.scalePercent = scalePercent;
        }

        public String getType() {
            return type;
        }

        public boolean isEmbedded() {
            return embedded;
        }

        public String getScalePercent() {
            return scalePercent;
        }
    }
}
