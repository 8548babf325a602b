/*
 * Wraps the default uncaught-exception handler that exists at construction and installs itself in
 * its place once initialise runs. A crash whose throwable, or its direct cause, is an
 * OutOfMemoryError is forwarded with the shared OOM_EXCEPTION, and every other crash is forwarded
 * unchanged.
 */
package de.caldetix.yana.internal.instrumentations

internal class GlobalExceptionInstrumentation(
    private val exceptionHandler: java.lang.Thread.UncaughtExceptionHandler
) : java.lang.Thread.UncaughtExceptionHandler, Instrumentation {

    override fun uncaughtException(
        thread: Thread,
        throwable: Throwable
    ) {
        when {
            throwable.derivesFromThrowable(OutOfMemoryError::class.java) -> {
                exceptionHandler.uncaughtException(thread, OOM_EXCEPTION)
            }
            else -> exceptionHandler.uncaughtException(thread, throwable)
        }
    }

    companion object {

        @JvmField
        val OOM_EXCEPTION: Throwable = IgnoredException(OutOfMemoryError())

        /**
         * Only one level of cause is checked, so an OutOfMemoryError nested deeper is forwarded as
         * is.
         */
        private fun <T : Throwable> Throwable.derivesFromThrowable(c: Class<T>) =
            c.isInstance(this) || c.isInstance(cause)
    }

    override fun initialise() {
        java.lang.Thread.setDefaultUncaughtExceptionHandler(this)
    }
}
