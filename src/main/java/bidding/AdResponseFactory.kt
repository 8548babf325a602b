/*
 * A stateless function object: invoking it passes the ad format, network spec and configuration
 * straight to the AdRequestHandle constructor, so it fits any matching three-argument factory
 * type.
 */
package bidding

import ads.mediation.AdFormat2
import ads.mediation.NetworkAdSpec
import app.web.AdConfiguration
import logging.AdRequestHandle

/** Creates the [AdRequestHandle] for an ad request. */
object AdResponseFactory : (AdFormat2, NetworkAdSpec, AdConfiguration) -> AdRequestHandle
{
    override fun invoke( adFormatType: AdFormat2, contextInfo: NetworkAdSpec, configuration: AdConfiguration): AdRequestHandle {
        return AdRequestHandle(adFormatType, contextInfo, configuration)
    }
}
