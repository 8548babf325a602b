package de.caldetix.yana.common.interactors.interfaces;

/**
 * Interactor that is used for layout depending on largest screen size it was
 */
public interface IScreenSizeChangedInteractor {

    /**
     * Used to set the largest size of a screen
     * @param screenWidth the width of screen
     * @param screenHeight the height of a screen
     */
    void setSizeChanged(final int screenWidth, final int screenHeight);
}
