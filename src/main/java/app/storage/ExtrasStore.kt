/*
 * Keeps one process-wide map from string keys to values, and hands back a stored value only when
 * the class the caller expects matches what was stored. getValue is synchronized on the instance,
 * so concurrent reads through the shared object run one at a time.
 */
package app.storage

class ExtrasStore {
    companion object {
        /**
         * The single shared instance is created when the companion is first used.
         */
        val shared = ExtrasStore()
    }

    val values: HashMap<String, Any> = HashMap()

    /**
     * Returns null for a missing key. Otherwise the stored value's type must match type, or an
     * IllegalArgumentException is thrown.
     */
    @Synchronized
    fun getValue(key: String, type: Class<*>): Any? {

        if (this.values.containsKey(key)) {
            return when (val value = this.values[key]
                ?: return null) {
                is Long -> {
                    // Boxed numbers and booleans accept either the primitive class or the wrapper
                    // class. For example, a stored Long 5 is returned both for
                    // Long::class.javaPrimitiveType and for java.lang.Long.
                    if (Long::class.javaPrimitiveType != type && value.javaClass != type) {
                        throw IllegalArgumentException("Default and storage type are not same")
                    }
                    value
                }

                is Float -> {
                    if (Float::class.javaPrimitiveType != type && value.javaClass != type) {
                        throw IllegalArgumentException("Default and storage type are not same")
                    }
                    value
                }

                is Boolean -> {
                    if (Boolean::class.javaPrimitiveType != type && value.javaClass != type) {
                        throw IllegalArgumentException("Default and storage type are not same")
                    }
                    value
                }

                is Int -> {
                    if (Int::class.javaPrimitiveType != type && value.javaClass != type) {
                        throw  IllegalArgumentException("Default and storage type are not same")
                    }
                    value
                }

                is String -> {
                    // A string needs exactly String::class.java, so asking for CharSequence or Any
                    // throws.
                    if (String::class.java != type) {
                        throw  IllegalArgumentException("Default and storage type are not same")
                    }
                    value
                }

                else -> {
                    // Any other value must have exactly the requested runtime class, so asking for
                    // a supertype or an interface throws.
                    if (value.javaClass != type) {
                        throw IllegalArgumentException("Default and storage type are not same")
                    }
                    value
                }
            }
        }
        return null
    }
}
