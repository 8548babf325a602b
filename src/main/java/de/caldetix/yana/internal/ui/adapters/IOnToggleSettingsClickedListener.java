package de.caldetix.yana.internal.ui.adapters;

/**
 * Reports a toggle tap by adapter position and returns a boolean to the caller.
 */
public interface IOnToggleSettingsClickedListener {

    /**
     * @param position Position that was clicked.
     */
    boolean onToggleClickedListener(int position);
}
