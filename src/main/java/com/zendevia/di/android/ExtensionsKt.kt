package com.zendevia.di.android

import com.zendevia.di.common.Key

/**
 * Gets key string that delegated to the ViewModelProvider.
 */
fun Key.getViewModelKey() = "$cls-$qualifier-$scopeId"
