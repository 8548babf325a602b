/*
 * Kotlin DSL for building a WorkRequest: workRequest runs a block on a fresh builder, and the
 * nested helpers store a Period or constraints on it. For example, periodic { interval = 15;
 * timeUnit = TimeUnit.MINUTES } yields Periodic(Period(15, MINUTES)).
 */
@file:JvmName("WorkRequestKt")

package de.caldetix.yana.worker.entity

/**
 * Define a work request to be used to prepare a work launch
 *
 *  @see [WorkRequest]
 */
@Suppress("unused")
fun workRequest(block: WorkRequestBuilder.() -> Unit): WorkRequest {
    val requestBuilder = WorkRequestBuilder()
    block(requestBuilder)
    return requestBuilder.build()
}

fun WorkRequestBuilder.initialDelay(block: PeriodTypeBuilder.() -> Unit) {
    val initialDelayBuilder = PeriodTypeBuilder()
    block(initialDelayBuilder)
    initialDelay = initialDelayBuilder.build()
}

fun WorkRequestBuilder.periodic(block: PeriodTypeBuilder.() -> Unit) {
    val typeBuilder = PeriodTypeBuilder()
    block(typeBuilder)
    type = Type.Periodic(typeBuilder.build())
}

/**
 * Starts from default constraints, so any earlier settings are replaced rather than merged.
 */
fun WorkRequestBuilder.constraints(block: WorkConstraintsBuilder.() -> Unit) {
    val constraintsBuilder = WorkConstraintsBuilder()
    block(constraintsBuilder)
    constraints = constraintsBuilder.build()
}
