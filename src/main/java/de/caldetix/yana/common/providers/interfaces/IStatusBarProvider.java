/*
 * Declares status bar setters for two int color forms and a color scheme.
 */
package de.caldetix.yana.common.providers.interfaces;

public interface IStatusBarProvider {

    void setBackgroundColorRes(int color);

    void setBackgroundColor(int color);

    void setColorScheme(StatusBarColorScheme scheme);

}
