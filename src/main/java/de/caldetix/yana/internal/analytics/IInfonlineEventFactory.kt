package de.caldetix.yana.internal.analytics

import de.caldetix.yana.common.beans.InfonlineEvent

import rx.Observable

/**
 * Factory class for InfonlineEvents.
 */
interface IInfonlineEventFactory {
    /**
     * @return Observable containing the Infonline event category for the given event.
     */
    fun createCategoryOnce(event: InfonlineEvent) : Observable<String>
}
