// Stand-in for androidx.datastore.rxjava2.RxDataStore (artifact androidx.datastore:datastore-rxjava2,
// not served here): the RxJava 2 face of a DataStore, with the members the app calls.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope
) {

    /**
     * The current data, then each change.
     */
    fun data(): Flowable<T> = delegate.data.asFlowable(scope.coroutineContext)

    /**
     * Applies the transform to the current data, atomically, and gives the data stored.
     */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(scope.coroutineContext.minusKey(Job)) { delegate.updateData { transform.apply(it).await() } }
}
