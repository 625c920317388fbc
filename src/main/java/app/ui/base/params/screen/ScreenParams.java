/*
 * Holds the fields of one popup screen. Type, active flag, name and placement id are fixed by the
 * constructor, and every other field starts at a default and is filled in through its setter.
 * Setters store values as given, with no checks and no synchronisation.
 */
package app.ui.base.params.screen;

/** What a popup screen shows: its texts, colours and tag, and where it comes from. */
public final class ScreenParams {
    private final int type;
    private final boolean active;
    private final String name;
    private final String placementId;
    /**
     * The four texts start as empty strings, so a getter returns "" rather than null when its
     * setter was never called.
     */
    private String title = "";
    private String subtitle = "";
    private String message = "";
    private String hint = "";
    /**
     * Colours and source have no default: their getters return null until they are set.
     */
    private String background;
    private String textColor;
    private String buttonColor;
    private String source;
    /**
     * Tag name and tag value default to "", and tagLevel defaults to 0.
     */
    private String tagName = "";
    private String tagValue = "";
    private int tagLevel;

    /**
     * The constructor sets only the four final fields; the rest keep the defaults above.
     */
    public ScreenParams(int type, boolean active, String name, String placementId) {
        this.type = type;
        this.active = active;
        this.name = name;
        this.placementId = placementId;
    }

    public int getType() { return type; }
    public boolean isActive() { return active; }
    public String getName() { return name; }
    public String getPlacementId() { return placementId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getHint() { return hint; }
    public void setHint(String hint) { this.hint = hint; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public String getTextColor() { return textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }
    public String getButtonColor() { return buttonColor; }
    public void setButtonColor(String buttonColor) { this.buttonColor = buttonColor; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getTagName() { return tagName; }
    public void setTagName(String tagName) { this.tagName = tagName; }
    public String getTagValue() { return tagValue; }
    public void setTagValue(String tagValue) { this.tagValue = tagValue; }
    public int getTagLevel() { return tagLevel; }
    public void setTagLevel(int tagLevel) { this.tagLevel = tagLevel; }
}
