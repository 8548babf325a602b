package com.zendevia.di.android

import androidx.fragment.app.FragmentActivity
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
inline fun <reified T : ViewModel> FragmentActivity.viewModelByLazy(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
) = lazy(lock) {
    // The body runs only when the lazy value is first read, not when the delegate is created.
    val key = Key(T::class.java, qualifier, scopeId)
    // as? gives null when no factory is registered for this exact type, qualifier and scope, and
    // the !! below then throws NullPointerException.
    val factory = mainFactories[key] as? TypeFactory
    val providerFactory = (factory?.build(paramsHolder) as ViewModelProvider.Factory?)!!
    val viewModelProvider = ViewModelProvider(this, providerFactory)
    // The string key keeps ViewModels with other qualifiers or scopes apart in this activity's
    // store, e.g. type Foo, no qualifier, scope "s1" is stored under "class com.x.Foo--s1".
    viewModelProvider.get(key.getViewModelKey(), T::class.java)
}

/**
 * Retrieves or creates a ViewModel.
 * @param qualifier the dependency qualifier
 * @param scopeId id of the dependency scope
 * @param paramsHolder holder of parameters for dependency
 * @return ViewModel
 */
inline fun <reified T : ViewModel> FragmentActivity.viewModel(
    qualifier: String = "",
    scopeId: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    val key = Key(T::class.java, qualifier, scopeId)
    val factory = mainFactories[key] as? TypeFactory
    val providerFactory = (factory?.build(paramsHolder) as ViewModelProvider.Factory?)!!
    val viewModelProvider = ViewModelProvider(this, providerFactory)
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
inline fun <reified T : ViewModel> FragmentActivity.findViewModel(
    qualifier: String = "",
    scopeId: String,
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    // scopeId has no default here, so the caller must name the scope.
    val key = Key(T::class.java, qualifier, scopeId)
    val factory = mainFactories[key] as? TypeFactory
    val providerFactory = (factory?.build(paramsHolder) as ViewModelProvider.Factory?)!!
    val viewModelProvider = ViewModelProvider(this, providerFactory)
    return viewModelProvider[key.getViewModelKey(), T::class.java]
}
