package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.internal.providers.TimeMeasure

/**
 * A class being used to combine multiple instrumentations
 *   by iterating over all of them and initialising them one-by-one.
 * Additionally the initialisation time of each of them is measured and logged.
 */
internal open class CompositeInstrumentation(
    private val instrumentations: Set<@JvmSuppressWildcards Instrumentation>
) : Instrumentation {

    private val timeMeasure = TimeMeasure()

    override fun initialise() {
        // Order follows the Set's iteration order. An exception from one initialise stops the
        // rest.
        instrumentations.forEach {
            timeMeasure.measure { it.initialise() }
                .log(it::class.java.toString())
        }
    }
}
