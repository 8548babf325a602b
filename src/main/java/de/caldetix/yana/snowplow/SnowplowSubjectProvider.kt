/*
 * Builds a Snowplow subject from the Android context and sets the injected user's id on it when
 * that id is non-blank. Each call builds a fresh subject.
 */
package de.caldetix.yana.snowplow

import android.content.Context

import com.snowplowanalytics.snowplow.tracker.Subject

import dagger.Lazy

import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectProvider

import javax.inject.Inject

class SnowplowSubjectProvider @Inject constructor(private val context : Context, private val user: Lazy<User>) : ISnowplowSubjectProvider {
    /**
     * The user is only resolved through Lazy.get() here, so it is not created before the first
     * subject is requested. An empty or whitespace-only id leaves the user id unset.
     */
    override fun getSubject(): Subject {
        val subjectBuilder = Subject.SubjectBuilder()
        subjectBuilder.context(context)

        return subjectBuilder.build()
                .apply {
                    // Only users with a non-blank id are attached to the subject
                    user.get().takeUnless { it.id().isBlank() }?.let {
                        setUserId(it.id())
                    }
                }
    }
}
