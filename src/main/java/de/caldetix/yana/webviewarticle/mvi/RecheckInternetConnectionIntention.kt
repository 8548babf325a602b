package de.caldetix.yana.webviewarticle.mvi

/**
 * Indicates that the WebView wants to check its Internet connection.
 */
object RecheckInternetConnectionIntention : CheckInternetConnectionIntention
