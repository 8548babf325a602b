package de.caldetix.yana.internal.utils

import de.caldetix.yana.internal.utils.option.Option
import java.util.concurrent.atomic.AtomicReference

/**
 * This class extends [AtomicReference],
 * and is used to store [Option] atomically.
 * By default its value is none.
 */
class AtomicOption<T> : AtomicReference<Option<T>>(Option.none())
