/*
 * Injection builder for the MyNews stream fragment that also takes a category id.
 */
package de.caldetix.yana.stream.ui

import de.caldetix.yana.injection.UpdayBuilder

abstract class MyNewsStreamFragmentUpdayBuilder : UpdayBuilder<MyNewsStreamFragment>() {
    abstract fun categoryId(categoryId: String)
}
