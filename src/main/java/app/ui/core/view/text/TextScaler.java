/*
 * Multiplies a TextView's base text size by a scale factor published through DisplayConfig's
 * levels LiveData. The constructor reads the base size in pixels from the text attributes and
 * builds an observer that stores each new scale and reapplies the size. observe() must be called
 * to start updates: it ties them to an enclosing FragmentActivity when one is found, or else
 * registers forever until detach(). applyTextSize replaces the base and unit while keeping the
 * current scale.
 */
package app.ui.core.view.text;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.module.common.service.display.DisplayConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

/**
 * TextView scaling with lifecycle handling
 */
public final class TextScaler {

    private float baseTextSize = 1f;
    private float scale = 1f;
    private int textUnit;
    private final TextView textView;

    private final Observer<Float> sizeObserver;

    public TextScaler(TextView textView, Context context, AttributeSet attrs, int defStyleAttr) {
        this.textView = textView;

        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize}, defStyleAttr, 0);
        // getDimension converts the attribute to pixels, which is why the unit is set to pixels on
        // the next line.
        baseTextSize = ta.getDimension(0, 0f);
        textUnit = TypedValue.COMPLEX_UNIT_PX;
        ta.recycle();

        // A missing attribute yields 0, and any value under 1px falls back to the view's current
        // size, also in pixels.
        if (baseTextSize < 1f) baseTextSize = textView.getTextSize();

        // The scale is kept so that later applyTextSize calls reuse it. For example, a base of
        // 42px with a scale of 1.5 gives 63px.
        sizeObserver = scaleValue -> {
            scale = scaleValue;
            getTextView().setTextSize(textUnit, baseTextSize * scale);
        };
    }

    /**
     * Find lifecycle owner with multiple strategies
     */
    private LifecycleOwner findLifecycleOwner(Context context) {
        // Direct FragmentActivity
        if (context instanceof FragmentActivity) {
            return (LifecycleOwner) context;
        }

        // ContextWrapper
        if (context instanceof ContextWrapper) {
            // Only one wrapper level is unwrapped; an activity nested deeper yields null and leads
            // to forever-observation.
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof FragmentActivity) {
                return (LifecycleOwner) base;
            }
        }

        return null;
    }

    public void observe() {
        Context context = textView.getContext();
        LifecycleOwner owner = findLifecycleOwner(context);
        if (owner != null) {
            // With an owner, LiveData delivers values only while the owner is active and drops the
            // observer when the owner is destroyed.
            DisplayConfig.HOLDER.getInstance().getLevelsLive().observe(owner, sizeObserver);
        } else {
            // No lifecycle owner found: observe until detach() is called
            DisplayConfig.HOLDER.getInstance().getLevelsLive().observeForever(sizeObserver);
        }
    }

    /**
     * The base is stored unscaled so that scale changes multiply from it and do not compound. For
     * example, 14sp at scale 1.2 displays 16.8sp, and a later scale of 1.0 returns it to 14sp.
     */
    public void applyTextSize(int unit, float baseSize) {
        this.baseTextSize = baseSize;
        this.textUnit = unit;
        textView.setTextSize(unit, baseSize * scale);
    }

    public void setTextSizeSp(float sp) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Stops receiving scale updates
     */
    public void detach() {
        // Removes the observer whichever way observe() registered it; it is required after
        // forever-observation to stop updates.
        DisplayConfig.HOLDER.getInstance().getLevelsLive().removeObserver(sizeObserver);
    }

    // Default-argument form: bit 4 of defaultsMask drops attrs, bit 8 drops defStyleAttr
    public TextScaler(TextView textView, Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, a defaultsMask of 12 passes null attrs and a defStyleAttr of 0, whatever
        // values were given.
        this(textView, context, (defaultsMask & 4) != 0 ? null : attrs, (defaultsMask & 8) != 0 ? 0 : defStyleAttr);
    }


    public static final String label = com.strings.codec.StringDecoder.decode(new byte[]{}, 174);
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
