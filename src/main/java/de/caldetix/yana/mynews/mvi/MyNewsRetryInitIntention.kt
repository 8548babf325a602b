/*
 * Stateless singleton retry intention; one shared instance serves every dispatch.
 */
package de.caldetix.yana.mynews.mvi

object MyNewsRetryInitIntention : MyNewsRetryIntention()
