/*
 * Turns a collection of category values into an analytics event of one fixed type, handing
 * construction to the categories event factory.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.beans.JsonMetadata
import de.caldetix.yana.network.api.json.CategoriesEventFactory
import de.caldetix.yana.useranalytics.BaseUserEventProvider

import javax.inject.Inject

class CategoriesUserEventProvider(
    private val eventType: String,
    private val eventFactory: CategoriesEventFactory
) : BaseUserEventProvider<Collection<*>>() {

    override fun from(values: Collection<*>): Event {
        return eventFactory.create(eventType, JsonMetadata.create(), values)
    }

    /**
     * The event type is chosen at runtime, so this injectable factory supplies the injected event
     * factory and takes the type on each call.
     */
    class CategoriesUserEventProvider_Factory @Inject constructor(
        private val eventFactory: CategoriesEventFactory
    ) {
        fun create(eventType: String): CategoriesUserEventProvider {
            return CategoriesUserEventProvider(eventType, eventFactory)
        }
    }
}
