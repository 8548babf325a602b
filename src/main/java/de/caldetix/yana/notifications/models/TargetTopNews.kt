/*
 * Sealed base type grouping targeted message and top-news added/removed variants.
 */
package de.caldetix.yana.notifications.models

sealed class TargetTopNews
