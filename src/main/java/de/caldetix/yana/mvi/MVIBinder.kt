/*
 * Connects a reducer's state stream to a view and keeps that link in step with Android lifecycle
 * callbacks. init must run before the first onResume because view and reducer are lateinit. Each
 * onResume picks one of three subscriptions: restore after a kept destroy, first run, or a plain
 * resume. Every subscription goes into one CompositeDisposable that onPause clears. onDestroy
 * tears down the reducer only when saveInstance is false, and it marks the binder as destroyed so
 * the next resume takes the restore path.
 */
package de.caldetix.yana.mvi

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class MVIBinder<StateParam : State, Result : IResult<StateParam>>(
        private val schedulers: ISchedulers) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    /**
     * Set by onDestroy and cleared at the end of onResume; combined with saveInstance it selects
     * the restore branch.
     */
    private var hasBeenDestroyed = false
    private lateinit var view: IView<StateParam>
    private lateinit var reducer: BaseReducer<StateParam, Result>
    private lateinit var lifecycle: Lifecycle
    private var saveInstance = false
    /**
     * Starts true and is turned false on the first resume, so autoInit runs at most once per
     * binder instance.
     */
    private var runAutoInit = true

    fun setSaveInstance(saveInstance: Boolean) {
        this.saveInstance = saveInstance
    }

    fun init(view: IView<StateParam>, reducer: BaseReducer<StateParam, Result>, lifecycle: Lifecycle) {
        this.view = view
        this.reducer = reducer
        this.lifecycle = lifecycle
    }

    override fun onResume(owner: LifecycleOwner) {
        // Restore branch: saveInstance was true at onDestroy, so destroy() was skipped and the
        // reducer still holds its states.
        if (saveInstance && hasBeenDestroyed) {
            disposables += bindRestoreViewStateToView()
            view.onBind(disposables)
            if (runAutoInit) {
                runAutoInit = false
                view.autoInit()
            }
        } else if (runAutoInit) {
            // First resume: the view gets every distinct state from the stream and then runs its
            // auto-init.
            runAutoInit = false
            disposables += bindViewStateToView()
            view.onBind(disposables)
            view.autoInit()
        } else {
            // Later resumes re-deliver the current state, so the view repaints after a pause.
            disposables += bindResumeViewStateToView()
            view.onBind(disposables)
        }

        view.resumeIntent()

        hasBeenDestroyed = false
        // The flag is reset here, so it must be set again before each onDestroy that should keep
        // the reducer alive.
        saveInstance = false
    }

    override fun onPause(owner: LifecycleOwner) {
        view.pauseIntent()
        // clear(), unlike dispose(), leaves the composite usable for the subscriptions added on
        // the next resume.
        disposables.clear()
    }

    /**
     * distinctUntilChanged drops a state equal to the previous one. An error is only logged and
     * ends the subscription.
     */
    private fun bindViewStateToView(): Disposable =
            reducer.observeStates
                    .distinctUntilChanged()
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.ui)
                    .unsubscribeOn(schedulers.computation)
                    .subscribe(
                            {
                                view.render(it)
                            },
                            { e ->
                                Timber.e(e, "Can not render state on view: ${view.javaClass.simpleName}")
                            })

    /**
     * The first element bypasses distinctUntilChanged, so the current state is always rendered,
     * with a fresh stateId from copyToNewState. Only elements after it are de-duplicated.
     */
    private fun bindResumeViewStateToView(): Disposable =
            Observable.concat(listOf(reducer.observeStates
                    .firstElement()
                    .map { it.copyToNewState() as StateParam }
                    .toObservable(),
                    reducer.observeStates
                            .skip(1)
                            .distinctUntilChanged()))
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.ui)
                    .unsubscribeOn(schedulers.computation)
                    .subscribe(
                            {
                                view.render(it)
                            },
                            { e ->
                                Timber.e(e, "Can not render state on view: ${view.javaClass.simpleName}")
                            })

    /**
     * Two independent subscriptions: the first state goes through restore() into restoreState, and
     * later ones are rendered. Nesting them in one composite lets the outer clear() dispose both.
     */
    private fun bindRestoreViewStateToView(): Disposable {
        val disposables = CompositeDisposable()
        disposables += reducer.observeStates
                .firstElement()
                .map { it.restore() as StateParam }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .unsubscribeOn(schedulers.computation)
                .subscribe(
                        {
                            view.restoreState(it)
                        },
                        { e ->
                            Timber.e(e, "Can not restoreState state on view: ${view.javaClass.simpleName}")
                        }
                )
        disposables += reducer.observeStates
                .skip(1)
                .distinctUntilChanged()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .unsubscribeOn(schedulers.computation)
                .subscribe(
                        {
                            view.render(it)
                        },
                        { e ->
                            Timber.e(e, "Can not render state on view: ${view.javaClass.simpleName}")
                        })
        return disposables
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // With saveInstance set, the view's saved instance and the reducer are kept so the next
        // resume can restore them.
        if (!saveInstance) {
            view.removeSaveInstance()
            destroy()
        }
        hasBeenDestroyed = true
    }

    private fun destroy() {
        Timber.d("Destroy $view")
        // Disposes the subscriptions and then the reducer itself; this happens only on a
        // non-saving destroy.
        disposables.dispose()
        reducer.dispose()
    }

}
