package com.zendevia.di.android

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder

/**
 * Lazy delegate for viewModel.
 */
inline fun <reified T : ViewModel> View.viewModelByLazy(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    // Nothing is resolved until value is first read, so the View must be attached by then. The
    // owner lookup runs before factory!!, so a missing owner is reported first.
    return lazy(lock) {
        run {
            val key = Key(T::class.java, qualifier, scopeId)
            val factory = if (mainFactories[key] is TypeFactory<*>) {
                (mainFactories[key] as TypeFactory<*>).build(paramsHolder) as ViewModelProvider.Factory
            } else null

            ViewModelProvider(
                findNearestViewModelStoreOwner()
                    ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner"),
                factory = factory!!
            ).get(key.getViewModelKey(), T::class.java)

        }
    }
}

/**
 * Returns ViewModel using scope and qualifier.
 * In case scopeId and key are empty then it will return default associated T ViewModel with current View.
 * 
 * @param qualifier tag used to discriminate between different instances of the same type. Can be empty.
 * @param scopeId tag used to discriminate between different scoped instances of the same type. Can be empty.
 * @param paramsHolder used as parameters for viewModel constructor. 
 *
 */
inline fun <reified T : ViewModel> View.viewModel(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    val key = Key(T::class.java, qualifier, scopeId)
    
    // The registered TypeFactory must build a ViewModelProvider.Factory. It is built on every
    // call, even when the store already holds the instance.
    val factory = if (mainFactories[key] is TypeFactory<*>) {
        (mainFactories[key] as TypeFactory<*>).build(paramsHolder) as ViewModelProvider.Factory
    } else null
    
    // This runs after the factory is built, so build side effects happen even when no owner is
    // found.
    val storeOwner = findNearestViewModelStoreOwner()
        ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
    // With no registered factory, factory is null and !! throws NullPointerException here.
    val vmProvider = ViewModelProvider(
        storeOwner,
        factory = factory!!
    )

    // The string key keeps one instance per key in the owner's store. A repeat call with the same
    // key returns the stored ViewModel and ignores the factory.
    return vmProvider.get(key.getViewModelKey(), T::class.java)
}

/**
 * Alias for [viewModel]
 */
inline fun <reified T : ViewModel> View.findViewModel(
    qualifier: String = "",
    scopeId: String,
    paramsHolder: ParametersHolder = ParametersHolder()
): T? {
    return viewModel(qualifier, scopeId, paramsHolder)
}

/**
 * Finds nearest ViewModelStoreOwner.
 * First by searching up the View hierarchy, then if that fails, returning the
 * ViewModelStoreOwner of the given View's Context (if it is a ViewModelStoreOwner).
 *
 * When called from a Fragment's onCreateView(), you should ensure that you've called
 * [setContentView] or inflated a layout before calling this function or else it will return
 * the Activity's ViewModelStoreOwner.
 */
fun View.findNearestViewModelStoreOwner(): ViewModelStoreOwner? =
    findViewTreeViewModelStoreOwner()
        ?: context as? ViewModelStoreOwner
