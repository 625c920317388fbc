// Stand-in for com.contrarywind.listener.OnItemSelectedListener of the WheelView picker library
// (com.contrarywind:wheelview, not served here): told the index the wheel stopped at.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
