/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the
 * companion loads, and exposes it as a static field that is null when no such method exists.
 */
package suppression

import java.lang.reflect.Method

abstract class SuppressedExceptions {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods
                .filter { it.name == "addSuppressed" }
                .mapNotNull {
                    // Each candidate maps to its single parameter type and is kept only when that
                    // type is exactly Throwable; others become null and mapNotNull drops them.
                    it.parameterTypes.let { types ->
                        if (types.size == 1) {
                            types[0]
                        } else {
                            null
                        }
                    }.let { type ->
                        if (type == Throwable::class.java) {
                            it
                        } else {
                            null
                        }
                    }
                }.firstOrNull()

            // getSuppressed is looked up, but the result is not kept.
            methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
