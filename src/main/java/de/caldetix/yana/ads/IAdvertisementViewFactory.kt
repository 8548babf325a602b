/*
 * Creates an advertisement view for a model as an Observable stream.
 */
package de.caldetix.yana.ads

import io.reactivex.Observable

interface IAdvertisementViewFactory {
    fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement>
}
