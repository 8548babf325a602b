/*
 * Fetches an id and an optional token, each as an RxJava 2 Single.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

interface IGoogleInstanceIdProvider {
    fun getId(): Single<String>
    fun getToken(): Single<Option<String>>
}
