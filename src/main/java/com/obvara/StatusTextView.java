/*
 * Text view that, while being built, either shows a config value joined with an enabled flag or
 * hides itself, depending on a startup check, and always uses one fixed text colour. The one- and
 * two-argument constructors pass a bit mask through the marker constructor to the three-argument
 * one, which does all the setup.
 */
package com.obvara;

import app.config.remote.source.AdConfigSource;
import app.util.text.codec.bytes.ByteDecoder;
import app.main.core.startup.ActionResult;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusTextView extends AppCompatTextView {
    // Bits in mask mark arguments left at their default values.
    public StatusTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style become defaults (null
        // and 0); mask 4 keeps the attribute set and only forces style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StatusTextView(Context context) {
        this(context, null, 0, 6, null);

        // This check runs only after the delegated constructors have already finished setup.
        Intrinsics.checkNotNullParameter(context, ByteDecoder.decode(new byte[0],51));
    }

    public StatusTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);

        Intrinsics.checkNotNullParameter(context,ByteDecoder.decode(new byte[0],100));
    }

    /**
     * Does nothing; visibility and text keep the values set at construction.
     */
    public void resetState() {
    }

    public StatusTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0],49));

        if (ActionResult.INSTANCE.isValueMissing()) {
            setVisibility(View.VISIBLE);
            AdConfigSource adConfigSource  = AdConfigSource.INSTANCE;
            // The flag is written as 1 or 0, so a value `abc` with the flag enabled shows `abc-1`.
            setText(adConfigSource.getConfigValue()+"-"+ (adConfigSource.isEnabled()?1:0));
        }else{
            setVisibility(View.GONE);
        }
        // `Color.parseColor` throws `IllegalArgumentException` if the string is not a recognised
        // colour.
        int parseColor = Color.parseColor(ByteDecoder.decode(new byte[0],224));
        Intrinsics.checkNotNullExpressionValue(this,"");
        setTextColor(parseColor);
    }
}
