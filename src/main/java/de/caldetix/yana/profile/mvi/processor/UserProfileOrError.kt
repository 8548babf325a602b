/*
 * Sealed root, so a when over its subclasses can be exhaustive.
 */
package de.caldetix.yana.profile.mvi.processor

internal sealed class UserProfileOrError
