package app.core2

/** Collects the flow returned by [flow] into an [ActionHandlerJob] for [state]. */
suspend fun FlowCollectLambda(flow: c0.i_2, state: g1.t_2) {
    // Suspends until the flow completes, passing each value to ActionHandlerJob.
    flow.a().collect(ActionHandlerJob(state, 0))
}
