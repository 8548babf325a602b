package com.zendevia.di.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder

/**
 * Retrieves or creates a ViewModel.
 * @param qualifier the dependency qualifier
 * @param scopeId id of the dependency scope
 * @param paramsHolder holder of parameters for dependency
 * @param lock optional locker
 * @return ViewModel
 */
inline fun <reified T : ViewModel> Fragment.viewModelByLazy(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
) = lazy(lock) {
    // The body runs only when the lazy value is first read.
    val key = Key(T::class.java, qualifier, scopeId)
    // This uses the fragment's own store, not its activity's, so both can hold separate instances
    // under the same key. A missing factory throws NullPointerException.
    val viewModelProvider = ViewModelProvider(this, ((mainFactories[key] as? TypeFactory)?.build(paramsHolder) as ViewModelProvider.Factory?)!!)
    viewModelProvider[key.getViewModelKey(), T::class.java]
}

/**
 * Retrieves or creates a ViewModel.
 * @param qualifier the dependency qualifier
 * @param scopeId id of the dependency scope
 * @param paramsHolder holder of parameters for dependency
 * @return ViewModel
 */
inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    val key = Key(T::class.java, qualifier, scopeId)
    val viewModelProvider = ViewModelProvider(this, ((mainFactories[key] as? TypeFactory)?.build(paramsHolder) as ViewModelProvider.Factory?)!!)
    // A stored instance under this key is returned as is, and the factory is asked to create one
    // only when none exists yet.
    return viewModelProvider[key.getViewModelKey(), T::class.java]
}

/**
 * Retrieves or creates a ViewModel in the given scope.
 * @param qualifier the dependency qualifier
 * @param scopeId id of the dependency scope
 * @param paramsHolder holder of parameters for dependency
 * @return ViewModel
 */
inline fun <reified T : ViewModel> Fragment.findViewModel(
    qualifier: String = "",
    scopeId: String,
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    // scopeId has no default here, so the caller must name the scope.
    val key = Key(T::class.java, qualifier, scopeId)
    val viewModelProvider = ViewModelProvider(this, ((mainFactories[key] as? TypeFactory)?.build(paramsHolder) as ViewModelProvider.Factory?)!!)
    return viewModelProvider[key.getViewModelKey(), T::class.java]
}
