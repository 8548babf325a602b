/*
 * Declares a single operation that takes an IntentImmutable for processing.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.internal.models.IntentImmutable;

public interface IDataServiceInteractor {
    void processIntent(IntentImmutable intent);
}
