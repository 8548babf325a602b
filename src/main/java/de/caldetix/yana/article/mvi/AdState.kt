/*
 * Root sealed type for the ad slot states held in ArticleState.
 */
package de.caldetix.yana.article.mvi

sealed class AdState
