package de.caldetix.yana.snowplow

import de.caldetix.yana.analytics.Value
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext
import de.caldetix.yana.snowplow.interfaces.IEventsContextProvider

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

class SnowplowEventsContextProvider @Inject constructor() : IEventsContextProvider {

    private val values = ConcurrentHashMap<String, Any>(16)
    private val appValues = ConcurrentHashMap<String, Any>(4)

    /**
     * Sets an attribute
     * @param attributeName Name of the attribute
     * @param attributeValue Value of the attribute
     */
    override fun setAttribute(attributeName: String, attributeValue: Value) {
        // EmptyValue deletes the key. MapValue merges its entries under their own keys and ignores
        // attributeName. Booleans are stored as "true"/"false" strings.
        when (attributeValue) {
            is Value.EmptyValue -> values.remove(attributeName)
            is Value.MapValue -> values.putAll(attributeValue.value)
            is Value.IntValue -> values[attributeName] = attributeValue.value
            is Value.StringValue -> values[attributeName] = attributeValue.value
            is Value.BooleanValue -> values[attributeName] = attributeValue.value.toString()
            else -> throwUnsupportedType(attributeValue)
        }
    }

    private fun throwUnsupportedType(attributeValue: Value): Nothing =
        throw IllegalArgumentException("Attribute type ${attributeValue.javaClass.simpleName} is unsupported")

    /**
     * Constructs an event context
     * @return Contexts of the event
     */
    override fun getContext(): Map<String, Any> = HashMap(values)

    /**
     * Assigns information about an application's environment
     * @param applicationInfo Object implementing [IEnvironmentContext]
     */
    override fun setEnvironmentContext(applicationInfo: IEnvironmentContext) {
        // Only the app version is recorded; the user agent is not stored.
        appValues["version"] = applicationInfo.getAppVersion()
    }

    override fun getEnvironmentContext(): Map<String, Any> = HashMap(appValues)
}
