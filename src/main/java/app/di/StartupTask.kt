package app.di

import engagement.BrazeInitializer
import de.caldetix.yana.UpdayApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.render2.SvgRenderer

/**
 * This class takes care of the initialization of data which is dependent on an instantiated
 * application instance [application]
 */
class StartupTask(private val application: UpdayApplication) {
    /**
     * Runs the dependent initialization processes
     */
    suspend fun run() {
        with(application) {
            try {
                // run suspends here until Braze initialization finishes on Dispatchers.Default, so
                // the edition below is set only after it.
                withContext(Dispatchers.Default, BrazeInitializer(this, brazeWrapper))

                // first() waits for the first emission; if the flow completes without one, it
                // throws NoSuchElementException, which the catch below reports.
                val edition = editionRepository.observeEdition().first()
                if (edition != null) {
                    brazeWrapper.setEdition(edition)
                }

                SvgRenderer.logInfo(arrayOf())
                // A null braze skips the flush.
                brazeWrapper.braze?.requestImmediateDataFlush()
            } catch (ex: Exception) {
                ex.toString()
                SvgRenderer.logError(arrayOf())
                crashlytics.report(ex)
            }
        }
    }
}
