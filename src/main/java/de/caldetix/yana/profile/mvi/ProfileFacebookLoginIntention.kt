/*
 * Singleton intention, without payload, requesting a Facebook login from the profile.
 */
package de.caldetix.yana.profile.mvi

object ProfileFacebookLoginIntention : ProfileIntention()
