/*
 * Data-free marker intention; ShowWelcomeProcessor answers it by saving, then emitting a true
 * result.
 */
package de.caldetix.yana.welcome

object LetsGoWelcomeIntention
