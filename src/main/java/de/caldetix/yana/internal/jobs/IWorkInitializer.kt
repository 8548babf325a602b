/*
 * Contract for work setup called like a function, returning the Disposable of its subscription.
 */
package de.caldetix.yana.internal.jobs

import io.reactivex.disposables.Disposable

interface IWorkInitializer {

    operator fun invoke(): Disposable
}
