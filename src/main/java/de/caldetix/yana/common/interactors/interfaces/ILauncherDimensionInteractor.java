/*
 * Sets a launcher dimension from an optional intent that may be absent.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.utils.option.Option;

public interface ILauncherDimensionInteractor {

    void setLauncherDimension(Option<IntentImmutable> forLauncherIntentCheck);
}
