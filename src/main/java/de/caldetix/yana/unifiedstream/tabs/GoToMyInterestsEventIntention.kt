/*
 * Memberless singleton object, so every reference points to one shared instance.
 */
package de.caldetix.yana.unifiedstream.tabs

object GoToMyInterestsEventIntention
