package de.caldetix.yana.internal.ui.animations

/**
 * Interface for the animation behaviour
 */
interface IAnimationController
