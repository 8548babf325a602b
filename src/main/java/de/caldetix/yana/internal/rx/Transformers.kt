package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.functions.Function

object Transformers {
    /**
     * Transforms source observables to its Options and filter out all [None]'s
     */
    fun <T> choose(): ChooseTransformer<T> = ChooseTransformer()

    /**
     * Selects an Option from Observable and transforms source observables to its Options and filter out all [None]'s
     */
    @JvmStatic
    fun <T, R> choose(selector: Function<T, Option<R>>): ChooseMapTransformer<T, R> = ChooseMapTransformer(selector)
}
