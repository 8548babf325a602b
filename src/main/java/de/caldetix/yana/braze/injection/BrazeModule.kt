/*
 * Supplies Dagger with the Braze SDK instance, its configuration and singleton bindings for the
 * Braze provider interfaces. provideBrazeConfig builds the config from the remote config service,
 * and provideBraze applies that config before handing out the instance.
 */
package de.caldetix.yana.braze.injection

import android.app.Application
import android.os.Build

import com.braze.Braze
import com.braze.configuration.BrazeConfig

import dagger.Module
import dagger.Provides

import de.caldetix.yana.braze.BrazeInAppMessagingProvider
import de.caldetix.yana.braze.BrazeProvider
import de.caldetix.yana.braze.IBrazeInAppMessagingProvider
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Singleton

@Module
open class BrazeModule {
    /**
     * Braze.configure runs before getInstance so the instance is obtained with this configuration;
     * the result is scoped as a singleton.
     */
    @Singleton
    @Provides
    fun provideBraze(
        application: Application,
        appboyConfig: BrazeConfig
    ): Braze {
        // Configure Braze singleton with configuration
        Braze.configure(application, appboyConfig)

        return Braze.getInstance(application)
    }

    /**
     * Returns BrazeConfig built from the remote config
     *
     * @param remoteConfig for the current build
     * @return BrazeConfig
     */
    @Provides
    fun provideBrazeConfig(
        remoteConfig: IRemoteConfigService
    ): BrazeConfig {
        // Not scoped, so a new config is built from the current remote config values on each
        // injection.
        val brazeConfig = BrazeConfig.Builder()

        // Set the custom notification channel name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, so the channel name is set only there.
            brazeConfig.setDefaultNotificationChannelName(
                "miscellaneous"
            )
        }

        // Session timeout comes from the remote config
        return brazeConfig.setSessionTimeout(
            remoteConfig.getBrazeSessionTimeout().asConstant().toInt()
        ).build()
    }

    /**
     * Binds the injected concrete class to its interface; being open, a subclass module can
     * override the binding.
     */
    @Provides
    @Singleton
    protected open fun provideBrazeProvider(
        brazeProvider: BrazeProvider
    ): IBrazeProvider {
        return brazeProvider
    }

    @Provides
    @Singleton
    protected open fun providesBrazeInAppMessagingProvider(
        brazeInAppMessaging: BrazeInAppMessagingProvider
    ): IBrazeInAppMessagingProvider {
        return brazeInAppMessaging
    }
}
