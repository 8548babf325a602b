package app.dispatch

import app.dispatch.v1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun vy.a0_2.delayedUpdate(
        owner: z.u_2,
        existingAd: v1_2,
        oldPointer: b2.k_2
    ) {
        // The step is given the pointer's c field, not the pointer object itself.
        val newPointer = oldPointer.c
        // Runs the owner's step directly, resuming this coroutine when it completes.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val step = z.u_2(owner.m, continuation)
            step.k = existingAd
            step.l = newPointer
            // The value of invokeSuspend becomes the block's result: COROUTINE_SUSPENDED suspends
            // here, and any other value returns at once.
            step.invokeSuspend(Unit)
        }
}
