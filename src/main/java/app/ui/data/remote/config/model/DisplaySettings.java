package app.ui.data.remote.config.model;

import java.util.List;

/** How a popup looks, from the config: its texts (numbered from 1) and its colours ("#rrggbb"). */
public final class DisplaySettings {
    private final List<String> values;
    private final String background;
    private final String textColor;
    private final String buttonColor;

    public DisplaySettings(List<String> values, String background, String textColor, String buttonColor) {
        this.values = values;
        this.background = background;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
    }

    /** The text number {@code index} (1 = the first); "" when the config has none. */
    public String getValue(int index) {
        if (values == null || index < 1 || index > values.size() || values.get(index - 1) == null) {
            return "";
        }
        return values.get(index - 1);
    }

    public String getBackground() {
        return background;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }
}
