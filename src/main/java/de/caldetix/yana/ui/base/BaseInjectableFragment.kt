package de.caldetix.yana.ui.base

/**
 * A [BaseFragment] for screens whose dependencies are injected: injection runs in
 * [BaseFragment.onActivityCreated] before the view model is bound.
 */
abstract class BaseInjectableFragment : BaseFragment()
