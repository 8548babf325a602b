/*
 * Window and visibility callbacks that a view forwards to its lifecycle handler.
 */
package de.caldetix.yana.viewmodel.views;

interface IViewEvents {
    void onVisibilityChanged(final int visibility);
    void onWindowVisibilityChanged(final int visibility);

    void onAttachedToWindow();
    void onDetachedFromWindow();
}
