// Stand-in for the Android-PickerView library's WheelView (com.contrarywind.listener): told the newly selected position.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
