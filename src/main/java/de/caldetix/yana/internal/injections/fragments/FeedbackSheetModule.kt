/*
 * Reads the blacklisted source from the injected arguments Bundle.
 */
package de.caldetix.yana.internal.injections.fragments

import android.os.Bundle

import dagger.Module
import dagger.Provides
import de.caldetix.yana.source.blacklisted.BlackListSource

@Module
class FeedbackSheetModule {
    /**
     * The !! throws if the "blacklist_source" entry is missing or null.
     */
    @Provides
    fun provideBlackListedSource(arguments: Bundle): BlackListSource = arguments.getParcelable<BlackListSource>("blacklist_source")!!
}
