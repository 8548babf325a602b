/*
 * Serves typed Property objects over a key/value map that is parsed from an XML resource on first
 * use. Each Property reads a key once through value, and its stream maps every activations
 * emission to a fresh read. fetch and forceFetch push Unit into activations, so all streams read
 * again. The map never changes after loading, so those re-reads return the same text.
 */
package de.caldetix.yana.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.squareup.moshi.Moshi
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

/**
 * Remote config values from the defaults resource (a `defaultsMap` of `entry` key/value pairs).
 * No remote config service is reached: a fetch completes at once and only re-publishes the
 * values. A key without a value reads as "", 0, 0.0 or false.
 */
class RemoteConfigProvider(
        @XmlRes private val defaultsResId: Int,
        private val context: Context,
        private val moshi: Moshi
) : IRemoteConfigProvider {

    /**
     * Loaded on the first read of any key. If parsing fails, the entries read before the failure
     * are kept.
     */
    private val values: Map<String, String> by lazy { readDefaults() }

    /**
     * Starts with Unit, so a new stream reads its value at once. Each forceFetch adds one more
     * emission.
     */
    private val activations = BehaviorProcessor.createDefault(Unit)

    /**
     * Throws NumberFormatException when the text is not a whole number, such as "1.5".
     */
    override fun getLong(key: String): Long = value(key).asLong()

    override fun getStringProperty(key: String): Property<String> = property(key) { it.asString() }

    override fun getLongProperty(key: String): Property<Long> = property(key) { it.asLong() }

    override fun getBooleanProperty(key: String): Property<Boolean> = property(key) { it.asBoolean() }

    override fun getDoubleProperty(key: String): Property<Double> = property(key) { it.asDouble() }

    /**
     * Blank text and text Moshi cannot parse both hand null to Option.ofObj. A parse failure is
     * also logged with its key.
     */
    override fun <T : Any> getJsonProperty(key: String, clazz: Class<T>): Property<Option<T>> =
            property(key) { value ->
                Option.ofObj(value.asString()
                        .takeIf { it.isNotBlank() }
                        ?.let {
                            try {
                                moshi.adapter(clazz).fromJson(it)
                            } catch (e: Exception) {
                                Timber.w(e, "Invalid remote config value for %s", key)
                                null
                            }
                        })
            }

    /**
     * For example, "1, 2,,3" with separator "," and a Long class gives [1, 2, 3]. Items are
     * trimmed, empty ones are dropped, and the rest go through convert. javaObjectType makes the
     * cast work for primitive classes such as long.
     */
    override fun <T : Any> getListProperty(key: String, clazz: Class<T>, separator: String): Property<List<T>> =
            property(key) { value ->
                value.asString()
                        .split(separator)
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                        .map { clazz.kotlin.javaObjectType.cast(convert(it, clazz)) }
            }

    /**
     * minimumFetchInterval is ignored.
     */
    override fun fetch(minimumFetchInterval: Long): Completable = forceFetch()

    /**
     * The emission happens when the Completable is subscribed, not when it is created.
     */
    override fun forceFetch(): Completable = Completable.fromAction { activations.onNext(Unit) }

    /**
     * Property gets the key, the mapping, a factory that re-reads the key on each activation, and
     * a single read.
     */
    private fun <V : Any> property(key: String, mapping: (IRemoteConfigValue) -> V): Property<V> =
            Property(
                    key,
                    { mapping(it) },
                    { k -> activations.map { value(k) } },
                    { k -> value(k) })

    /**
     * A missing key reads as the empty string, which StringValue turns into 0, 0.0 or false.
     */
    private fun value(key: String): IRemoteConfigValue = StringValue(values[key] ?: "")

    /**
     * Booleans follow StringValue's rules, so "yes" gives true and "maybe" throws. Any other class
     * keeps the text unchanged.
     */
    private fun convert(item: String, clazz: Class<*>): Any = when (clazz) {
        java.lang.Long::class.java, Long::class.javaPrimitiveType -> item.toLong()
        java.lang.Integer::class.java, Int::class.javaPrimitiveType -> item.toInt()
        java.lang.Double::class.java, Double::class.javaPrimitiveType -> item.toDouble()
        java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> StringValue(item).asBoolean()
        else -> item
    }

    private fun readDefaults(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        try {
            context.resources.getXml(defaultsResId).use { parser ->
                var key: String? = null
                var tag: String? = null
                // A value read before any key is dropped. Each value is stored under the latest
                // key, so a key repeated in the file keeps its last value.
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> tag = parser.name
                        // Clearing the tag on each end tag keeps the whitespace between elements
                        // from being read as a key or value.
                        XmlPullParser.END_TAG -> tag = null
                        XmlPullParser.TEXT -> when (tag) {
                            "key" -> key = parser.text.trim()
                            "value" -> key?.let { map[it] = parser.text.trim() }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to read the remote config defaults")
        }
        return map
    }

    /**
     * Reads a string the way remote config values are read: numbers as numbers (0 when empty),
     * booleans from true/1/yes/on and false/0/no/off.
     */
    private class StringValue(private val value: String) : IRemoteConfigValue {

        override fun asString(): String = value

        /**
         * Non-empty text that is not a Long, such as "1.5", throws NumberFormatException.
         */
        override fun asLong(): Long = if (value.isEmpty()) 0L else value.toLong()

        override fun asDouble(): Double = if (value.isEmpty()) 0.0 else value.toDouble()

        /**
         * Matching ignores case, so "TRUE" and "On" are accepted. Any other text throws.
         */
        override fun asBoolean(): Boolean = when (value.lowercase()) {
            "", "false", "0", "no", "off", "f", "n" -> false
            "true", "1", "yes", "on", "t", "y" -> true
            else -> throw IllegalArgumentException("Not a Boolean value: $value")
        }
    }
}
