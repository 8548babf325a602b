/*
 * Supplies the FcmListenerService class object through IFcmServiceClassProvider, so callers get
 * the service class by invoking the provider.
 */
package de.caldetix.yana.android.services.interfaces

import de.caldetix.yana.android.services.FcmListenerService
import de.caldetix.yana.common.providers.IFcmServiceClassProvider

import javax.inject.Inject

class FcmServiceClassProvider @Inject constructor() : IFcmServiceClassProvider {
    override fun invoke(): Class<FcmListenerService> {
        return FcmListenerService::class.java
    }
}
