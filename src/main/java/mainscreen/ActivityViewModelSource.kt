package mainscreen

import de.caldetix.yana.ui.main.MainActivity

/**
 * Supplies the view model factory (0), the view model store (1) or the creation extras (other values) of the activity.
 */
class ActivityViewModelSource(
    private val mainActivity: MainActivity,
    private val variant: Int,
) : Function0<Any> {

    /**
     * Returns Any, so callers must cast to the type their variant yields.
     */
    override fun invoke(): Any = when (variant) {
        0 -> mainActivity.defaultViewModelProviderFactory
        1 -> mainActivity.viewModelStore
        else -> mainActivity.defaultViewModelCreationExtras
    }
}
