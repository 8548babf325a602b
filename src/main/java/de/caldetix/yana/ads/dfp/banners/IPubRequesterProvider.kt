/*
 * Contract for the other banner requester, which DfpViewFactory uses when PubMatic is enabled. It
 * takes the same arguments as IDfpRequesterProvider and returns a single advertisement.
 */
package de.caldetix.yana.ads.dfp.banners

import android.content.Context
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import io.reactivex.Single

interface IPubRequesterProvider {
    fun request(
        context: Context,
        disposableManagerProvider: IActivityDisposableProvider,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement>
}
