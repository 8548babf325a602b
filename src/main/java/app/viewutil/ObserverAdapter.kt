/*
 * Reacts to lifecycle events in one of three ways chosen by kind, with first and second holding
 * the objects that kind needs. Kind 0 removes a provider from its registry when the owner is
 * destroyed. Kind 1 sets up the back dispatcher's invoker on create. Any other kind rechecks a
 * permission when its chosen event arrives. Every other event is ignored.
 */
package app.viewutil

import activity.ActivityHost
import activity.BackInvokerCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import permissions.PermissionGranted
import permissions.PermissionStateHolder
import state.MutableValueState

class ObserverAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val listener = first as ProviderRegistry
                val observer = second as RegisteredProvider

                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing on destroy drops the provider along with its owner's lifecycle.
                    listener.removeProvider(observer)
                }
            }

            1 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val callback = second as ActivityHost

                // Only ON_CREATE installs the invoker; later events leave the dispatcher as it is.
                if (event != Lifecycle.Event.ON_CREATE) {
                    return
                }
                dispatcher.e_3 = BackInvokerCompat.getInvoker(callback)
                dispatcher.d(dispatcher.g)
            }

            else -> {
                val targetEvent = first as Lifecycle.Event
                val helper = second as PermissionStateHolder

                if (event != targetEvent) {
                    return
                }
                // A permission already granted is not checked again; otherwise the new status is
                // written to the state so that its readers see the change.
                if (helper.status == PermissionGranted) {
                    return
                }
                val status = helper.checkPermissionStatus()
                (helper.statusState as MutableValueState).value = status
            }
        }
    }
}
