/*
 * Records which child view ids inside a native ad layout hold each ad part, along with the root
 * view. The Builder either inflates a layout resource or wraps a view it is given. Chained setters
 * record the ids, and build copies them into the immutable final fields of a ViewBinder. Any id
 * that is never set stays 0.
 */
package ads.nativead.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Collections;

public class ViewBinder {

    public final static class Builder {

        private final int layoutId;

        private int titleId;

        private int textId;

        private int mediaViewId;

        private int iconId;

        private int callToActionId;

        private int adSourceId;

        private int privacyId;

        private View view;

        /**
         * Inflates with a null parent and without attaching, so the root's layout_ attributes from
         * XML are not applied until the caller adds the view to a parent.
         */
        public Builder(Context context, int layoutId) {
            Collections.emptyMap();
            this.layoutId = layoutId;
            this.view = LayoutInflater.from(context).inflate(layoutId, null, false);
        }

        /**
         * Wraps a view that already exists; layoutId is set to 0 to show that no resource was
         * inflated.
         */
        public Builder(View view) {
            Collections.emptyMap();
            this.layoutId = 0;
            this.view = view;
        }

        /**
         * Each setter returns this so calls can be chained, and calling one again overwrites the
         * earlier id.
         */
        public final Builder setCallToActionId(int callToActionId) {
            this.callToActionId = callToActionId;

            return this;

        }

        public final Builder setTextId(int textId) {
            this.textId = textId;

            return this;

        }

        public final Builder setIconId(int iconId) {
            this.iconId = iconId;

            return this;

        }

        public final Builder setPrivacyId(int privacyId) {
            this.privacyId = privacyId;

            return this;

        }

        /**
         * Takes a snapshot of the builder's state. Setters called afterwards do not change a
         * ViewBinder that was already built.
         */
        public final ViewBinder build() {

            return new ViewBinder(this);
        }

        public final Builder setTitleId(int titleId) {
            this.titleId = titleId;

            return this;

        }

        public final Builder setAdSourceId(int adSourceId) {
            this.adSourceId = adSourceId;

            return this;

        }

        public final Builder setMediaViewId(int mediaViewId) {
            this.mediaViewId = mediaViewId;

            return this;
        }
    }

    public final int layoutId;

    public final int mediaViewId;

    public final int textId;

    public final int titleId;

    public final int iconId;

    public final int adSourceId;

    public final int callToActionId;

    public final int privacyId;

    /**
     * Either the inflated view or the view given to the Builder; the private constructor assigns
     * it once.
     */
    private View rootView;

    private ViewBinder(ViewBinder.Builder builder) {

        this.layoutId = builder.layoutId;

        this.titleId = builder.titleId;

        this.textId = builder.textId;

        this.mediaViewId = builder.mediaViewId;

        this.iconId = builder.iconId;

        this.callToActionId = builder.callToActionId;

        this.adSourceId = builder.adSourceId;

        this.privacyId = builder.privacyId;

        this.rootView = builder.view;
    }

    public int getIconId() {
        return iconId;
    }

    public int getMediaViewId() {
        return mediaViewId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getTextId() {
        return textId;
    }

    /**
     * Returns the same view instance the Builder held, without copying it.
     */
    public View getRootView() {
        return rootView;
    }

    public int getPrivacyId() {

        return privacyId;
    }

    public int getCallToActionId() {

        return callToActionId;
    }

    public int getAdSourceId() {

        return adSourceId;
    }

    public int getTitleId() {

        return titleId;
    }
}
