package app.data.core.model;

import android.view.ViewGroup;

/** How a drawn native ad reacts to touch: the options a media ad view reads from the ad's extras. */
public final class InteractionConfig {
    private final ViewGroup container;
    private final int clickOption;
    private final int touchOption;
    private final int effectOption;
    private final int sizeOption;
    private final int layoutOption;
    private final int timingOption;

    private InteractionConfig(Builder builder) {
        this.container = builder.container;
        this.clickOption = builder.clickOption;
        this.touchOption = builder.touchOption;
        this.effectOption = builder.effectOption;
        this.sizeOption = builder.sizeOption;
        this.layoutOption = builder.layoutOption;
        this.timingOption = builder.timingOption;
    }

    public static final class Builder {
        private final ViewGroup container;
        private int clickOption;
        private int touchOption;
        private int effectOption;
        private int sizeOption;
        private int layoutOption;
        private int timingOption;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder setClickOption(int option) {
            this.clickOption = option;
            return this;
        }

        public Builder setTouchOption(int option) {
            this.touchOption = option;
            return this;
        }

        public Builder setEffectOption(int option) {
            this.effectOption = option;
            return this;
        }

        public Builder setSizeOption(int option) {
            this.sizeOption = option;
            return this;
        }

        public Builder setLayoutOption(int option) {
            this.layoutOption = option;
            return this;
        }

        public Builder setTimingOption(int option) {
            this.timingOption = option;
            return this;
        }

        public InteractionConfig build() {
            return new InteractionConfig(this);
        }
    }
}
