/*
 * At startup, each injected work initializer is run and its returned Disposable is added to one
 * CompositeDisposable. When the application reports that it is under test, no initializer is run.
 */
package de.caldetix.yana.internal.jobs

import android.app.Application
import de.caldetix.yana.YanaApplication
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class WorkManagerInstrumentation @Inject constructor(private val application: Application,
    private val workInitializes: Set<@JvmSuppressWildcards IWorkInitializer>) : Instrumentation {

    private val disposable = CompositeDisposable()

    override fun initialise() {
       if (isUnderTest(application)) {
           Timber.d("Skipping Scheduling the work manager workers as we are under test.")
       } else {
           enqueueWorkers()
       }
    }

    private fun enqueueWorkers() {
        for (initializer in workInitializes) {
            disposable += initializer()
        }
    }

    /**
     * Only a YanaApplication can report being under test, so any other Application type counts as
     * not under test.
     */
    private fun isUnderTest(application: Application) =
        application is YanaApplication && application.isUnderTest
}
