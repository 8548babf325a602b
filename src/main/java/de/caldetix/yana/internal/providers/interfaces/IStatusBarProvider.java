/*
 * Sets the status bar background by resource or by direct color, and sets its light or dark
 * scheme.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IStatusBarProvider {
    void setBackgroundColorRes(final int color);

    void setBackgroundColor(final int color);

    void setColorScheme(final StatusBarColorScheme colorScheme);
}
