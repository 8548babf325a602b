package de.caldetix.yana.internal.providers.onactivityresult

import android.content.Intent

import io.reactivex.Observable

/**
 * Exposes results of onActivityResult callbacks to subscribers and accepts them through the second
 * method.
 */
interface IOnActivityResultProvider {

    fun onActivityResult(): Observable<OnActivityResultData>

    /**
     * Forwards an onActivityResult callback to the subscribers of [onActivityResult].
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
