/*
 * Sealed root for intentions sent into the home activity's MVI flow.
 */
package de.caldetix.yana.activities.mvi

sealed class HomeActivityIntention
