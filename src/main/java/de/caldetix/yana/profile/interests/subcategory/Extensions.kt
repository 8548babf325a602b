/*
 * Reads the category stored under "key_category" in an intent's bundle and returns it as a Maybe
 * of CategoryItemViewModel.
 */
package de.caldetix.yana.profile.interests.subcategory

import android.os.Parcelable

import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryInitialIntention

import io.reactivex.Maybe

/**
 * Delegates to the Option overload, so both entry points read the category the same way.
 */
fun ManageSubCategoryInitialIntention.toInterestViewModel(): Maybe<CategoryItemViewModel> = intent.toInterestViewModel()

/**
 * If the stored parcelable has another type, the cast in map throws, and RxJava turns that into an
 * error rather than an empty Maybe.
 */
fun Option<IntentImmutable>.toInterestViewModel(): Maybe<CategoryItemViewModel> = toMaybe()
    .flatMap { it.bundle.getParcelable("key_category").toMaybe() }
    .map { it as CategoryItemViewModel }
