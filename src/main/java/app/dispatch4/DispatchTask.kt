/*
 * Runs one of many actions against a single untyped target, with the integer type choosing the
 * action. run casts target to the class each type expects, so a mismatched pair fails with
 * ClassCastException. Most types make one call on the target. Some do more: type 22 reposts its
 * own task every 250 ms, and types 23 and the fallback guard their work with a lock or a
 * semaphore. Type 10 compares a cached semantics tree with a freshly built one and reports removed
 * nodes and changed text.
 */
package app.dispatch4

import android.os.Handler
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.y0_2
import app.poll.LayoutParams
import com.zalnenor.android.min.E4
import com.zalnenor.android.min.J6
import com.zalnenor.android.min.O1
import com.zalnenor.android.min.S5
import com.zalnenor.android.min.W4
import com.zalnenor.android.min.a5_2
import com.zalnenor.android.min.d5_2
import com.zalnenor.android.min.h0_2
import com.zalnenor.android.min.o4_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.iab.omid.library.feedad.adsession.AdEvents
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor
import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity
import app.brand.VisxAdViewManager
import app.callback.ManagerCallback
import app.dispatch7.ErrorTypeKind
import app.render.AccessibilityObserver
import app.render.AdScreenState
import app.render.Checks
import app.render.LambdaDispatcher
import app.render.SemanticsRecord
import app.render.SemanticsSnapshot
import app.quanorel.ad.CompanionHandler
import app.capture.DeferredAction
import app.capture.PendingAction
import app.capture.SemanticsUpdater
import app.util.AdRootLayout
import app.sync.Countdown
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import app.semantics.ContinuationState
import app.job.Cancellable
import app.browser.PlaybackController
import app.state.AdState

/**
 * The caller must pair type and target. Any type outside 0 to 28 falls into the last branch, which
 * expects an ErrorTypeKind.
 */
class DispatchTask(
    val target: Any?,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            // Types 0 to 3 each hand the cast target to a single call and do nothing else.
            0 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)

            1 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)

            2 -> AppBackgroundAwareHandler.c(target as AppBackgroundAwareHandler)

            3 -> FullscreenAd.n(target as FullscreenAd)

            4 -> {
                val screen = target as AdScreenState
                // The flag is cleared before the event is checked, so it stays cleared even when
                // the check below throws.
                screen.hoverExitPending = false

                // A null pendingHoverEvent fails here with NullPointerException. Only a hover-exit
                // event is forwarded; any other action is treated as a broken state and throws.
                val event = screen.pendingHoverEvent!!
                if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    screen.handleHoverEvent(event)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }

            5 -> {
                val observer = target as AccessibilityObserver
                // Layout is forced before the semantics refresh so the refresh sees current sizes
                // and positions. Each step has its own trace section, closed in finally so the
                // sections stay balanced when a step throws.
                Trace.beginSection(
                    "measureAndLayout",
                )
                try {
                    observer.owner.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection(
                    "checkForSemanticsChanges",
                )
                try {
                    observer.refreshSemantics()
                } finally {
                    Trace.endSection()
                }
                // This flag is cleared only after both steps return; if either throws,
                // semanticsPending stays true.
                observer.semanticsPending = false
            }

            6 -> {
                val b1 = target as CompanionHandler
                // Hides all four companion views. Three are null-checked, but closeButton is read
                // without a check.
                b1.animatedView?.visibility = View.GONE
                b1.webView?.visibility = View.GONE
                b1.closeButton.visibility = View.GONE
                b1.container?.visibility = View.GONE
            }

            7 -> (target as y0_2).F()

            8 -> {
                val b1 = target as VisxExpandAdModalActivity
                val ignored = VisxExpandAdModalActivity.l
                b1.i?.removeAllViews()

                // When f is null the branch returns here, after any children of i have already
                // been removed.
                val container = b1.f
                    ?: return

                // The manager is reached through two casts. Both must hold, or ClassCastException
                // is thrown before the ad state changes.
                val callback = container.callback as ManagerCallback
                val state = AdState.DEFAULT
                val manager = callback.owner as VisxAdViewManager

                val webView = manager.webView
                // The DEFAULT state is recorded only when the manager has a web view, and then the
                // field and the web view get the same value.
                if (webView != null) {
                    manager.adState = state
                    webView.setState(state)
                }
                // Resume callbacks go to both the tracker and the listener, and only when
                // adRenderMode is false.
                if (!manager.adRenderMode) {
                    manager.trackerImpl.onAdResumeApplication()
                    manager.listener.onAdResumeApplication()
                }

                // k is detached from f and f from its parent first, because Android's addView
                // rejects a view that still has a parent.
                b1.f?.removeView(b1.k)
                if (b1.f?.parent != null) {
                    (b1.f?.parent as ViewGroup).removeView(b1.f)
                }

                val wrapper = b1.g

                // Where f goes depends on the wrapper's child count. With 0 children it is
                // appended. With 2 it is inserted at index 1, between them. With 1 it is appended
                // after a child whose id is 10001 and inserted at index 0 otherwise. With 3 or
                // more it is not added to the wrapper.
                if (wrapper != null) {
                    b1.f?.let { view ->
                        if (wrapper.childCount > 0) {
                            if (wrapper.childCount == 2) {
                                wrapper.addView(view, 1)
                            } else if (wrapper.childCount == 1) {
                                if (wrapper.getChildAt(0).id == 10001) {
                                    wrapper.addView(view)
                                } else {
                                    wrapper.addView(view, 0)
                                }
                            }
                        } else {
                            wrapper.addView(view)
                        }
                    }
                }

                // h is null-checked, so when h is null f ends up either in the wrapper or in no
                // parent at all.
                b1.h?.addView(b1.f)
            }

            9 -> {
                val b1 = target as VisxInterstitialActivity
                val ignored = VisxInterstitialActivity.i
                b1.h.removeAllViews()
            }

            10 -> {
                val b1 = target as SemanticsUpdater
                // Nothing happens unless hasPending() reports work; the whole update below then
                // runs within this one call.
                val pending = b1.hasPending()
                val cache = b1.cache
                val screen = b1.screen
                if (pending) {
                    // Layout is forced first so the semantics read below matches the current
                    // layout.
                    screen.measureAndLayout(true)

                    // The maps are walked group by group over their control words;
                    // a slot holds an entry when the high bit of its control byte is clear.
                    val cacheKeys = cache.keys
                    val cacheMetadata = cache.metadata
                    // Each group is one Long of eight control bytes, and size - 2 is the index of
                    // the last group walked. A metadata array of size 1 yields -1, so the walk is
                    // skipped.
                    val lastCacheGroup = cacheMetadata.size - 2
                    if (lastCacheGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = cacheMetadata[group]
                            // The mask test decides whether this group is read slot by slot;
                            // otherwise the whole group is passed over.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last. For example, with lastCacheGroup 3: group 1 gives (1 -
                                // 3).inv() = 1, ushr 31 gives 0, so 8; group 3 gives 0.inv() = -1,
                                // ushr 31 gives 1, so 7.
                                val slotCount = 8 - ((group - lastCacheGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot; for example, group
                                        // 2, slot 3 reads keys[19].
                                        val key = cacheKeys[(group shl 3) + slot]
                                        // A cached key that is missing from the newly built tree
                                        // counts as gone. Each such key queues one VIEW_DISAPPEAR
                                        // action and sends one signal, so signals are per key, not
                                        // per pass. buildTree() is called again for every cached
                                        // entry.
                                        if (!b1.buildTree().contains(key)) {
                                            b1.pending.add(PendingAction(key, b1.key, DeferredAction.VIEW_DISAPPEAR, null))
                                            b1.signal.send(Unit)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last group has a short slot count, so this ends the
                                // walk there. The group == last check below ends it when the last
                                // group was passed over.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastCacheGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Runs after removed keys are reported and before the tree is built again,
                    // using the current root and the snapshot saved on the previous pass.
                    b1.collect(screen.getSemanticsOwner().rootNode(), b1.lastSnapshot)

                    val next = b1.buildTree()
                    val nextKeys = next.keys
                    val nextMetadata = next.metadata
                    val lastNextGroup = nextMetadata.size - 2
                    if (lastNextGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = nextMetadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastNextGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val key = nextKeys[(group shl 3) + slot]
                                        // prev is the snapshot cached on the previous pass, or
                                        // null for a node not seen then. A record must exist for
                                        // every key the tree itself lists; otherwise
                                        // Checks.failure is thrown.
                                        val prev = cache.get(key) as SemanticsSnapshot?
                                        val record = next.get(key) as SemanticsRecord?
                                        val entry = record?.entry
                                            ?: throw Checks.failure("no value for specified key")

                                        val id = entry.id
                                        val properties = entry.config.map

                                        // A node with no cached snapshot reports its text even
                                        // though nothing changed, since there is nothing to
                                        // compare it with.
                                        if (prev == null) {
                                            val propertyKeys = properties.keys
                                            val propertyMetadata = properties.metadata
                                            val lastPropertyGroup = propertyMetadata.size - 2
                                            if (lastPropertyGroup >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertyWord = propertyMetadata[propertyGroup]
                                                    if (((propertyWord.inv() shl 7) and propertyWord and -9187201950435737472L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propertySlotCount =
                                                            8 - ((propertyGroup - lastPropertyGroup).inv() ushr 31)
                                                        for (propertySlot in 0 until propertySlotCount) {
                                                            if ((propertyWord and 0xffL) < 128L) {
                                                                val k = propertyKeys[(propertyGroup shl 3) + propertySlot]
                                                                // Only the text property is reported, as the first
                                                                // list item. A missing list is sent as the string
                                                                // "null", because toString on a null receiver
                                                                // returns "null".
                                                                if (k == ContinuationState.text) {
                                                                    val list =
                                                                        properties.get(ContinuationState.text) as List<*>?
                                                                    b1.emit(
                                                                        id,
                                                                        list?.let { AdRootLayout.firstItem(it) }
                                                                            .toString(),
                                                                    )
                                                                }
                                                            }
                                                            propertyWord = propertyWord shr 8
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        } else {
                                            // A known node gets the same property walk, but its
                                            // text is emitted only when the first item differs
                                            // from the cached one. A value that became absent is
                                            // sent as "null".
                                            val propertyKeys = properties.keys
                                            val propertyMetadata = properties.metadata
                                            val lastPropertyGroup = propertyMetadata.size - 2
                                            if (lastPropertyGroup >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertyWord = propertyMetadata[propertyGroup]
                                                    if (((propertyWord.inv() shl 7) and propertyWord and -9187201950435737472L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propertySlotCount =
                                                            8 - ((propertyGroup - lastPropertyGroup).inv() ushr 31)
                                                        for (propertySlot in 0 until propertySlotCount) {
                                                            if ((propertyWord and 0xffL) < 128L) {
                                                                val k = propertyKeys[(propertyGroup shl 3) + propertySlot]
                                                                if (k == ContinuationState.text) {
                                                                    val old =
                                                                        (prev.entry.map.get(ContinuationState.text) as List<*>?)
                                                                            ?.let { AdRootLayout.firstItem(it) }
                                                                    val new =
                                                                        (properties.get(ContinuationState.text) as List<*>?)
                                                                            ?.let { AdRootLayout.firstItem(it) }
                                                                    // The comparison uses equals. For example, first
                                                                    // items "Buy" then "Buy" emit nothing, while "Buy"
                                                                    // then "Sale" emits "Sale".
                                                                    if (old != new) {
                                                                        b1.emit(id, new.toString())
                                                                    }
                                                                }
                                                            }
                                                            propertyWord = propertyWord shr 8
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastNextGroup) {
                                break
                            }
                            group++
                        }
                    }

                    // The cache is emptied and refilled from the latest tree, so it holds only
                    // current keys. Keys reported as gone in this pass are not reported again.
                    cache.clear()

                    val latest = b1.buildTree()
                    val latestKeys = latest.keys
                    val latestValues = latest.values
                    val latestMetadata = latest.metadata
                    val lastLatestGroup = latestMetadata.size - 2
                    if (lastLatestGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = latestMetadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastLatestGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = latestKeys[index]
                                        val value = latestValues[index] as SemanticsRecord
                                        // Each snapshot pairs the node's entry with a tree from
                                        // buildTree(), which is called once per entry.
                                        cache.set(key, SemanticsSnapshot(value.entry, b1.buildTree()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastLatestGroup) {
                                break
                            }
                            group++
                        }
                    }

                    // The root snapshot and the dirty flag are set last. An exception earlier in
                    // the pass leaves dirty true and the old snapshot in place.
                    b1.lastSnapshot =
                        SemanticsSnapshot(screen.getSemanticsOwner().rootNode(), b1.buildTree())
                    b1.dirty = false
                }
            }

            // Types 11 to 21 and 25 to 27 only cast target and make one call on it.
            11 -> (target as J6).g()

            12 -> (target as AdEvents).impressionOccurred()
            13 -> (target as O1).g()

            14 -> (target as S5).b()

            15 -> (target as W4).b()

            16 -> (target as a5_2).f()

            17 -> d5_2.a(target as E4)

            18 -> (target as h0_2).d()

            19 -> (target as o4_2).b()

            20 -> (target as MraidInteractor).handleVisibilityParamsCheck()

            21 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)


            22 -> {
                val b1 = target as LayoutParams
                // The listener hears only changes. For example, with lastValue 3, readings 3, 3, 5
                // give a single call, with 5.
                val value = b1.computeValue()
                if (b1.lastValue != value) {
                    b1.lastValue = value
                    (b1.listener as LambdaDispatcher).invoke(value)
                }
                (b1.handler as Handler).postDelayed(b1.task as DispatchTask, 250)
            }

            23 -> {
                val b1 = target as Countdown
                // Every read and write of the counter happens under lock. The inner synchronized
                // block on the same lock re-enters it, since Java monitors are reentrant.
                synchronized(b1.lock) {
                    // Once finished is true, runs change nothing.
                    if (!b1.finished) {
                        b1.remaining -= 1
                        // Each run takes one off remaining. From 1 it reaches 0 and notifyDone is
                        // called. A further run takes 0 to -1 and stores an IllegalStateException
                        // in failure instead of throwing it.
                        if (b1.remaining <= 0) {
                            if (b1.remaining < 0) {
                                val e1 = IllegalStateException()
                                synchronized(b1.lock) {
                                    b1.failure = e1
                                }
                            } else {
                                b1.notifyDone()
                            }
                        }
                    }
                }
            }

            // A null target does nothing, because of the nullable cast and the safe call.
            24 -> (target as Cancellable?)?.cancel(null)

            25 -> (target as CarouselLayoutManager).s0()

            26 -> PNHttpClient.a(target as PendingRequest)

            27 -> (target as PNAPIContentInfoView).closeLayout()

            28 -> {
                // Logs only the fixed message and tag through reporter; no URL or error detail is
                // passed.
                val b1 = target as PlaybackController
                b1.reporter.log(
                    "Error during url open",
                    "open",
                )
            }

            else -> {
                // Any type not matched above lands here, so target must be an ErrorTypeKind.
                val b1 = target as ErrorTypeKind
                val semaphore = b1.lock
                val sink = b1.sink

                // With no sink, nothing is read.
                if (sink != null) {
                    var acquired = false
                    try {
                        // The permit is held across both the read and accept, so overlapping reads
                        // are limited by the semaphore's permits. acquired guards the release, so
                        // an interrupt during acquire does not return a permit that was never
                        // taken.
                        semaphore.acquire()
                        acquired = true
                        // An interrupt while waiting is swallowed, and the action ends with no
                        // value delivered. Any other exception from read or accept propagates
                        // after the permit is released.
                        sink.accept(b1.source.read())
                    } catch (_: InterruptedException) {
                    } finally {
                        if (acquired) semaphore.release()
                    }
                }
            }
        }
    }
}
