package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.Module
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.parameter.ParametersHolder

/**
 * Declares ViewModel dependency in the module.
 * @param qualifier the dependency qualifier
 * @param scopeId id of the dependency scope
 * @param viewModelLambda callback that gives you the access to the parameters holder
 */
inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: String = "",
    scopeId: String = "",
    noinline viewModelLambda: (params: ParametersHolder) -> T
) {
    val key = Key(T::class.java, qualifier, scopeId)
    factories[key] = object : TypeFactory<ViewModelProvider.Factory> {

        private var factory: ViewModelProvider.Factory? = null

        // A provider factory is created on each call
        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
            // Each call captures its own paramsHolder.
            factory = object : ViewModelProvider.Factory {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    // ViewModelProvider calls this only when nothing is stored under the key, so
                    // the lambda runs once per store and key.
                    return viewModelLambda(paramsHolder) as VM
                }
            }
            return factory!!
        }
    }
}
