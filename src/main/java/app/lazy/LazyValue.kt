/*
 * Runs the initializer under a lock until it returns true; false means the next call runs it
 * again.
 */
package app.lazy

class LazyValue(val initializer: () -> Boolean) {
    val lock = Any()
    var initialized = false

    fun ensureInitialized() {
        synchronized(lock) {
            if (!initialized) {
                initialized = initializer()
            }
        }
    }
}
