package de.caldetix.yana.mynews.util

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import java.util.Date
import javax.inject.Inject

/**
 * Keeps the last active time of My News in the preferences.
 */
class MyNewsLastUsedTimeInteractor @Inject constructor(
    private val preferencesProvider: IPreferenceProvider
) : IMyNewsLastUsedTimeInteractor {

    override val lastUsedTimeOnceAndStream
        get() = preferencesProvider.lastMyNewsActiveTimeStampStream

    override fun setActiveNow() = preferencesProvider.setLastMyNewsActiveTimeStamp(Date())
}
