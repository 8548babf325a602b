/*
 * Injects the fragment and passes the requestId of a story model read from its arguments to the
 * builder as the category id.
 */
package de.caldetix.yana.stream.ui

import android.os.Bundle
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.mvi.LocalDispatch
import de.caldetix.yana.stream.toStoryModel

@LocalDispatch
class MyNewsStreamFragment : StreamFragment() {
    override fun onInject(bundle: Bundle?) {
        UpdayInjection.inject(this, { builder: MyNewsStreamFragmentUpdayBuilder ->
            BundleImmutableConverterAndroidUtils
                .from(arguments)
                .flatMap {
                    // If there are no arguments or no story model, the builder's categoryId is
                    // never called.
                    it.toStoryModel()
                }.ifSome { story ->
                    builder.categoryId(story.requestId)
                }
        }, bundle)
    }
}
