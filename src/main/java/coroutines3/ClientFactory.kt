/*
 * Builds an AdLoader2 from a Context and ScopeHolder with SmartAdServerConfig.config, and can be
 * called as a two-argument function through the shared instance.
 */
package coroutines3

import android.content.Context
import ads.AdLoader2
import app.web.SmartAdServerConfig

class ClientFactory : Function2<Context, ScopeHolder, AdLoader2> {
    override fun invoke(c: Context, listener: ScopeHolder): AdLoader2 {
        return AdLoader2(c, listener, SmartAdServerConfig.config)
    }

    companion object {
        val instance = ClientFactory()
    }
}
