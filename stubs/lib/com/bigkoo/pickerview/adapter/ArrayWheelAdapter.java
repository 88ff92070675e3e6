// A small replacement for Android-PickerView's list adapter (com.bigkoo.pickerview.adapter), not
// the real library: shows the items of a list; an index out of range shows "".
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<Object> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        return items == null || index < 0 || index >= items.size() ? "" : items.get(index);
    }

    @Override
    public int indexOf(Object item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
