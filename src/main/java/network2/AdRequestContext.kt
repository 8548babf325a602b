package network2

import ads.mediation.NetworkAdSpec
import config.RemoteConfig

/**
 * Convenience class for encapsulating the contextual information for an ad request.
 *
 * @param adRequestInfo All of the [AdRequestInfo] details for an ad request.
 * @param contextInfo The [NetworkAdSpec] used to make the ad request.
 * @param remoteConfig The [RemoteConfig] used to make the ad request.
 */
class AdRequestContext(
    val adRequestInfo: AdRequestInfo,
    val contextInfo: NetworkAdSpec,
    val remoteConfig: RemoteConfig,

    )
