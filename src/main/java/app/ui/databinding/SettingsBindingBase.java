/*
 * Abstract base binding that receives nineteen child views from a subclass and keeps fourteen of
 * them in public final fields. The views are two images, four layouts, a seek bar, an
 * AutoStateInsetView, three switches and eight text views. firstLayout, thirdLayout, fourthLayout,
 * insetView and fourthText are accepted but not stored. SettingsScreenBinding supplies the views
 * from its mapped array.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.talvalix.compent_ui.widget.AutoStateInsetView;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout secondLayout;
    public final SeekBar seekBar;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    /**
     * Argument order must match the casts in SettingsScreenBinding exactly; swapping two views of
     * the same type, such as two switches, still compiles but binds the wrong view to a field.
     */
    public SettingsBindingBase(Object parent, View root, int localFieldCount, ImageView firstImage,
            ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            LinearLayout fourthLayout, SeekBar seekBar, AutoStateInsetView insetView,
            SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
            TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText) {
        super(parent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.seekBar = seekBar;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
}
