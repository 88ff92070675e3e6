// A small replacement for Android-PickerView's wheel listener (com.contrarywind.listener), not the
// real library: called when a wheel settles on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
