/*
 * Wraps one deferred action as a no-argument function whose untyped arguments are cast according
 * to the kind number. The actions are building a banner bid request, updating a window or sheet
 * window, combining a looked-up value, collapsing or dismissing a bottom sheet, retargeting a
 * value animation, or starting an intent by trampoline name. Every branch returns Unit except the
 * combine branch, which returns the combined result. Arguments of the wrong type for the chosen
 * kind fail at their casts.
 */
package ad.request

import app.dispatch.DispatchLambda
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import c3.LayoutMode
import com.melnoto.sdk.RTBBannerRequestConfiguration
import com.melnoto.sdk.RTBBannerSize
import g3.WindowSettings
import g3.WindowWrapper
import hy.Environment
import hy.Operations
import iy.Lookup
import ky.Key
import app.ads5.CallbackExecutor
import rtb.request.RtbGetRequest
import app.core2.AnimateTask
import app.core2.CompletionCallback
import app.core2.DismissTask
import app.core2.PartialExpandTask
import app.core2.SheetController
import app.core2.SheetPosition
import app.core2.SheetSettings
import app.core2.SheetWindowWrapper
import v0.EnumOrdinals
import app.core3.ResponseCallback
import vy.JobLauncher
import vy.TaskScope
import w0.MutableValue
import w0.MutableValueImpl
import y.AnimatedValue
import y.AnimationSettings
import y.TargetAnimation
import y.ValueAnimationState
import z4.ForegroundStarter

class ActionTask(val owner: Any?, val config: Any?, val size: Any?, val extras: Any?, val kind: Int): () -> Any? {

    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                val holder = owner as CallbackHolder
                // Format 2 is passed through to the request parameters, and the banner size then
                // fills in width and height.
                val params = ContentParams.buildParams(config as RTBBannerRequestConfiguration, 2)
                val viewSize = size as RTBBannerSize
                params.width = viewSize.width
                params.height = viewSize.height
                HashMap<String, String>()
                val param_col = params.toQueryMap()
                val extraParams = extras as Map<String, String>?
                if (extraParams != null && !extraParams.isEmpty()) {
                    // Caller extras are merged last, so they replace built parameters that have
                    // the same key.
                    param_col.putAll(extraParams)
                }
                // The response callback pairs the holder's executor with a dispatch lambda on the
                // holder.
                RtbGetRequest(
                    "https://node1-rtb.gravite.net/",
                    param_col,
                    ResponseCallback(holder.state as CallbackExecutor, DispatchLambda(holder, 7))
                )
            }

            1 -> {
                (owner as WindowWrapper)
                    .update(config as () -> Unit, size as WindowSettings, extras as LayoutMode)
            }

            2 -> {
                return Operations.combine(
                    owner as Environment,
                    (config as Lookup)
                        .find(
                            size as Key
                        ),
                    extras as Key
                )
            }

            3 -> {
                val scope = config as TaskScope
                val holder = owner as SheetController
                // An expanded sheet that has a partially-expanded anchor steps down to that anchor
                // while the value animates. Otherwise the sheet is dismissed, and the extras
                // callback runs when the dismiss job completes.
                if (((holder.sheetState.currentValue as MutableValue) as MutableValueImpl).value == SheetPosition.Expanded
                            &&
                    holder.sheetState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)
                ) {
                    JobLauncher.start(scope, null, null, AnimateTask(size as AnimatedValue, null), 3)
                    JobLauncher.start(scope, null, null, PartialExpandTask(holder, null), 3)
                } else {
                    JobLauncher.start(scope, null, null, DismissTask(holder, null), 3)
                        .onCompletion(CompletionCallback(extras as () -> Unit, 0))
                }
            }

            4 -> {
                (owner as SheetWindowWrapper)
                    .update(config as () -> Unit, size as SheetSettings, extras as LayoutMode)
            }

            5 -> {
                val initial = owner as Number
                val target = size as Number
                val animState = config as ValueAnimationState
                // Number.equals is type-sensitive, so an Int 1 and a Float 1.0 count as a change;
                // unchanged endpoints leave the current animation untouched.
                if (!initial.equals(animState.initialValue) || !target.equals(animState.targetValue)) {
                    val spec = extras as AnimationSettings
                    animState.initialValue = initial
                    animState.targetValue = target
                    animState.animation = TargetAnimation(spec, animState.converter, initial, target, null)
                    (animState.parent.runningState as MutableValueImpl).value = true
                    animState.finished = false
                    animState.restart = true
                }
            }

            else -> {
                val name = owner as String?
                if (name == null) {
                    throw NullPointerException("Name is null")
                }
                // A null name throws NullPointerException and an unknown name throws
                // IllegalArgumentException, both before any intent is used.
                val type = when (name) {
                    "ACTIVITY" -> 1
                    "BROADCAST" -> 2
                    "SERVICE" -> 3
                    "FOREGROUND_SERVICE" -> 4
                    "CALLBACK" -> 5
                    else -> throw IllegalArgumentException("No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".plus(
                        name
                    ))
                }
                val intent = size as Intent
                val activity = config as Activity
                // Branches 1 and 4 both send a broadcast, and branch 0 passes extras as the
                // activity start options.
                when (EnumOrdinals.ordinal(type)) {
                    0 -> activity.startActivity(intent, extras as Bundle?)
                    1 -> activity.sendBroadcast(intent)
                    2 -> activity.startService(intent)
                    3 -> ForegroundStarter.instance.start(activity, intent)
                    4 -> activity.sendBroadcast(intent)
                }
            }
        }
        return Unit
    }
}
