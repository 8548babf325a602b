/*
 * Derives a stream of mobile-keyboard flags from a stream of sizes that the caller passes in, and
 * returns the current DisplayMetrics synchronously.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.models.DisplayMetrics;
import de.caldetix.yana.internal.models.Size;

import rx.Observable;

public interface IDisplayProvider {
    Observable<Boolean> getMobileKeyboardEnabledOnceAndStream(
                            final Observable<Size> currentSizeStream);
    DisplayMetrics getDisplayMetrics();
}
