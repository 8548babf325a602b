/*
 * Implements a two-argument suspend lambda as a resumable state machine. create and invoke each
 * build a fresh instance that stores the first argument's wrapped long in duration. invokeSuspend
 * then makes three suspending calls in order: owner.f.b, then owner.b, then owner.f.a, each one
 * feeding the next. Before each call it saves label and the values later steps need, so a resume
 * at label 1, 2 or 3 restores them and continues from that point.
 */
package app.dispatch

import app.dispatch.b3_2

class DurationSuspendLambda(
    @JvmField
    val owner: b3_2,
    completion: pv.c_2
) : rv.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var stepResult: Long = 0L

    @JvmField
    var label: Int = 0

    @JvmField
    var duration: Long = 0L

    override fun create(value: Any?, completion: pv.c_2): pv.c_2 {
        val lambda = DurationSuspendLambda(owner, completion)
        lambda.duration = (value as c3.q_2).a
        return lambda
    }

    /**
     * Builds a new instance on every call instead of reusing this one, so its label starts at 0
     * and the same lambda can run again; the second argument is the continuation.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val velocity = (value as c3.q_2).a
        val continuation = completion as pv.c_2
        val lambda = DurationSuspendLambda(owner, continuation)
        lambda.duration = velocity
        return lambda.invokeSuspend(Unit)
    }

    // Three suspending steps; the result is the initial velocity minus what is left after the last step
    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = qv.a_2.COROUTINE_SUSPENDED
        val step = this.label
        val owner = this.owner
        var velocity = 0L
        var available = 0L
        var remaining = 0L
        when (step) {
            0 -> {
                j00.b_2.X(result)
                velocity = this.duration
                val dispatcher = owner.f
                this.duration = velocity
                this.label = 1
                result = dispatcher.b(velocity, this)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                velocity = this.duration
                j00.b_2.X(result)
            }
            2 -> {
                available = this.stepResult
                velocity = this.duration
                j00.b_2.X(result)
            }
            3 -> {
                remaining = this.stepResult
                velocity = this.duration
                j00.b_2.X(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Labels 0 and 1 fall into this step. Label 2 skips it, because available was already
        // restored from stepResult.
        if (step < 2) {
            available = c3.q_2.d(velocity, (result as c3.q_2).a)
            this.duration = velocity
            this.stepResult = available
            this.label = 2
            result = owner.b(available, this)
            if (result === suspended) {
                return suspended
            }
        }
        if (step < 3) {
            remaining = (result as c3.q_2).a
            val dispatcher = owner.f
            val consumed = c3.q_2.d(available, remaining)
            this.duration = velocity
            // stepResult holds available while suspended at label 2 and remaining while suspended
            // at label 3, so one field serves both resumes.
            this.stepResult = remaining
            this.label = 3
            result = dispatcher.a(consumed, remaining, this)
            if (result === suspended) {
                return suspended
            }
        }
        val total = c3.q_2.d(velocity, c3.q_2.d(remaining, (result as c3.q_2).a))
        return c3.q_2(total)
    }
}
