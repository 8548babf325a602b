/*
 * Dagger subcomponent that injects a FeedbackSheetDialog. It is built through an AndroidInjector
 * builder that also declares a method taking a Bundle.
 */
package de.caldetix.yana.internal.injections.fragments

import android.os.Bundle

import dagger.Subcomponent
import dagger.android.AndroidInjector

import de.caldetix.yana.internal.ui.views.FeedbackSheetDialog

@Subcomponent
interface FeedbackSheetFragmentComponent : AndroidInjector<FeedbackSheetDialog> {
	abstract class Builder : AndroidInjector.Builder<FeedbackSheetDialog>() {
		abstract fun arguments(bundle: Bundle)
	}
}
