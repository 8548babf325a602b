/*
 * Reports taps and checked-state changes on category rows by position.
 */
package de.caldetix.yana.internal.ui.adapters;

public interface OnCategoryClickedListener {
    void onCategoryClickedListener(int position);
    void onCategoryCheckedListener(int position, boolean isChecked);
}
