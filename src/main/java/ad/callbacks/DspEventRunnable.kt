/*
 * Reports one event for a named network to a DspAdLoader's delegate: failure, click, pause or
 * resume, chosen by opcode. Any opcode other than 0, 1 or 2 means resume.
 */
package ad.callbacks

class DspEventRunnable(val owner: DspAdLoader, val networkName: String, val opcode: Int) : Runnable {

    override fun run() {
        when (opcode) {
            // Failure passes networkName first and the fixed label second, matching the argument
            // order of the failure call on the loader's delegate.
            0 -> owner.delegate.loaderDidFailToLoad(
                networkName,
                "Gravite"
            )

            1 -> owner.delegate.dspDidRecordClick(
                networkName
            )

            2 -> owner.delegate.dspDidPauseForAd(
                networkName
            )

            else -> owner.delegate.dspDidResumeAfterAd(
                networkName
            )
        }
    }

}
