/*
 * Builds the Snowplow subject configuration and sets its user id from the current User only when
 * that id is not blank.
 */
package de.caldetix.yana.snowplow

import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration

import dagger.Lazy

import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectConfigurationProvider

import javax.inject.Inject

class SnowplowSubjectConfigurationProvider @Inject constructor(
    private val user: Lazy<User>
) : ISnowplowSubjectConfigurationProvider {

    override fun getSubject(): SubjectConfiguration = SubjectConfiguration().apply {
        // Lazy defers creating the User until getSubject runs, so the id is read at that moment.
        user
            .get()
            .takeIf { it.id.isNotBlank() }
            ?.also { userId(it.id) }
    }
}
