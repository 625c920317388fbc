package app.plan.edit.week;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Keeps only the picker fragment it was created for.
 */
public final class WheelSelectListener implements OnItemSelectedListener {

    public final WheelPickerFragment fragment;

    public WheelSelectListener(WheelPickerFragment fragment) {
        this.fragment = fragment;
    }

    /** The wheel stopped at a minute: keep its index and its length in milliseconds (index i is i + 1 minutes). */
    @Override
    public void onItemSelected(int index) {
        fragment.getViewModel().selectMinuteIndex = index;
        fragment.getViewModel().intervalMillis = fragment.getViewModel().minuteMillis.get(index);
    }
}
