/*
 * Stateless singleton intention; being an object, every use shares one instance.
 */
package de.caldetix.yana.topnews.mvi

object TopNews2RetryIntention : TopNews2Intention()
