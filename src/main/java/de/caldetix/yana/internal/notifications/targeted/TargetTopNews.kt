/*
 * Closed root type for the targeted top-news push results in this package.
 */
package de.caldetix.yana.internal.notifications.targeted

sealed class TargetTopNews
