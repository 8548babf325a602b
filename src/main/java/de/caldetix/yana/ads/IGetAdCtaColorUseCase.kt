/*
 * Yields an Int value, called directly as a function with no arguments.
 */
package de.caldetix.yana.ads

interface IGetAdCtaColorUseCase {
    operator fun invoke(): Int
}
