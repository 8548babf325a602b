/*
 * Single stateless VideoControlState; as an object, every use is the same instance.
 */
package de.caldetix.yana.article.mvi

object HideVideoControlState : VideoControlState()
