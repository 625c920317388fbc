package app.feature.main.widget.citypicker.model;

import android.content.Context;

import java.io.Serializable;

/**
 * The city picker's settings, filled by {@link app.feature.main.widget.citypicker.core.CityPicker}
 * and handed to the picker screen as an intent extra (the context stays behind).
 */
public class Lazy implements Serializable {
    private final transient Context context;
    private int theme;
    private int animation;
    private int padding;
    private int radius;
    private int maxSelect;
    private int limit;
    private int background;
    private int margin;
    private boolean visible = true;
    private boolean cancelable = true;
    private String[] items = new String[0];
    private String title;

    public Lazy(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getAnimation() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String... items) {
        this.items = items == null ? new String[0] : items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
