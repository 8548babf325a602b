/*
 * Holds three Dagger qualifiers that separate stream-screen bindings of the same type; a bare
 * @Retention keeps Kotlin's default, runtime retention.
 */
package de.caldetix.yana.internal.injections.activities.stream

import javax.inject.Qualifier

/**
 * Qualifiers of the stream screen's values.
 */
object StreamQualifiers {
    @Qualifier
    @Retention
    annotation class StreamAdPositionsOnceAndStream

    @Qualifier
    @Retention
    annotation class AlternativeStreamAdPositions

    @Qualifier
    @Retention
    annotation class StreamName
}
