/*
 * Declares a stateless singleton marker that extends no base type.
 */
package de.caldetix.yana.topnews.mvi

object TopNewsToMyNewsTransitionIntention
