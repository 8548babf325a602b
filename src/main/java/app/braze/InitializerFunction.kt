/*
 * Maps an integer selector, fixed when the object is built, to one zero-argument call and returns
 * that call's result whenever the object is invoked. Because the class implements the Kotlin
 * function type () -> Any?, an instance can be passed wherever such a producer is expected. Each
 * invoke re-runs the chosen branch instead of caching a value, so every call gives a fresh result.
 */
package app.braze

import androidx.lifecycle.y0_2

import com.braze.push.BrazePushReceiver
import com.braze.push.NotificationTrampolineActivity
import com.braze.push.support.HtmlUtils
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView

import app.factory.InitializerFactoryBuilder
import app.model.InitializedModel
import app.support.BlockDispatcher

/**
 * selector chooses the branch. Values 0 through 28 each have their own case, and any other value,
 * including a negative one, falls through to the else branch.
 */
class InitializerFunction(val selector: Int) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> BrazePushReceiver.x()
            1 -> NotificationTrampolineActivity.a()
            2 -> NotificationTrampolineActivity.c()
            3 -> NotificationTrampolineActivity.g()
            4 -> NotificationTrampolineActivity.f()
            5 -> NotificationTrampolineActivity.e()
            6 -> NotificationTrampolineActivity.b()
            7 -> BackgroundInAppMessagePreparer.k()
            8 -> BackgroundInAppMessagePreparer.q()
            9 -> BackgroundInAppMessagePreparer.e()
            10 -> BackgroundInAppMessagePreparer.h()
            11 -> BackgroundInAppMessagePreparer.j()
            12 -> BackgroundInAppMessagePreparer.g()
            13 -> BackgroundInAppMessagePreparer.f()
            14 -> BackgroundInAppMessagePreparer.s()
            15 -> BackgroundInAppMessagePreparer.b()
            16 -> BackgroundInAppMessagePreparer.o()
            17 -> BackgroundInAppMessagePreparer.n()
            18 -> BackgroundInAppMessagePreparer.m()
            19 -> BackgroundInAppMessagePreparer.c()
            20 -> InAppMessageViewUtils.b()
            21 -> InAppMessageViewUtils.c()
            22 -> InAppMessageViewUtils.a()
            23 -> y0_2()
            // Selector 24 builds a new factory on every call. It registers InitializedModel with a
            // dispatcher created with 13 before build runs, so the registration is in place when
            // the result is built.
            24 -> InitializerFactoryBuilder(0).apply { addInitializer(InitializedModel::class, BlockDispatcher(13)) }.build()
            25 -> HtmlUtils.a()
            26 -> InAppMessageFullView.f()
            27 -> InAppMessageFullView.i()
            28 -> InAppMessageFullView.h()
            else -> InAppMessageHtmlBaseView.b()
        }
    }
}
