@file:JvmName("SendPersonaEventUseCaseKt")

package de.caldetix.yana.internal.usecase.persona

import java.util.concurrent.TimeUnit

/** Minimum period between two events for the same persona */
internal val THIRTY_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(30)
