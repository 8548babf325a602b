/*
 * Sealed intention base grouping retry variants, so `when` matching over them can be exhaustive.
 */
package de.caldetix.yana.mynews.mvi

sealed class MyNewsRetryIntention : MyNewsIntention()
