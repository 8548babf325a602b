/*
 * Native-ad request configuration that passes its placement and bundle ids straight to
 * RTBAbstractRequestConfiguration.
 */
package com.melnoto.sdk

class RTBNativeAdRequestConfiguration(placementId:Int, bundleId:String): RTBAbstractRequestConfiguration(placementId, bundleId)
