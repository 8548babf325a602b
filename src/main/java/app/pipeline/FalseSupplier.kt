/*
 * A stateless singleton function that returns false on every call.
 */
package app.pipeline

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
