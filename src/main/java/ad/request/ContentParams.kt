/*
 * Holds per-kind data in two untyped slots, state and value, whose meaning is set by the
 * constructor used. The slot contents can be a reusable two-slot range array, a receiver owner, a
 * menu context with a lazily built wrapper cache, or header content text with its parameters. Each
 * method casts the slots to the types its kind expects. Subclasses supply the intent filter, range
 * lookups and mode. setup and cleanup pair to register and drop a broadcast receiver.
 */
package ad.request

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import ads.DelegatingReceiver
import com.melnoto.sdk.RTBAbstractRequestConfiguration
import app.rtb.request.AdRequestParams
import p.MenuItemWrapper
import app.ads5.CallbackExecutor
import uu.HeaderParam
import uu.HeaderValueUtils
import v.SmallArrayMap
import w3.CompatMenuItem

abstract class ContentParams {
    /**
     * Range array, callback executor, receiver owner, menu wrapper cache or header parameter list,
     * depending on kind.
     */
    var state: Any? = null
    val kind: Int
    /**
     * Receiver, context or header text, depending on kind.
     */
    var value: Any? = null

    abstract fun createIntentFilter(): IntentFilter
    abstract fun nextRange(position: Int): IntArray
    abstract fun currentMode(): Int
    abstract fun refresh()
    abstract fun previousRange(position: Int): IntArray

    constructor(type: Int) {
        kind = type
        // Type 1 gets a two-element array for range, and every other type gets a CallbackExecutor.
        when (type) {
            1 -> state = IntArray(2)
            else -> state = CallbackExecutor()
        }
    }

    open fun cleanup() {
        value?.let {
            try {
                (state as androidx.appcompat.app.a_2).k_3.unregisterReceiver(it as DelegatingReceiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            value = null
        }
    }

    /**
     * Items that are not compat items pass through unchanged. Each compat item gets one wrapper,
     * built with value as its Context on the first request and returned from the cache afterwards.
     */
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if(!(item is CompatMenuItem))
            return item

        if(state == null) {
            state = SmallArrayMap<CompatMenuItem, MenuItem>(0)
        }
        var menuItem = (state as SmallArrayMap<CompatMenuItem, MenuItem>).get(item)
        if (menuItem == null) {
            menuItem = MenuItemWrapper((value as Context), item)
            (state as SmallArrayMap<CompatMenuItem, MenuItem>).put(item, menuItem)
        }
        return menuItem
    }

    /**
     * Negative or equal bounds give null. Otherwise the same state array is overwritten and
     * returned, so callers must copy it before the next call; for example, range(5, 2) returns [5,
     * 2].
     */
    open fun range(start: Int, end: Int): IntArray? {
        if(start < 0 || end < 0 || start == end) {
            return null;
        }
        (state as IntArray)[0] = start
        (state as IntArray)[1] = end
        return state as IntArray
    }

    open fun getText(): String {
        // A null value throws.
        return value?.let { it as String }
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    /**
     * Case-insensitive linear scan in which the first matching name wins; an empty list or no
     * match gives null.
     */
    open fun parameter(name: String): String? {
        val list = state as List<HeaderParam>
        val last = list.lastIndex
        if (last >= 0) {
            var i = 0
            while (true) {
                val param = list[i]
                if (param.name.equals(name, ignoreCase = true)) {
                    return param.value
                }
                if (i == last) {
                    break
                } else {
                    i++
                }
            }
        }
        return null
    }

    open fun setup() {
        // Dropping any earlier receiver first keeps at most one registration, and a filter with no
        // actions leaves none registered.
        cleanup()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if(value == null) {
            value = DelegatingReceiver(this, 3)
        }
        (state as androidx.appcompat.app.a_2).k_3.registerReceiver(value as DelegatingReceiver, filter)
    }

    override fun toString(): String {
        when (kind) {
            4 -> {
                var content = value as String
                val parameters = state as List<HeaderParam>
                if (!parameters.isEmpty()) {
                    var size = 0
                    for (param in parameters) {
                        // Each parameter adds its name, its value and three characters for the ';
                        // ' and '=' text to the capacity estimate.
                        size += param.value.length + param.name.length + 3
                    }
                    val builder = StringBuilder(content.length + size)
                    builder.append(content)
                    for (index in 0..parameters.lastIndex) {
                        val param = parameters[index]
                        builder.append("; ")
                        builder.append(param.name)
                        builder.append("=")
                        val paramValue = param.value
                        // empty values, values with separators and values with an unescaped inner quote get quoted
                        var needsQuotes = true
                        if (paramValue.isNotEmpty()) {
                            var quoted = false
                            // A value already wrapped in quotes is kept as it is only if every
                            // inner quote is escaped by an odd run of backslashes. For example,
                            // "a\"b" stays as written, while "a"b" falls back to the separator
                            // test.
                            if (paramValue.length >= 2 && paramValue[0] == '"' && paramValue.last() == '"') {
                                quoted = true
                                var position = 1
                                do {
                                    position = paramValue.indexOf('"', position)
                                    if (position == paramValue.lastIndex) {
                                        break
                                    }
                                    var backslashes = 0
                                    var i = position - 1
                                    // This backward scan stops at index 0 at the latest, since
                                    // that index holds a quote.
                                    while (paramValue[i] == '\\') {
                                        backslashes++
                                        i--
                                    }
                                    if (backslashes % 2 == 0) {
                                        quoted = false
                                        break
                                    }
                                    position++
                                } while (position < paramValue.length)
                            }
                            needsQuotes = if (quoted) false else paramValue.any { it in HeaderValueUtils.separators }
                        }
                        // An empty value is always quoted, so name q with an empty value is
                        // written as q=""; quoting escapes tab, newline, carriage return, quote
                        // and backslash.
                        if (needsQuotes) {
                            val quotedBuilder = StringBuilder("\"")
                            for (c in paramValue) {
                                when (c) {
                                    '\t' -> quotedBuilder.append("\\t")
                                    '\n' -> quotedBuilder.append("\\n")
                                    '\r' -> quotedBuilder.append("\\r")
                                    '"' -> quotedBuilder.append("\\\"")
                                    '\\' -> quotedBuilder.append("\\\\")
                                    else -> quotedBuilder.append(c)
                                }
                            }
                            builder.append(quotedBuilder.append("\"").toString())
                        } else {
                            builder.append(paramValue)
                        }
                    }
                    content = builder.toString()
                }
                return content
            }
            else -> return super.toString()
        }
    }

    /**
     * Header kind 4 keeps its text in value and its parameters in state.
     */
    constructor(s1: String, list: List<HeaderParam>) {
        kind = 4
        value = s1
        state = list
    }

    /**
     * Kind 3 keeps the context for menu wrappers, and state stays null until the first item is
     * wrapped.
     */
    constructor(context: Context) {
        kind = 3
        value = context
    }

    /**
     * Kind 2 keeps the owner used to register receivers.
     */
    constructor(owner: androidx.appcompat.app.a_2) {
        kind = 2
        state = owner
    }

    companion object {
        @JvmStatic
        fun buildParams(configuration: RTBAbstractRequestConfiguration, adFormat: Int): AdRequestParams {
            val params = AdRequestParams(adFormat, configuration.placementId, configuration.bundleId)
            params.bidFloor = configuration.bidFloor
            params.sellerId = configuration.sellerId
            params.keywords = configuration.userTargeting?.keywords?.joinToString(",")
            params.gender = configuration.userTargeting?.gender?.value
            params.yearOfBirth = configuration.userTargeting?.yearOfBirth
            params.userId = configuration.userTargeting?.userID
            return params
        }
    }
}
