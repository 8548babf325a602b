/*
 * Sealed root of every intention the local news screen can dispatch.
 */
package de.caldetix.yana.localnews.mvi

sealed class LocalNewsIntention
