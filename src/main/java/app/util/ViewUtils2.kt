/*
 * Holds a grab bag of static helpers in the companion of an abstract callback class: view alpha
 * and private-flag access with reflection fallbacks, orientation checks, edge-effect shims,
 * composition helpers that emit a text node, packing of ints and floats into longs, HTTP call
 * execution and body buffering, ad config conversion and string formatting. The abstract class
 * only declares scroll and page callbacks, with zero, null or no-op defaults where it gives any.
 * Mutable state is shared through companion fields: the alpha flag and the cached view-flags Field
 * are written once a lookup fails and are then read by every caller. Some helpers lean on each
 * other: basicTextEntry forwards to basicText, setCollectionItemInfo asks isDistinctSpread whether
 * to use rows or columns, foldRenderedPrefixes asks isNullableVariant, and joinNameSegments calls
 * escapeNameIfNeeded.
 */
package app.util

import accessibility.NodeInfoWrapper
import ads.loading.AdLoadException
import ads.mediation.AdFormat2
import ads.mediation.InterstitialAd2
import ads.mediation.SasAd
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EdgeEffect
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.d0_2
import annotations.AnnotationSet
import topnews.dto.ArticleDto
import bridge.CoroutineBridge
import bytes.Packet
import bytes.PacketReader
import calls.Call
import calls.SavedCall
import checks.DeferredAction
import com.google.firebase.messaging.a0_2
import com.google.firebase.messaging.y_2
import core.Failure
import core.LazyMode
import db.Logger
import descriptors.FunctionInfo
import edge.EdgeEffectLegacy
import edge.EdgeEffectStretch
import errors.Failures
import exceptions.UnexpectedCase
import executors.ExecutorGuard
import fonts.FontResolver
import futures.ContinuationState
import geometry.PackedOffset
import handlers.JobHandler
import handlers.QualifierInit
import httpengine.CallContextElement
import httpengine.CallMarkers
import httpengine.Engine
import httpengine.ExecuteBlock
import httprequest.RequestData
import io.ktor.utils.io.z_2
import javamodel.ParameterOwner
import jobs.CancellableTask
import jobs.ChildJob
import jobs.CoroutineJob
import jobs.JobKey
import jobs.Launchers
import jvmsig.FieldSig
import jvmsig.MethodSig
import keys.KeyHashes
import lazyresolve.LazyParameterResolver
import lexer.Keywords
import lifecycles.StartedObserver
import links.NextLink
import memberkeys.MemberKey
import model.Declaration
import names.SimpleName
import nav.NavNode
import nodes.NodeSetters
import platform.Joiner
import platform.PlatformLocals
import preconditions.Requirements
import proto.RequirementTable
import ranges.RangeChecks
import resinfo.ContextHolder
import resolve.Components
import resolve.ParameterResolver
import runtime.GroupComposer
import runtime.Updater
import saveable.HolderInit
import saveable.Registry
import saveable.SaveableLocals
import saveable.StateHolder
import selection.SelectionLocals
import semantics.CollectionSize
import semantics.Node
import semantics.Properties
import sequences.LazySequence
import sequences.SequenceBuilders
import signatures.Signature
import textlayout.EmptyMeasure
import textlayout.TextRestart
import textstyle.TextStyleSpec
import transitions.ViewAlphaAccess
import types.Projection
import types.ProjectionKind
import types.Support
import types.TypeRef
import ui.ModifierChain
import ui.ModifierMaterializer
import vectors.VectorImage
import versions.RequirementSet
import work.TracedOperation
import work.TracedTask
import work.Tracer
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * Callback base for a scrolling or paging view. The optional hooks return 0, null or do nothing,
 * and the abstract ones must be supplied by each subclass. The alpha and flag helpers are open, so
 * a subclass can swap the reflective path for its own.
 */
abstract class ViewUtils {

    open fun getDefaultDepth(panel: View): Int {
        return 0
    }

    open fun getDefaultCount(): Int {
        return 0
    }

    open fun onViewChanged(index: Int, page: View) {
    }

    /**
     * The six abstract members from here to getMaxDistance have no default, so every concrete
     * subclass must give an answer for state, range, position, scrollability and both distances.
     */
    abstract fun onStateChanged(newState: Int)

    abstract fun onRangeChanged(firstVisibleItem: Int, visibleItems: Int, view: View)

    abstract fun onPositionChanged(view: View, positionOffset: Float, positionOffsetPixels: Float)

    abstract fun canScroll(orientation: Int, scrollable: View): Boolean

    abstract fun getScrollDistance(orientation: Int, panel: View): Int

    abstract fun getMaxDistance(orientation: Int, panel: View): Int

    open fun getLabel(): String? {
        return null
    }

    open fun getSubtitle(): String? {
        return null
    }

    open fun getViewAlpha(view: View): Float {
        // alphaApiAvailable is a companion field, so the first NoSuchMethodError on any instance
        // turns off the ViewAlphaAccess path for all later calls in the process.
        if (alphaApiAvailable) {
            try {
                return ViewAlphaAccess.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                // Once cleared, the flag is never set back to true, and later calls go straight to
                // view.alpha.
                alphaApiAvailable = false
            }
        }
        return view.alpha
    }

    open fun setViewAlpha(view: View, alpha: Float) {
        // Mirrors getViewAlpha: the same shared flag decides the path, and a missing method falls
        // through to the plain property setter below.
        if (alphaApiAvailable) {
            try {
                ViewAlphaAccess.setAlpha(view, alpha)
                // The return is needed so that a successful ViewAlphaAccess write does not also
                // run the fallback assignment.
                return
            } catch (e: NoSuchMethodError) {
                alphaApiAvailable = false
            }
        }
        view.alpha = alpha
    }

    // Writes the visibility bits of the view's private flags through reflection.
    open fun setViewFlags(view: View, flags: Int) {
        // The reflective lookup runs at most once per process. viewFlagsFetched is set even when
        // the field is missing, so a failed lookup is not retried and later calls do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        if (viewFlagsField != null) {
            try {
                val `val` = viewFlagsField!!.getInt(view)
                // Clears the two bits of mask 0xC, then ORs in flags without masking them. For
                // example, a current value of 0x1F with flags 0x4 gives 0x13 or 0x4, which is
                // 0x17. Bits of flags outside 0xC are also set.
                viewFlagsField!!.setInt(view, `val` and 0xC.inv() or flags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    companion object {

        /**
         * Shared by getViewAlpha and setViewAlpha. It starts true and turns false for good after
         * the first NoSuchMethodError.
         */
        @JvmField
        var alphaApiAvailable: Boolean = true

        /**
         * Cached reflective handle to View's private flags field. It stays null if the lookup
         * failed, and setViewFlags then writes nothing.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Marks that the lookup has already been tried, whatever its outcome, so getDeclaredField
         * is not called again.
         */
        @JvmField
        var viewFlagsFetched: Boolean = false

        @JvmField
        var cachedVector: VectorImage? = null

        @JvmStatic
        fun invariantProjection(type: TypeRef): Projection {
            // Wraps the type in a projection with INVARIANT kind.
            return Projection(ProjectionKind.INVARIANT, type)
        }

        @JvmStatic
        fun describeIfUnmatched(arg: DeferredAction, expectedArgType: FunctionInfo): String? = when {
            arg.accepts(expectedArgType) -> null
            else -> arg.description
        }

        @JvmStatic
        fun isOrientationFree(activity: Activity): Boolean {
            // Returns true for the five fixed or locked constants and for the five sensor,
            // no-sensor and reverse constants. Every other value returns false, unspecified
            // included.
            val requestedOrientation = activity.requestedOrientation
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ) {
                return true
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
                // BEHIND takes the parent's orientation. A child activity recurses into its
                // parent, and a top-level activity returns false, so the recursion ends at the
                // first non-child activity.
                return if (activity.isChild) {
                    isOrientationFree(activity.parent)
                } else {
                    false
                }
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun isManifestOrientationFree(activity: Activity): Boolean {
            val actInfo: ActivityInfo
            try {
                val pm = activity.packageManager
                val actName = ComponentName(activity, activity.javaClass)
                actInfo = pm.getActivityInfo(actName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // An activity the package manager cannot find counts as free, which differs from
                // the runtime check, where an unmatched value gives false.
                return true
            }
            val requestedOrientation = actInfo.screenOrientation
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ) {
                return true
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
                return if (activity.isChild) {
                    // BEHIND recurses with the manifest variant, so the parent is also judged by
                    // its declared orientation.
                    isManifestOrientationFree(activity.parent)
                } else {
                    false
                }
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun createTracedState(
            tracer: Tracer,
            label: String,
            executor: ExecutorGuard,
            function: Function0<*>
        ): TracedOperation {
            // The same state object goes both into the task and into the returned operation, so
            // the caller's TracedOperation and the running TracedTask share it.
            val state = d0_2(0)
            // The task is created and wrapped in a future at once. Starting it is left to
            // ContinuationState.futureOf and the executor guard.
            val future = ContinuationState.futureOf(TracedTask(executor, tracer, label, function, state, 0))
            return TracedOperation(state, future)
        }

        @JvmStatic
        fun edgeEffectOnPull(x: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From S on, the result of the stretch pull is returned. Below S, the legacy pull runs
            // and the full deltaDistance is reported back, so the caller treats the whole delta as
            // consumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectStretch.pull(x, deltaDistance, displacement)
            }
            EdgeEffectLegacy.pull(x, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun openNotificationSettings(context: Context) {
            try {
                // Open notification settings
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    // The extra tells the settings screen which app's notification settings to
                    // show.
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    putExtra(Settings.EXTRA_CHANNEL_ID, context.packageName)
                    // NEW_TASK is needed because the context may not be an Activity, and
                    // startActivity from a non-Activity context needs it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // Any failure to start the settings screen is printed and swallowed, so the caller
                // gets no signal that nothing opened.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun rememberLocalizedState(composer: GroupComposer): StateHolder {
            composer.startGroup(-796079677)
            // The holder comes from rememberSaved with an empty key array and the StateHolder
            // saver, so the same holder is handed back across recompositions of this group.
            val holder = Support.rememberSaved(arrayOf<Any>(), StateHolder.SAVER, HolderInit.INSTANCE, composer, 3072, 4) as StateHolder
            // The registry is set again on every call, so the holder always points at the value
            // SaveableLocals.registry currently provides, even when that changes between
            // compositions.
            holder.registry = composer.consume(SaveableLocals.registry) as Registry?
            composer.endGroup(false)
            return holder
        }

        @JvmStatic
        fun escapeNameIfNeeded(segment: SimpleName): String {
            val name = segment.asString()
            // Escaping is needed when the name is a listed keyword or holds any character that is
            // not a letter, digit or underscore. For example, "foo_1" is returned as is, while
            // "my-name" becomes "`my-name`".
            val needsEscaping = Keywords.KEYWORDS.contains(name) ||
                    name.any { !Character.isLetterOrDigit(it) && it != '_' }
            return if (needsEscaping) "`${segment.asString()}`" else segment.asString()
        }

        @JvmStatic
        fun joinNameSegments(segments: List<SimpleName>): String =
            buildString {
                for (segment in segments) {
                    // The dot depends on the builder already holding text, not on the segment
                    // index. So if the first segment renders as empty, no dot is put before the
                    // second one.
                    if (isNotEmpty()) append(".")
                    append(escapeNameIfNeeded(segment))
                }
            }

        @JvmStatic
        fun replaceMacros(url: String, macros: HashMap<String, String>): String {
            // An empty map returns the input string itself, with no copy.
            if (macros.isEmpty()) {
                return url
            }
            var result = url
            for ((key, value) in macros) {
                // Each "[key]" token is replaced everywhere it occurs. For example, "a?c=[CB]"
                // with CB mapped to 123 gives "a?c=123". HashMap order is not fixed, so the result
                // depends on iteration order if one value itself contains another macro token.
                result = result.replace("[$key]", value)
            }
            return result
        }

        @JvmStatic
        fun foldRenderedPrefixes(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            // Both rendered strings must start with their own prefix, or null is returned.
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
            val descriptorSuffix = lowerRendered.substring(lowerPrefix.length)
            val fallbackTag = upperRendered.substring(upperPrefix.length)
            val tagWithSuffix = foldedPrefix + descriptorSuffix
            return when {
                // For example, lowerRendered "L<A>" with prefix "L", upperRendered "U<A?>" with
                // prefix "U", and foldedPrefix "F" give the suffixes "<A>" and "<A?>". These are
                // not equal, but isNullableVariant accepts them, so the result is "F<A>!". Equal
                // suffixes would give "F<A>" with no mark.
                descriptorSuffix == fallbackTag -> tagWithSuffix
                isNullableVariant(descriptorSuffix, fallbackTag) -> tagWithSuffix + "!"
                else -> null
            }
        }

        @JvmStatic
        suspend fun readBodyBytes(call: Call): SavedCall {
            // The raw response content is turned into a packet, and its bytes are read out before
            // the SavedCall is built.
            val packet = z_2.l(call.response().rawContent()) as Packet
            val bytes = PacketReader.readBytes(packet, -1)
            // The returned call carries the same client, request and response objects as the
            // input, with the read bytes attached.
            return SavedCall(call.client, call.request(), call.response(), bytes)
        }

        @JvmStatic
        fun setCollectionItemInfo(
            nodeInfo: NodeInfoWrapper,
            neighbor: Node
        ) {
            if (neighbor.config().props.get(Properties.itemInfo) != null) {
                throw ClassCastException()
            }
            // Item info is only set when the node has a parent that carries collectionInfo.
            // Without one, the method returns with the node info unchanged.
            val parent = neighbor.parent() ?: return
            if (parent.config().props.get(Properties.collectionInfo) == null) return
            val size = parent.config().props.get(Properties.collectionSize) as CollectionSize?
            if (size != null && (size.rows < 0 || size.columns < 0)) return
            if (neighbor.config().props.contains(Properties.selected)) {
                val similarSiblings = ArrayList<Node>()
                // Counts the selectable siblings that are placed before this node. That count
                // becomes the node's index within the single row or column.
                var rowItemIndex = 0
                val children = Node.childrenOf(4, parent)
                for (i in 0 until children.size) {
                    val similarSibling = children[i] as Node
                    if (similarSibling.config().props.contains(Properties.selected)) {
                        similarSiblings.add(similarSibling)
                        // Order comes from layout place order, not child list order. For example,
                        // selectable siblings with place orders 0, 1 and 2, where this node is 2,
                        // give an index of 2.
                        if (similarSibling.layoutNode.placeOrder() < neighbor.layoutNode.placeOrder()) {
                            rowItemIndex += 1
                        }
                    }
                }
                if (similarSiblings.isNotEmpty()) {
                    // A horizontal spread puts the index in the column and fixes the row at 0.
                    // Otherwise the index goes in the row, and the column stays 0.
                    val isDistinctSpread = isDistinctSpread(similarSiblings)
                    val row = if (isDistinctSpread) 0 else rowItemIndex
                    val columnIndex = if (isDistinctSpread) rowItemIndex else 0
                    val selected = neighbor.config().props.get(Properties.selected)
                    nodeInfo.info.setCollectionItemInfo(
                        AccessibilityNodeInfo.CollectionItemInfo.obtain(
                            row,
                            1,
                            columnIndex,
                            1,
                            false,
                            (selected ?: false) as Boolean
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun throwIfFailure(result: Any?) {
            // Any value that is not a Failure, null included, passes through without effect. It
            // pairs with wrapThrowable, which builds the Failure that this method rethrows.
            if (result is Failure) {
                throw result.exception
            }
        }

        @JvmStatic
        fun isNullableVariant(lower: String, upper: String): Boolean {
            // This strips every question mark, not only the last one, so "A<B?>" against "A<B>"
            // also matches. Equal strings return true as well.
            val upperWithoutQuestionMark = upper.replace("?", "")
            return (lower == upperWithoutQuestionMark ||
                    upper.endsWith("?") && lower + "?" == upper ||
                    "($lower)?" == upper)
        }

        // Text layout node; the restart scope re-enters with the same arguments.
        @JvmStatic
        fun basicText(
            text: String,
            modifier: ModifierChain,
            style: TextStyleSpec,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1040751001)
            // Each argument has its own bit slot in changed. If the caller left a slot at zero,
            // the composer is asked and the slot gets its "changed" or "same" bit. For text, that
            // is 4 or 2 under mask 6.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(style)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(null)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInt(overflow)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedBoolean(softWrap)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or if (composer.changedInt(maxLines)) 1048576 else 524288
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or if (composer.changedInt(minLines)) 8388608 else 4194304
            }
            // The last slot is filled the same way. The bits OR-ed in after it are always set,
            // whatever the caller passed.
            val flags = (if ((0x6000000 and changed) == 0) {
                dirty or if (composer.changedInstance(null)) 67108864 else 33554432
            } else {
                dirty
            }) or 0x30000000
            // The body runs only when shouldExecute agrees. It gets the low bit of flags and
            // whether the masked argument bits differ from the fixed "all same" pattern. Otherwise
            // the group is skipped.
            if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
                // Both line limits must be at least 1, and minLines may not exceed maxLines. For
                // example, minLines 3 with maxLines 2 reports the second message through
                // Requirements.fail.
                if (minLines <= 0 || maxLines <= 0) {
                    Requirements.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
                }
                if (minLines > maxLines) {
                    Requirements.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
                }
                if (composer.consume(SelectionLocals.registrar) != null) {
                    throw ClassCastException()
                }
                composer.startGroup(-1588311278)
                composer.endGroup(false)
                composer.startGroup(-1587511974)
                // The text, style, resolved font resolver and layout options all go into one
                // modifier element chained after the caller's modifier. The emitted node itself
                // uses EmptyMeasure.
                val textModifier = modifier.then(
                    TextStringSimpleElement(
                        text,
                        style,
                        composer.consume(PlatformLocals.fontResolver) as FontResolver,
                        overflow,
                        softWrap,
                        maxLines,
                        minLines
                    )
                )
                composer.endGroup(false)
                val keyHash = composer.compoundKeyHash
                val materialized = ModifierMaterializer.materialize(textModifier, composer)
                val locals = composer.currentLocals()
                val factory = NodeSetters.constructor
                composer.startNode()
                // A new node is created only on first insertion. On recomposition the existing
                // node is reused, and its properties are updated below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(EmptyMeasure.INSTANCE, NodeSetters.setMeasurePolicy, composer)
                Updater.set(locals, NodeSetters.setLocals, composer)
                Updater.set(materialized, NodeSetters.setModifier, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The compound key hash is written only on insertion or when the remembered value
                // differs, so an unchanged hash costs no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart scope keeps the original changed value, and variant 0 marks it as
                // basicText, so a restart calls this method again with the same arguments.
                scope.updateScope = TextRestart(text, modifier, style, overflow, softWrap, maxLines, minLines, changed, 0)
            }
        }

        @JvmStatic
        fun basicTextEntry(
            text: String,
            modifier: ModifierChain,
            style: TextStyleSpec,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1186827822)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(style)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(null)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInt(overflow)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedBoolean(softWrap)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or if (composer.changedInt(maxLines)) 1048576 else 524288
            }
            val flags = (if ((0xc00000 and changed) == 0) {
                dirty or if (composer.changedInt(minLines)) 8388608 else 4194304
            } else {
                dirty
            }) or 0x6000000
            if (composer.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
                // Forwards the computed flags with the lowest bit cleared, so basicText gets the
                // already resolved argument bits.
                basicText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, flags and 0xffffffe)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Variant 1 in the restart scope marks this entry wrapper, so a restart comes back
                // here and not to basicText.
                scope.updateScope = TextRestart(text, modifier, style, overflow, softWrap, maxLines, minLines, changed, 1)
            }
        }

        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // Negative bounds are reported through RangeChecks.fail. start is not required to be
            // at most end.
            if (start < 0 || end < 0) {
                RangeChecks.fail("start and end cannot be negative. [start: $start, end: $end]")
            }
            // start fills the high 32 bits and end the low 32. For example, start 2 and end 5 give
            // 0x0000000200000005.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun packFloatPair(v1: Float, v2: Float): Long {
            val v1int = java.lang.Float.floatToRawIntBits(v1)
            val v2int = java.lang.Float.floatToRawIntBits(v2)
            // Raw bits keep NaN payloads as they are. For example, 1.0f and 0f give
            // 0x3F80000000000000, with v1 high and v2 low.
            return (v1int.toULong() shl 32).toLong() or (v2int.toULong() and 0xffff_ffffu).toLong()
        }

        @JvmStatic
        suspend fun runInCallContext(engine: Engine, request: RequestData): Any? {
            // The call runs in its own child job of the request's execution job, added to the
            // engine context along with the call marker.
            val callJob = ChildJob(request.executionJob)
            val callContext = engine.coroutineContext.plus(callJob).plus(CallMarkers.callCoroutine)
            val userJob = coroutineContext.get(JobKey.key) as CoroutineJob?
            if (userJob != null) {
                val cleanup = userJob.invokeOnCompletion(true, true, JobHandler(callJob, 3))
                callJob.invokeOnCompletion(JobHandler(cleanup, 2))
            }
            val deferred = Launchers.async(
                engine,
                callContext.plus(CallContextElement(callContext)),
                ExecuteBlock(engine, request, null),
                2
            )
            // The suspension lasts until the async execution block finishes. Its result, or its
            // failure, reaches the caller through await.
            return deferred.await()
        }

        // Suspends until the lifecycle reaches STARTED; the observer is removed afterwards.
        @JvmStatic
        suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
            // Returns at once if the lifecycle is already at STARTED or beyond, so no observer is
            // added.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: StartedObserver? = null
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = CancellableTask(1, CoroutineBridge.intercepted(continuation))
                    cancellable.initCancellability()
                    val startedObserver = StartedObserver(cancellable)
                    // The observer is kept outside the suspend block so that the finally clause
                    // can remove it after resumption, cancellation or an exception.
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                    // getResult either suspends until the observer resumes the task or gives back
                    // a value directly, as suspendCoroutineUninterceptedOrReturn expects.
                    cancellable.getResult()
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun isDistinctSpread(list: ArrayList<*>): Boolean {
            // Lists with fewer than two items count as a distinct spread and return true.
            if (list.size >= 2) {
                val deltas: List<*>
                if (list.size <= 1) {
                    deltas = emptyList<Any>()
                } else {
                    val offsets = ArrayList<PackedOffset>()
                    var previous = list[0]
                    val lastIndex = list.lastIndex
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val current = list[index]
                        val currentNode = current as Node
                        val previousNode = previous as Node
                        // The high 32 bits of the packed top-left hold x and the low 32 bits hold
                        // y. The absolute differences between neighbours are repacked the same
                        // way.
                        val dx = abs(
                            java.lang.Float.intBitsToFloat((previousNode.bounds().topLeft() shr 32).toInt())
                                    - java.lang.Float.intBitsToFloat((currentNode.bounds().topLeft() shr 32).toInt())
                        )
                        val dy = abs(
                            java.lang.Float.intBitsToFloat((previousNode.bounds().topLeft() and 0xffffffffL).toInt())
                                    - java.lang.Float.intBitsToFloat((currentNode.bounds().topLeft() and 0xffffffffL).toInt())
                        )
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        offsets.add(PackedOffset(packed))
                        previous = current
                    }
                    deltas = offsets
                }
                val maxDelta: Long
                if (deltas.size == 1) {
                    maxDelta = (deltas.first() as PackedOffset).packed
                } else {
                    if (deltas.isEmpty()) {
                        Failures.fail("Empty collection can't be reduced.")
                    }
                    var accumulated = deltas.first() as PackedOffset
                    val last = deltas.lastIndex
                    for (i in 1..last) {
                        val next = (deltas[i] as PackedOffset).packed
                        // The neighbour deltas are folded into one packed offset with
                        // PackedOffset.max.
                        accumulated = PackedOffset(PackedOffset.max(accumulated.packed, next))
                    }
                    maxDelta = accumulated.packed
                }
                val maxX = java.lang.Float.intBitsToFloat((maxDelta shr 32).toInt())
                // Returns true only if the folded y is less than the folded x. For example, items
                // at x 0, 100 and 200 with equal y give 0 < 100, so true. A NaN makes the
                // comparison false.
                if (!(java.lang.Float.intBitsToFloat((0xffffffffL and maxDelta).toInt()) < maxX)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            // A null handler gives null instead of a proxy.
            if (handler == null) {
                return null
            }
            // The proxy is defined in this class's loader and implements only the one interface,
            // then is cast back to T.
            return type.cast(Proxy.newProxyInstance(ViewUtils::class.java.classLoader, arrayOf<Class<*>>(type), handler))
        }

        @JvmStatic
        fun withTypeAnnotations(
            context: a0_2,
            declaration: Declaration,
            owner: ParameterOwner?,
            defaults: Int
        ): a0_2 {
            var typeOwner = owner
            // If bit 2 of defaults is set, the owner is dropped, so the resolver from the context
            // is reused.
            if ((defaults and 2) != 0) {
                typeOwner = null
            }
            // The qualifiers are computed lazily from the context and declaration with
            // LazyMode.NONE.
            val qualifiers = Support.createLazy(LazyMode.NONE, QualifierInit(5, context, declaration))
            val components = context.a as Components
            val resolver = if (typeOwner != null) {
                LazyParameterResolver(context, declaration, typeOwner, 0)
            } else {
                context.b as ParameterResolver
            }
            // The result keeps the first context component and swaps in the chosen resolver and
            // the lazy qualifiers.
            return a0_2(components, resolver, qualifiers)
        }

        @JvmStatic
        fun withAdditionalAnnotations(
            context: a0_2,
            additionalAnnotations: AnnotationSet
        ): a0_2 {
            // An empty annotation set returns the same context instance. Otherwise a new one keeps
            // the components and resolver and computes its qualifiers lazily from the extra
            // annotations.
            return if (additionalAnnotations.isEmpty()) context else a0_2(
                context.a as Components,
                context.b as ParameterResolver,
                Support.createLazy(LazyMode.NONE, QualifierInit(6, context, additionalAnnotations))
            )
        }

        @JvmStatic
        fun requirementsOf(table: RequirementTable): RequirementSet {
            // An empty list maps to the shared EMPTY instance, so no new set is built.
            if (table.requirementList.size == 0) {
                return RequirementSet.EMPTY
            }
            val requirements = table.requirementList
            return RequirementSet(requirements)
        }

        @JvmStatic
        fun wrapThrowable(exception: Throwable): Failure {
            return Failure(exception)
        }

        @JvmStatic
        @Throws(AdLoadException::class)
        fun SasAd.toInterstitialConfig(): InterstitialAd2 {
            val expectedAdFormat = AdFormat2.INTERSTITIAL
            val retrievedAdFormat = type
            // A format other than INTERSTITIAL throws AdLoadException, and the message names both
            // the expected and the received format.
            if (retrievedAdFormat != expectedAdFormat) {
                throw AdLoadException(
                    "$expectedAdFormat format is expected but $retrievedAdFormat ad format was received",
                    null
                )
            }
            // A missing demo timeout becomes -1 and a missing timeout becomes 0.
            val demoTimeoutInSeconds: Int = demoTimeout ?: -1
            var timeoutInSeconds: Int = timeout ?: 0
            // The timeout is lowered to the demo timeout only if the demo value is at least 1 and
            // smaller. For example, demo 5 and timeout 30 give 5, while demo 0 or -1 leave the
            // timeout unchanged.
            if (1 <= demoTimeoutInSeconds && demoTimeoutInSeconds < timeoutInSeconds) {
                timeoutInSeconds = demoTimeoutInSeconds
            }

            return InterstitialAd2(
                demoTimeoutInSeconds,
                timeoutInSeconds,
                closeable ?: false,
                backKey ?: false,
                maySkip != 1
            )
        }

        @JvmStatic
        fun logWithClassTag(obj: Any, message: String) {
            // The tag is the runtime class's simple name, so a subclass instance logs under its
            // own name.
            Logger.log(obj::class.java.simpleName, message)
        }

        @JvmStatic
        fun logWithReceiverTag(obj: Any, message: String) {
            Logger.log(obj::class.java.simpleName, message)
        }

        // Drops a leading dash and turns "- " list markers into paragraph breaks.
        @JvmStatic
        fun formatDescription(article: ArticleDto): String {
            var text = article.content
            if (text.startsWith("-")) {
                text = text.substring(1, text.length).trim()
            }
            // For example, "- a\n- b" drops its leading dash and trims to "a\n- b", then becomes
            // "a\n\nb". A bare "\n-x" becomes "\nx".
            return text.replace("\n- ", "\n\n").replace("\n-", "\n")
        }

        @JvmStatic
        fun memberKeyOf(signature: Signature): MemberKey {
            if (signature is MethodSig) {
                // For a method, name and descriptor are joined with no separator.
                return MemberKey(signature.name + signature.desc)
            }
            if (signature !is FieldSig) {
                // Any signature that is neither a method nor a field throws UnexpectedCase.
                throw UnexpectedCase(0)
            }
            // For a field, name and descriptor are joined with '#', which keeps field keys apart
            // from method keys.
            return MemberKey(Joiner.join(signature.name, signature.desc, '#'))
        }

        @JvmStatic
        @Throws(y_2::class)
        fun currencyCodeToId(rawCurrency: String): Int {
            // Make capitalized to work for all lowercase letters with provided currency
            val currency = rawCurrency.uppercase(Locale.ROOT)
            // Maps 28 currency codes to ids 1 to 28 in the order listed. Input is uppercased with
            // the root locale, so "eur" also gives 1. Any other code throws y_2, and the message
            // quotes the raw input.
            return when (currency) {
                "EUR" -> 1
                "USD" -> 2
                "GBP" -> 3
                "CHF" -> 4
                "CAD" -> 5
                "PLN" -> 6
                "RUB" -> 7
                "CZK" -> 8
                "HUF" -> 9
                "UAH" -> 10
                "TRY" -> 11
                "COP" -> 12
                "AED" -> 13
                "ARS" -> 14
                "RON" -> 15
                "BGN" -> 16
                "HRK" -> 17
                "BRL" -> 18
                "MXN" -> 19
                "DKK" -> 20
                "SEK" -> 21
                "NOK" -> 22
                "CNY" -> 23
                "HKD" -> 24
                "JPY" -> 25
                "KRW" -> 26
                "SGD" -> 27
                "TWD" -> 28
                else -> throw y_2("Given `$rawCurrency` is an invalid currency")
            }
        }

        @JvmStatic
        fun extractOrigin(adUrl: String?): String? {
            return try {
                val url = URL(adUrl)
                // Keeps the protocol, the host without its port, and the path up to and including
                // its last slash. So a path "/a/b/c.html" keeps "/a/b/", and the query is dropped.
                // An empty path keeps nothing after the host.
                url.protocol + "://" + url.host + url.path.substring(
                    0, url.path.lastIndexOf("/") + 1
                )
            } catch (thr: MalformedURLException) {
                // A malformed address gives null instead of throwing.
                null
            }
        }

        @JvmStatic
        fun resolveResourceName(context: ContextHolder, resId: Int): String {
            // Ids at or below 0x00FFFFFF are returned as decimal text with no lookup. For example,
            // resId 5 gives "5".
            if (resId <= 0x00FFFFFF) {
                return resId.toString()
            }
            return try {
                context.context!!.resources.getResourceName(resId)!!
            } catch (ignored: Resources.NotFoundException) {
                // An id the resources cannot resolve also falls back to its decimal text.
                resId.toString()
            }
        }

        @JvmStatic
        fun edgeEffectDistance(x: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From S on, the distance comes from the stretch effect, which pairs with the
                // stretch path of edgeEffectOnPull.
                EdgeEffectStretch.distance(x)
            } else {
                // Android requires S to return a stretch distance.
                0f
            }
        }

        @JvmStatic
        fun sequenceFrom(node: NavNode): LazySequence {
            // The sequence is lazy: it starts at node, and each following element is produced by
            // NextLink from the previous one only when asked for.
            return SequenceBuilders.generate(NextLink(22), node)
        }
    }
}
