/*
 * Contract for handing an immutable intent to a data-service handler.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.models.IntentImmutable;

public interface IDataServiceInteractor {
    void processIntent(final IntentImmutable intent);
}
