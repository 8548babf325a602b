/*
 * Declares the four primitive random draws and returns raw values without ranges.
 */
package de.caldetix.yana.internal.providers.interfaces

/**
 * Random numbers.
 */
interface IRandomProvider {

    fun nextFloat(): Float

    fun nextInt(): Int

    fun nextDouble(): Double

    fun nextLong(): Long
}
