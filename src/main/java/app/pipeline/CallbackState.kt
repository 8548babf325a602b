/*
 * Holds eight optional Step slots, two callback slots and an enabled flag as public JVM fields.
 * The StateListener overrides only write the callbacks and read or write the flag, and nothing
 * here writes the Step fields.
 */
package app.pipeline

import app.callback.ContinuationState
import kotlin.jvm.internal.Lambda

class CallbackState : StateListener {
    @JvmField var firstStep: Step? = null
    @JvmField var secondStep: Step? = null
    @JvmField var thirdStep: Step? = null
    @JvmField var fourthStep: Step? = null
    @JvmField var fifthStep: Step? = null
    @JvmField var sixthStep: Step? = null
    @JvmField var seventhStep: Step? = null
    @JvmField var eighthStep: Step? = null
    @JvmField var firstCallback: Lambda<*>? = null
    @JvmField var secondCallback: Lambda<*>? = null
    @JvmField var enabled = false

    /**
     * The argument is stored in a field typed Lambda<*>, so this only compiles if
     * ContinuationState is a Lambda subtype.
     */
    override fun setFirstCallback(callback: ContinuationState) { firstCallback = callback }

    override fun setSecondCallback(callback: ContinuationState) { secondCallback = callback }

    override fun setEnabled(value: Boolean) { enabled = value }

    override fun isEnabled(): Boolean = enabled
}
