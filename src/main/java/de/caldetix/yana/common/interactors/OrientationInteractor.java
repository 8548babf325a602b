package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.interactors.interfaces.IOrientationInteractor;
import de.caldetix.yana.common.models.DisplayMetrics;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/**
 * The Device orientation interactor is responsible for every thing, which is related to the
 * rotation of the device.
 */
public final class OrientationInteractor implements IOrientationInteractor {

    private final IDisplayProvider mDisplayProvider;

    /**
     * Injectable constructor.
     */
    @Inject
    public OrientationInteractor(final IDisplayProvider displayProvider) {
        mDisplayProvider = Preconditions.get(displayProvider);
    }

    /**
     * Returns the orientation of the device, which can be either portrait or landscape.
     *
     * @return orientation of the device
     */
    @Override
    public Orientation getOrientation() {
        // Display metrics are read on every call, so the result follows the current rotation.
        return isPortrait(mDisplayProvider.getDisplayMetrics())
                ? Orientation.PORTRAIT
                : Orientation.LANDSCAPE;
    }

    /**
     * Checks the orientation of the screen
     * @param display display metrics of the device which is used.
     */
    private boolean isPortrait(final DisplayMetrics display) {
        // Strict comparison, so a square screen counts as landscape. Example: width 1080 and
        // height 1920 gives portrait.
        return display.getHeightPixels() > display.getWidthPixels();
    }
}
