package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver
import de.caldetix.yana.android.services.DataAndroidService
import de.caldetix.yana.android.services.FcmListenerService
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider
import de.caldetix.yana.braze.ZeropageBrazeReceiver
import de.caldetix.yana.widget.TopNewsWidgetProvider

/**
 * Declares the Android injectors that DaggerGraph builds as InjectorModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class InjectorModule {

    @ContributesAndroidInjector
    abstract fun contributeZeropageBrazeReceiver(): ZeropageBrazeReceiver

    @ContributesAndroidInjector
    abstract fun contributeTopNewsWidgetProvider(): TopNewsWidgetProvider

    @ContributesAndroidInjector
    abstract fun contributeShortcutCreatedBroadcastReceiverInjector(): ShortcutCreatedBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun contributeShareBroadcastReceiverInjector(): ShareBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun contributeFcmListenerServiceInjector(): FcmListenerService

    @ContributesAndroidInjector
    abstract fun contributeDataAndroidServiceInjector(): DataAndroidService

    @ContributesAndroidInjector
    abstract fun contributeUpdayNewsProviderInjector(): BixbyWidgetProvider

    @ContributesAndroidInjector
    internal abstract fun contributeAddToReadItLaterBroadcastReceiverInjector(): AddToReadItLaterBroadcastReceiver
}
