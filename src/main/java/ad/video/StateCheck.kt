package ad.video

import ad.controller.AdSessionBase

// Kind 0 closes the host's ad controller if there is one; any other kind reports whether the host is in state 2
class StateCheck(private val host: AdScreenHost, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val ctrl = host.adController
                // Gives true only when a controller existed and was closed; a controller that is
                // not an AdSessionBase makes the cast throw.
                if (ctrl != null) { (ctrl as AdSessionBase).close(); true } else false
            }
            else -> host.state == 2
        }
    }
}
