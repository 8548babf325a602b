/*
 * Data-free singleton AdState that EmptyAdResult and ErrorAdResult put into slots.
 */
package de.caldetix.yana.article.mvi

internal object EmptyAdState : AdState()
