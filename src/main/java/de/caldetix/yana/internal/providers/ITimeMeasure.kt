package de.caldetix.yana.internal.providers

/**
 * Measures how long statements take.
 */
interface ITimeMeasure
