package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * The dimension is an optional intent, so callers may pass an empty Option.
 */
public interface ILauncherDimensionInteractor {

    /**
     *  Sets launcher dimension for this launcher
     *
     * @param dimension The dimension.
     */
    void setLauncherDimension(final Option<IntentImmutable> dimension);
}
