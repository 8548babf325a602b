package de.caldetix.yana.internal.advertisement

import android.content.Context
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper
import de.caldetix.yana.internal.advertisement.dfp.DfpServerParams
import io.reactivex.Single

/**
 * Interface which describes a requester of native advertisements.
 */
interface INativeRequesterProvider {

    /**
     * Requests an advertisement from the advertisement server.
     * @param context context of the application.
     * @param params parameter set for the ad server request.
     * @return the requested advertisement.
     */
    fun request(
        context: Context,
        params: DfpServerParams
    ): Single<DfpNativeAdWrapper>
}
