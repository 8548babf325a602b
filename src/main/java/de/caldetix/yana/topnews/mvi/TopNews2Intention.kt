/*
 * Sealed base for top news intentions; subclasses must share its package and module.
 */
package de.caldetix.yana.topnews.mvi

sealed class TopNews2Intention
