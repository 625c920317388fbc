package app.core.bridge.model;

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
}
