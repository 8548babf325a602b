/*
 * Holds a screen's state as a ViewModel. Results from the intention dispatcher are folded with
 * reduceState, starting from getDefaultState. Each new state is pushed to both an Rx
 * BehaviorSubject and a coroutine StateFlow. Processors read the latest local state from a
 * LocalStateStore, which is updated after each emission. The subscription lasts until dispose,
 * which also disposes the intention dispatcher.
 */
package de.caldetix.yana.mvi

import androidx.lifecycle.ViewModel

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

abstract class BaseReducer<StateType : State, Result : IResult<StateType>>(
    private val intentionDispatcher: IIntentionDispatcher<Result>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : ViewModel(), IDisposable {
    val states: Flow<StateType>
        get() = stateFlow

    open val observeStates: Observable<StateType>
        get() = stateSubject

    private val stateSubject = BehaviorSubject.create<StateType>()

    private val disposables = CompositeDisposable()

    /**
     * getDefaultState() is called here during construction, before subclass initialisers run, so
     * it must not read the subclass's fields.
     */
    private val stateFlow = MutableStateFlow(getDefaultState())

    /**
     * The runtime class of the default state decides which state type the local store keeps
     * itself; every other type goes to the global store.
     */
    private val localStateStore = LocalStateStore(stateStore, getDefaultState().javaClass)

    open fun reduceState(prevState: StateType, result: Result): StateType =
        result.reduceState(prevState).also {
            Timber.d("=> Result: $result")
            Timber.d("=> Prev State: $prevState")
            Timber.d("<= Next State: $it")
        }

    protected abstract fun getDefaultState(): StateType

    init {
        // Seeded before subscribing so that processors asking the store for this state type get a
        // value instead of the missing-state exception.
        localStateStore.putState(getDefaultState())
        val disposable =
            intentionDispatcher
                .observeResults(localStateStore)
                .serialize()
                .scan(getDefaultState(), ::reduceState)
                .skip(1)
                .observeOn(schedulers.computation)
                .doOnDispose { intentionDispatcher.dispose() }
                .doAfterNext { localStateStore.putState(it) }
                .subscribe(
                    {
                        stateSubject.onNext(it)
                        stateFlow.value = it
                    },
                    { stateSubject.onError(it) },
                    { stateSubject.onComplete() }
                )

        disposables += disposable
    }

    fun dispatchIntention(intention: Any) = intentionDispatcher.dispatchIntention(intention)

    override fun dispose() = disposables.dispose()
}
