package de.caldetix.yana.internal.interactors.interfaces;

/**
 * Used to interact with screen orientation
 */
public interface IOrientationInteractor {

    /**
     * Only two orientations are modelled, so callers need handle no other value.
     */
    enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }

    /**
     * Returns screen orientation
     */
    Orientation getOrientation();
}
