/*
 * Empty marker type, implemented in this document by TopNewsInitialIntention.
 */
package de.caldetix.yana.topnews.mvi

interface TopNewsInitIntention
