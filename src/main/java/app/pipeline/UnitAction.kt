/*
 * A function on CallbackScope whose two branches both do nothing. The companion holds shared
 * instances for case numbers 0 and 1.
 */
package app.pipeline

class UnitAction(@JvmField val caseIndex: Int) : (CallbackScope) -> Unit {
    override fun invoke(scope: CallbackScope) {
        when (caseIndex) {
            0 -> { scope; Unit }
            else -> { scope; Unit }
        }
    }

    companion object {
        @JvmField
        val first = UnitAction(0)

        @JvmField
        val second = UnitAction(1)
    }
}
