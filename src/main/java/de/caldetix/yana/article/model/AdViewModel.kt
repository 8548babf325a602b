/*
 * Sealed base for ad models, with the display and native ad wrappers as its subclasses here.
 */
package de.caldetix.yana.article.model

sealed class AdViewModel
