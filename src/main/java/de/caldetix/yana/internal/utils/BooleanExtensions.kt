package de.caldetix.yana.internal.utils

/**
 * Runs the block when this is true.
 */
inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}

/**
 * Runs the block when this is false.
 */
inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) block()
}

@JvmName("ifTrueOf")
inline fun ifTrue(value: Boolean, block: () -> Unit) = value.ifTrue(block)

@JvmName("ifFalseOf")
inline fun ifFalse(value: Boolean, block: () -> Unit) = value.ifFalse(block)
