/*
 * Turns activity-result callbacks into a stream. Each call to the three-argument onActivityResult
 * wraps the codes and the converted intent into OnActivityResultData and pushes it to subscribers
 * obtained through the no-argument onActivityResult.
 */
package de.caldetix.yana.internal.providers.onactivityresult

import android.content.Intent

import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

class OnActivityResultProvider @Inject constructor() : IOnActivityResultProvider {

    /**
     * A PublishSubject keeps no history, so subscribers only receive results delivered after they
     * subscribe, and results arriving with no subscriber are dropped.
     */
    private val onActivityResultSubject: Subject<OnActivityResultData> by lazy {
        PublishSubject.create<OnActivityResultData>()
    }

    override fun onActivityResult(): Observable<OnActivityResultData> =
            onActivityResultSubject.hide()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val intent = IntentImmutableAndroidUtils.from(data).orNull()

        val result = OnActivityResultData(
                requestCode = RequestCode(requestCode),
                resultCode = ResponseCode(resultCode),
                intent = intent)

        onActivityResultSubject.onNext(result)
    }
}
