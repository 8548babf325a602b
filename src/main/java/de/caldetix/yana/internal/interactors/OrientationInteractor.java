/*
 * Reports the screen orientation from the current display metrics: height greater than width is
 * portrait, and anything else is landscape.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.IOrientationInteractor;
import de.caldetix.yana.internal.models.DisplayMetrics;
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class OrientationInteractor  implements IOrientationInteractor{

    private final IDisplayProvider mDisplayProvider;

    @Inject
    public OrientationInteractor(final @NonNull IDisplayProvider displayProvider) {
        mDisplayProvider = Preconditions.get(displayProvider);
    }

    @Override
    @NonNull
    public Orientation getOrientation() {
        return isPortrait(mDisplayProvider.getDisplayMetrics()) ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
    }

    private boolean isPortrait(final @NonNull DisplayMetrics displayMetrics) {
        // Strict comparison, so a square display such as 1080 by 1080 counts as landscape; the
        // metrics are read fresh on every call.
        return displayMetrics.heightPixels().value() > displayMetrics.widthPixels().value();
    }
}
