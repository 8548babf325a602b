/*
 * Singleton BottomAdState carrying no data, so every use shares one instance.
 */
package de.caldetix.yana.common.topnews.mvi

object BottomAdInitialState : BottomAdState()
