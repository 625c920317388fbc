/*
 * Binds list rows whose items are Triples of an icon resource id, a title and a number. The number
 * is multiplied by speedFactor and shown as a duration. A row whose holder has no data binding is
 * left unchanged.
 */
package app.ui.timer.item;

import android.widget.TextView;

import app.base.ui.list.adapter.BaseAdapter;
import app.ui.battery.screen.databinding.EventLogger;
import app.util.text.encoded.EncodedText;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Triple;

public final class TimeItemAdapter extends BaseAdapter {

    /**
     * This is the multiplier applied to each item's third value to give seconds. At its default of
     * zero, every row shows a seconds-only text built from 0.
     */
    public int speedFactor;

    public TimeItemAdapter() {
        super(R.layout.vbu, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        Triple entry = (Triple) item;
        EventLogger dataBinding = (EventLogger) dataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.iconView.setImageResource(((Number) entry.getFirst()).intValue());
            dataBinding.titleView.setText((CharSequence) entry.getSecond());
            // The int cast truncates the product toward zero. For example, 2.5 times a factor of
            // 50 gives 125.
            int totalSeconds = (int) ((((Number) entry.getThird()).floatValue()) * this.speedFactor);
            // 125 splits into 2 minutes and 5 seconds and takes the minutes branch. 45 gives 0
            // minutes and uses the seconds-only text.
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            TextView textView = dataBinding.timeView;
            String str;
            if (minutes > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(minutes);
                // The builder already holds the minutes. This call adds its text and then the
                // seconds, and the next call completes the string.
                EncodedText.appendEncodedAndInt(new byte[]{}, 85, stringBuilder, seconds);
                str = EncodedText.finishMinutesText(new byte[]{}, 173, stringBuilder);
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(seconds);
                str = EncodedText.finishSecondsText(new byte[]{}, 20, stringBuilder2);
            }
            textView.setText(str);
        }
    }
}
