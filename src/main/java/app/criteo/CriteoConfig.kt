/*
 * Bundles the context, publisher ID, optional extra ID, SDK info and integration settings so they
 * can be passed around together.
 */
package app.criteo

import android.content.Context
import app.device.SdkInfo
import integration.BidConfig

class CriteoConfig(
    val context: Context,
    val criteoPublisherId: String,
    val extraId: String?,
    val buildConfigWrapper: SdkInfo,
    val integrationRegistry: BidConfig
)
