/*
 * Holds the widget id, installation key and edition as one immutable value.
 */
package de.caldetix.yana.article.licensed.mvi.viewmodels

internal data class OutbrainViewModel(val widgetId: String,
                                      val installationKey: String,
                                      val edition: String)
