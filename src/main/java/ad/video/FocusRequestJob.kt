package ad.video

// Requests focus on the root layout when the host is in state 2
class FocusRequestJob(private val host: AdScreenHost) {

    suspend fun run() {
        // State 2 is the same condition StateCheck reports for non-zero kinds.
        if (host.state == 2) {
            host.rootLayout.requestFocus()
        }
    }
}
