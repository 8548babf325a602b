/*
 * Bundles a Context with the DeviceUtil built for device queries.
 */
package app.device

import android.content.Context

class DeviceHolder(val context: Context, val deviceUtil: DeviceUtil)
