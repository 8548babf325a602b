/*
 * Hosts the Compose welcome screen inside a classic Android view and wires it to the MVI activity
 * that contains it. On construction, the view keeps a click callback that dispatches
 * LetsGoWelcomeIntention. It also narrows the reducer's state stream to WelcomeState values.
 * Content passes both to WelcomeScreen.
 */
package de.caldetix.yana.welcome.ui

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

import de.caldetix.yana.mvi.ui.BaseMviActivity
import de.caldetix.yana.welcome.LetsGoWelcomeIntention
import de.caldetix.yana.welcome.WelcomeState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class WelcomeScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val onLetsGoClick: () -> Unit

    private val flowState: Flow<WelcomeState>

    init {
        // The view is only hosted by MVI activities
        val activity = context as BaseMviActivity<*, *>
        onLetsGoClick = {
            activity.dispatcher.dispatchIntention(LetsGoWelcomeIntention)
        }
        flowState = activity.reducer.states.filterIsInstance<WelcomeState>()
    }

    @Composable
    override fun Content() {
        WelcomeScreen(flowState, onLetsGoClick)
    }
}
