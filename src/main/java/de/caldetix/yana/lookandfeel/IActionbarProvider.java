package de.caldetix.yana.lookandfeel;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * The shown implementation asserts the UI thread in every method. It ignores the action bar calls
 * until setToolbar has installed a support action bar.
 */
public interface IActionbarProvider {

    /**
     * Injects the given toolbar to the app bar.
     *
     * @param toolbarId the id of the toolbar
     */
    void setToolbar(@IdRes final int toolbarId);

    /**
     * Sets the title of the toolbar.
     *
     * @param title cannot be null!
     */
    void setTitle(@NonNull final String title);

    /**
     * Sets the display home as up enabled flag on the toolbar
     *
     * @param flag the flag to enable/disable
     */
    void setDisplayHomeAsUpEnabled(final boolean flag);

    /**
     * Sets the display show title flag and adjusts the home indicator
     *
     * @param flag the flag to enable/disable
     */
    void setDisplayShowTitleEnabled(final boolean flag);
}
