package de.caldetix.yana.internal.utils

import io.reactivex.functions.Action
import rx.functions.Func1

/**
 * JvmStatic lets Java callers use these as static methods or method references.
 */
object Functional {

    /**
     * Function that does nothing.
     * Ignores passed in argument.
     */
    @JvmStatic
    fun ignore(ignored: Any?) {
    }

    /**
     * Function that returns opposite of passed in boolean argument.
     */
    @JvmStatic
    fun negate(value: Boolean) = !value

    /**
     * Function that does nothing. With explicit return of [Action] type.
     */
    @JvmStatic
    fun nothing0(): Action = Action {
    }

    /**
     * Predicate that lets only true values through.
     */
    @JvmStatic
    fun ifTrue(): Func1<Boolean, Boolean> = Func1 { it }

    /**
     * Predicate that lets only false values through.
     */
    @JvmStatic
    fun ifFalse(): Func1<Boolean, Boolean> = Func1 { !it }
}
