// A small replacement for Android-PickerView's wheel adapter (com.contrarywind.adapter), not the
// real library.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
