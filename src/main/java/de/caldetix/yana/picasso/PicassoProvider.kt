/*
 * Hands each path to Picasso and wraps the resulting request in a decorator sharing that Picasso.
 */
package de.caldetix.yana.picasso

import com.squareup.picasso.Picasso

import javax.inject.Inject

class PicassoProvider @Inject constructor(
        private val picasso: Picasso
) : IPicassoProvider {
    override fun load(path: String): IRxRequestCreator = RxRequestCreatorDecorator(
            picasso.load(path), picasso)
}
