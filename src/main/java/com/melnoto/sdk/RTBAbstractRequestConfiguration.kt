package com.melnoto.sdk

/**
 * The options to control Ad Request.
 *
 * @param placementId Placement ID required to load the ad
 * @param bundleId Bundle ID of the application
 *
 * @property sellerId Seller ID
 * @property bidFloor Bid floor of the request
 * @property userTargeting User Targeting. Contains additional data about the user
 */
public abstract class RTBAbstractRequestConfiguration internal constructor(public val placementId: Int, public val bundleId: String) {
    /**
     * These optional fields stay null unless set after construction. The internal constructor
     * limits subclasses to this module.
     */
    public var sellerId: String? = null
    public var bidFloor: Float? = null
    public var userTargeting: RTBUserTargeting? = null
}
