/*
 * Yields true for any Option whose isSome is false.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func1

internal object IsNotSome : Func1<Option<Int>, Boolean> {
    override fun call(option: Option<Int>) = !option.isSome
}
