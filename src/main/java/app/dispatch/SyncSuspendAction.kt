/*
 * Runs flow.N and then sink.finish, in that order, as one suspend block.
 */
package app.dispatch

class SyncSuspendAction(
    val flow: vy.g1_2,
    val sink: ResultSink,
) : suspend (vy.a0_2) -> Unit {
    override suspend fun invoke(scope: vy.a0_2) {
        flow.N()
        sink.finish()
    }
}
