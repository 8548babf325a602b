/*
 * Backs IRandomProvider with one java.util.Random created with the instance, so all four draws
 * share a single sequence.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.providers.interfaces.IRandomProvider

import java.util.Random

class RandomProvider : IRandomProvider {

    private val random = Random()

    override fun nextFloat() = random.nextFloat()

    override fun nextInt() = random.nextInt()

    override fun nextDouble() = random.nextDouble()

    override fun nextLong() = random.nextLong()
}
