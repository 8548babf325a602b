/*
 * A single shared zero-argument function whose every call returns true.
 */
package app.ads

object AlwaysTrueSupplier : Function0<Boolean?> {

    override fun invoke(): Boolean? = true
}
