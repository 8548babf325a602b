/*
 * Keeps a volatile reference starting at InitialMap.VALUE and reads it as a Map keyed by
 * SystemFontProvider.
 */
package coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import maps.InitialMap
import typography.SystemFontProvider

class ContextMap {

    /**
     * The updater finds this field by the string "current" and needs it volatile.
     */
    @Volatile
    private var current: Any = InitialMap.VALUE

    companion object {
        // Resolves the volatile "current" field by name.
        @JvmStatic
        private val CURRENT = AtomicReferenceFieldUpdater.newUpdater(ContextMap::class.java, Any::class.java, "current")
    }

    fun get(key: SystemFontProvider<*>): Any? {
        return (current as Map<*, *>).get(key)
    }
}
