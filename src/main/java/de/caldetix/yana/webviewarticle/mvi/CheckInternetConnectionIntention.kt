package de.caldetix.yana.webviewarticle.mvi

/**
 * A set of intentions which require an upcoming internet connection check.
 */
interface CheckInternetConnectionIntention
