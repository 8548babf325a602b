/*
 * Stateless singleton intention for a well-done item click.
 */
package de.caldetix.yana.home.mvi

object MainWellDoneItemClickedIntention : MainIntention()
