/*
 * Sealed base for intentions that open my news.
 */
package de.caldetix.yana.home.mvi

sealed class OpenMyNewsIntention : MainIntention()
