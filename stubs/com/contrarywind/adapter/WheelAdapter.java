// Stand-in for com.contrarywind.adapter.WheelAdapter of the WheelView picker library
// (com.contrarywind:wheelview, not served here): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
