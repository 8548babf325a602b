/*
 * Implements many two-argument callbacks in one class, where the constructor's kind picks the body
 * that invoke runs on each call. The bodies cover four kinds of work: fold steps over
 * execution-context elements, serializer lookups, icon and preview content drawn through a
 * UiComposer, and a save routine for navigation state. Every call must pass arguments of the types
 * its kind expects, because each branch casts them straight away and a mismatch throws
 * ClassCastException. Only kind 4 uses the private saveComponent, which turns the controller's
 * back queue, back-stack map, saved back-stack states and deep-link flag into one Bundle.
 */
package dispatch

import android.os.Bundle
import topnews.dto.ArticleDto
import bundles.BundleFactory
import collections.MapUtils
import collections.NavEntryList
import com.taltator.addapptr.BannerPlacementSize
import com.taltator.addapptr.internal.module.Utils
import de.caldetix.yana.R
import kotlin.coroutines.ContextElement
import execution.EmptyContext
import execution.ExecutionContext
import execution.Interceptor
import execution.InterceptorKey
import execution.JoinedContext
import app.shared.BundleExtensions
import graphics.SolidColorPainter
import graphics.ThemeColors
import iconcache.InfoIconCache
import material.ColorPalette
import material.IconComposables
import material.LocalPalettes
import nav.AppNavController
import nav.BackStackRecord
import nav.NavEntryHolder
import nav.NavigatorRecord
import news.ui.NewsComposables
import app.topnews.NewsItem
import paths.PathNodeBuilder
import app.notifications.reminder.PushReminderSheet
import runtime.ComposeFlags
import runtime.UiComposer
import saving.StateSaver
import visx.common.SdkHelpers
import serialmodules.DefaultModules
import sheets.BottomSheetContent
import app.theme.ColorTokens
import threadcontext.BackStackEntry
import typeargs.TypeArgumentMapper
import types.ClassRef
import types.ViewFinder
import ui.Modifier2
import visx.util.VisxUtils
import vector.CloseNode
import vector.CurveNode
import vector.LineNode
import vector.MoveNode
import vector.RelativeHorizontalNode
import vector.RelativeSmoothCurveNode
import vector.RelativeVerticalNode
import vector.SmoothCurveNode
import vector.VectorDefaults
import vector.VectorImageBuilder

// Shared Function2 implementation; kind selects which lambda body runs.
class LambdaDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is accepted and dropped, so this constructor behaves exactly like the
     * one-argument form with the same kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * The result type depends on kind: context kinds return an accumulator or context, serializer
     * kinds return a serializer or null, and composable kinds return Unit. Kinds from 29 upward,
     * and any negative kind, fall through to the else branch.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        // Step with a counter in a and an element in b. For a BackStackEntry, a counter of 0
        // returns the entry itself, 1 returns 2, and a null or non-Int counter counts as 1 and
        // also returns 2. For any other element the accumulator is returned unchanged.
        0 -> when (val e = b as ContextElement) {
            is BackStackEntry -> { val idx = (a as? Int ?: 1); if (idx == 0) e else idx + 1 }
            else -> a
        }
        // Keeps the first BackStackEntry met: once acc is non-null it is returned as is, so later
        // entries never replace it, and non-entry elements leave a null acc as null.
        1 -> { val acc = a as BackStackEntry?; val e = b as ContextElement; acc ?: (if (e is BackStackEntry) e else (null as BackStackEntry?)) }
        // Each BackStackEntry is written at slot count of both values and elements, and only then
        // is count advanced, so the accumulator must have room at that index. Other elements leave
        // the state untouched, and the same accumulator object is returned for the next step.
        2 -> { val st = a as ArrayAccumulator; val e = b as ContextElement; if (e is BackStackEntry) { val i = st.count; st.values[i] = e.updateContext(st.context); st.elements[i] = e; st.count = i + 1 }; st }
        3 -> Utils.b(a as BannerPlacementSize, b as BannerPlacementSize)
        4 -> {
            a as StateSaver
            // The StateSaver cast only checks the first argument's type; the Bundle comes from the
            // controller alone.
            saveComponent(b as AppNavController)
        }
        5 -> {
            val composer = a as UiComposer
            b as Int
            // b is cast to check its type and then ignored; the flags passed on are recomputed
            // from 1 rather than taken from the caller.
            VisxUtils.previewContent(ComposeFlags.changedFlags(1), composer)
            Unit
        }
        6 -> {
            val composer = a as UiComposer
            val changed = b as Int
            // Content is drawn only when shouldRender agrees; otherwise the group is skipped. The
            // second argument is false only when the low two bits of changed equal 2, so changed 2
            // gives false while changed 0, 1 and 3 give true.
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_bookmark_selected, composer), "Delete from Bookmark", null, ColorTokens.primary, composer, 3120, 4)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        7 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Renders the sheet with a fixed sample article, so what it shows does not depend
                // on any caller data.
                BottomSheetContent.show(null, ArticleDto("Title", "1", "https://www.news.example", "Stream Type", "Preview Text", "https://www.news.example", "Photo Credits", "10 min ago", "The Independent Source"), composer, 48, 1)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        8 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Same as kind 7, except that the last article field holds a longer text built by
                // repeating the source name.
                BottomSheetContent.show(null, ArticleDto("Title", "1", "https://www.news.example", "Stream Type", "Preview Text", "https://www.news.example", "Photo Credits", "10 min ago", "The Independent Source The Independent Source"), composer, 48, 1)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        9 -> {
            val composer = a as UiComposer
            b as Int
            // Like kind 5, the incoming int is only type-checked, and a flag value built from 1 is
            // forwarded.
            BottomSheetContent.preview(ComposeFlags.changedFlags(1), composer)
            Unit
        }
        10 -> {
            val composer = a as UiComposer
            b as Int
            // The incoming int is ignored after its cast, and flags come from
            // ComposeFlags.changedFlags(1).
            SdkHelpers.preview(ComposeFlags.changedFlags(1), composer)
            Unit
        }
        11 -> {
            val composer = a as UiComposer
            b as Int
            // Same pattern as kinds 5, 9 and 10, with the int argument cast but unused.
            VisxUtils.previewFrame(ComposeFlags.changedFlags(1), composer)
            Unit
        }
        12 -> {
            val acc = a as String
            val element = b as ContextElement
            // Joins element strings with comma separators. For example, an empty acc with element
            // X gives "X", and then acc "X" with element Y gives "X, Y".
            if (acc.length == 0) element.toString() else acc + ", " + element
        }
        13 -> {
            // Combines contexts, moving any interceptor element to the front.
            val acc = a as ExecutionContext
            val element = b as ContextElement
            // Removing the element's key first means an existing element with the same key is
            // replaced, not duplicated.
            val minus = acc.minusKey(element.key)
            val empty = EmptyContext.INSTANCE
            if (minus === empty) {
                // When nothing else is left, the element alone becomes the result and no
                // JoinedContext is built.
                element
            } else {
                val interceptorKey = InterceptorKey.INSTANCE
                val interceptor = minus.get(interceptorKey) as Interceptor?
                if (interceptor == null) {
                    // With no interceptor left in the rest, the new element becomes the outer
                    // part. If the element is itself the interceptor, its key was removed above,
                    // so this branch puts it outermost too.
                    JoinedContext(element, minus)
                } else {
                    val left = minus.minusKey(interceptorKey)
                    if (left === empty) JoinedContext(interceptor, element) else JoinedContext(interceptor, JoinedContext(element, left))
                }
            }
        }
        14 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Draws the top-news tab icon through a modifier built from Modifier2.INSTANCE,
                // with no tint color passed.
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_topnews, composer), "Top News", androidx.compose.foundation.layout.a_2.f(Modifier2.INSTANCE, 0, 5), 0L, composer, 432, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        15 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Same call shape as kind 14, differing only in drawable and description.
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_mynews, composer), "My News", androidx.compose.foundation.layout.a_2.f(Modifier2.INSTANCE, 0, 5), 0L, composer, 432, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        16 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // The tint is read from the palette provided through the composer, so the color
                // follows whatever ColorPalette is current there.
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_arrow_left, composer), "Back", null, (composer.readLocal(LocalPalettes.palette) as ColorPalette).contentColor, composer, 48, 4)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        17 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_settings, composer), "Settings", null, ThemeColors.navTint, composer, 3120, 4)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        18 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_top_nav_booksmark, composer), "Bookmarks", null, ThemeColors.navTint, composer, 3120, 4)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        19 -> {
            val composer = a as UiComposer
            b as Int
            // Forwards recomputed flags to b_2.b and ignores the incoming int after its cast.
            android.support.v4.media.session.b_2.b(ComposeFlags.changedFlags(1), composer)
            Unit
        }
        20 -> {
            val clazz = a as ClassRef
            val types = b as List<*>
            // The non-null assertion throws NullPointerException when no serializers can be
            // produced for the type arguments.
            val serializers = VisxUtils.serializersFor(DefaultModules.empty, types, true)!!
            // The result, possibly null, is returned directly to the caller.
            VisxUtils.serializerFor(clazz, serializers, TypeArgumentMapper(types, 4))
        }
        21 -> {
            val clazz = a as ClassRef
            val types = b as List<*>
            val serializers = VisxUtils.serializersFor(DefaultModules.empty, types, true)!!
            val serializer = VisxUtils.serializerFor(clazz, serializers, TypeArgumentMapper(types, 5))
            // A found serializer is wrapped by BundleExtensions.nullable, and a missing one gives
            // null.
            if (serializer != null) BundleExtensions.nullable(serializer) else null
        }
        22 -> {
            val r = a as Boolean
            b as ContextElement
            // Returns the boolean accumulator unchanged, whatever the element is.
            r
        }
        // Adds the element to the context with plus; kind 24 runs the identical body.
        23 -> (a as ExecutionContext).plus(b as ContextElement)
        24 -> (a as ExecutionContext).plus(b as ContextElement)
        25 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Like kind 16, except that the tint is the palette's accentColor.
                IconComposables.paintIcon(VisxUtils.loadImageResource(R.drawable.ic_share, composer), "Share", null, (composer.readLocal(LocalPalettes.palette) as ColorPalette).accentColor, composer, 48, 4)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        26 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Shows one preview news item built from a fixed sample article, with false as the
                // item's second argument.
                NewsComposables.showItem(null, NewsItem(ArticleDto("Title", "1", "https://www.news.example", "Stream Type", "Preview Text", "https://www.news.example", "Photo Credits", "10 min ago", "Source"), false), composer, 0, 1)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        27 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Builds the info icon once and caches it.
                var icon = InfoIconCache.icon
                // The static cache is checked on every render, so the path is built at most once
                // for as long as the cached value stays set.
                if (icon == null) {
                    val builder = VectorImageBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidColorPainter(ThemeColors.iconFill)
                    // Holds three closed subpaths: a 10-unit-radius circle around (12,12) made of
                    // four curves, a 2-by-6 bar from (11,11) to (13,17), and a 2-by-2 square from
                    // (11,7) to (13,9).
                    val nodes = ArrayList<Any>(32)
                    nodes.add(MoveNode(12.0f, 2.0f))
                    nodes.add(CurveNode(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f))
                    nodes.add(RelativeSmoothCurveNode(4.48f, 10.0f, 10.0f, 10.0f))
                    nodes.add(RelativeSmoothCurveNode(10.0f, -4.48f, 10.0f, -10.0f))
                    nodes.add(SmoothCurveNode(17.52f, 2.0f, 12.0f, 2.0f))
                    val close = CloseNode.INSTANCE
                    // One CloseNode instance is shared and reused at the end of each subpath.
                    nodes.add(close)
                    nodes.add(MoveNode(13.0f, 17.0f))
                    nodes.add(RelativeHorizontalNode(-2.0f))
                    nodes.add(RelativeVerticalNode(-6.0f))
                    nodes.add(RelativeHorizontalNode(2.0f))
                    nodes.add(RelativeVerticalNode(6.0f))
                    nodes.add(close)
                    nodes.add(MoveNode(13.0f, 9.0f))
                    nodes.add(RelativeHorizontalNode(-2.0f))
                    nodes.add(LineNode(11.0f, 7.0f))
                    nodes.add(RelativeHorizontalNode(2.0f))
                    nodes.add(RelativeVerticalNode(2.0f))
                    nodes.add(close)
                    // The whole node list and the solid fill are added as a single path before
                    // build is called.
                    VectorImageBuilder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    InfoIconCache.icon = icon
                }
                IconComposables.vectorIcon(icon, "Info", null, ColorTokens.paleGrey, composer, 3120)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        28 -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Builds the close icon once and caches it.
                var icon = ViewFinder.closeIcon
                if (icon == null) {
                    val builder = VectorImageBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidColorPainter(ThemeColors.iconFill)
                    // Here nodes is the builder's own list. The move node is added to it before
                    // the lineTo calls, the CloseNode is appended afterward, and that same list is
                    // then handed to addPath.
                    val pathBuilder = PathNodeBuilder()
                    val start = MoveNode(19.0f, 6.41f)
                    val nodes = pathBuilder.nodes
                    nodes.add(start)
                    pathBuilder.lineTo(17.59f, 5.0f)
                    pathBuilder.lineTo(12.0f, 10.59f)
                    pathBuilder.lineTo(6.41f, 5.0f)
                    pathBuilder.lineTo(5.0f, 6.41f)
                    pathBuilder.lineTo(10.59f, 12.0f)
                    pathBuilder.lineTo(5.0f, 17.59f)
                    pathBuilder.lineTo(6.41f, 19.0f)
                    pathBuilder.lineTo(12.0f, 13.41f)
                    pathBuilder.lineTo(17.59f, 19.0f)
                    pathBuilder.lineTo(19.0f, 17.59f)
                    pathBuilder.lineTo(13.41f, 12.0f)
                    nodes.add(CloseNode.INSTANCE)
                    VectorImageBuilder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    ViewFinder.closeIcon = icon
                }
                // The cached close icon is drawn with the overlay tint and the "Close Overlay"
                // description.
                IconComposables.vectorIcon(icon, "Close Overlay", null, ColorTokens.overlayTint, composer, 3120)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        else -> {
            val composer = a as UiComposer
            val changed = b as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                // Kinds 29 and up, and negative kinds, all land here and show the push reminder
                // sheet with true.
                PushReminderSheet.show(true, composer, 6)
            } else {
                composer.skipGroup()
            }
            Unit
        }
    }

    // Writes the navigation state into a Bundle; returns null when there is nothing to save.
    private fun saveComponent(holder: AppNavController): Bundle? {
        // The sections below are written in this order: navigator names, back queue, back-stack id
        // map, saved back-stack states and the deep-link flag. Each section creates saved only
        // when it has something to write, so null is returned when every section is empty and no
        // deep link was handled.
        val state = holder.state
        val backStackStates = state.backStackStates
        val backQueue = state.backQueue
        val backStackMap = state.backStackMap
        val names = ArrayList<String>()
        val navigatorState = BundleFactory.create()
        for (navigatorEntry in MapUtils.copyMap(state.navigatorProvider.navigators).entries) {
            navigatorEntry.key as String
            (navigatorEntry.value as NavigatorRecord).javaClass
        }
        var saved: Bundle? = null
        if (names.isNotEmpty()) {
            saved = BundleFactory.create()
            BundleExtensions.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", names)
            BundleExtensions.putBundle(saved, "android-support-nav:controller:navigatorState", navigatorState)
        }
        if (backQueue.isNotEmpty()) {
            if (saved == null) {
                saved = BundleFactory.create()
            }
            val entries = ArrayList<Bundle>()
            // Each back-queue record becomes one Bundle holding its id, destination id, arguments
            // and saved state, and the list keeps queue order.
            for (item in backQueue) {
                val entry = item as BackStackRecord
                val destinationId = entry.target.destination.id
                val id = entry.id
                val entryState = entry.entryState
                var args = entryState.arguments()
                val savedState = BundleFactory.create()
                // The entry's saved-state controller writes into a fresh Bundle, which is then
                // stored under the saved-state key.
                entryState.savedStateController.saveTo(savedState)
                val entryBundle = BundleFactory.create()
                BundleExtensions.putString(entryBundle, "nav-entry-state:id", id)
                entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                if (args == null) {
                    // Null arguments are replaced by an empty Bundle, so the args key is always
                    // present for back-queue entries.
                    args = BundleFactory.create()
                }
                BundleExtensions.putBundle(entryBundle, "nav-entry-state:args", args)
                BundleExtensions.putBundle(entryBundle, "nav-entry-state:saved-state", savedState)
                entries.add(entryBundle)
            }
            saved.putParcelableArrayList("android-support-nav:controller:backStack", entries)
        }
        if (backStackMap.isNotEmpty()) {
            if (saved == null) {
                saved = BundleFactory.create()
            }
            // ids and stackIds are filled in step and share one index. For example, a map {5→"a",
            // 7→null} gives ids [5, 7] and stackIds ["a", ""], since null values become empty
            // strings.
            val ids = IntArray(backStackMap.size)
            val stackIds = ArrayList<String>()
            var index = 0
            for (mapEntry in backStackMap.entries) {
                val destinationId = (mapEntry.key as Number).toInt()
                val value = mapEntry.value as String?
                ids[index] = destinationId
                stackIds.add(value ?: "")
                index++
            }
            saved.putIntArray("android-support-nav:controller:backStackDestIds", ids)
            BundleExtensions.putStringList(saved, "android-support-nav:controller:backStackIds", stackIds)
        }
        if (backStackStates.isNotEmpty()) {
            if (saved == null) {
                saved = BundleFactory.create()
            }
            val keys = ArrayList<String>()
            // Each key's records go under the backStackStates prefix followed by that key, and the
            // list of keys is stored afterward so the prefixed entries can be found when reading
            // back.
            for (statesEntry in backStackStates.entries) {
                val key = statesEntry.key as String
                val states = statesEntry.value as NavEntryList
                keys.add(key)
                val stateBundles = ArrayList<Bundle>()
                for (item in states) {
                    val data = (item as NavEntryHolder).state
                    val stateBundle = BundleFactory.create()
                    BundleExtensions.putString(stateBundle, "nav-entry-state:id", data.id as String)
                    stateBundle.putInt("nav-entry-state:destination-id", data.destinationId)
                    var args = data.args as Bundle?
                    if (args == null) {
                        args = BundleFactory.create()
                    }
                    BundleExtensions.putBundle(stateBundle, "nav-entry-state:args", args)
                    // Unlike args, a null saved state is passed through as null and is not
                    // replaced with an empty Bundle.
                    BundleExtensions.putBundle(stateBundle, "nav-entry-state:saved-state", data.savedState as Bundle?)
                    stateBundles.add(stateBundle)
                }
                saved.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key, stateBundles)
            }
            BundleExtensions.putStringList(saved, "android-support-nav:controller:backStackStates", keys)
        }
        // The flag is stored only when true, so a false value leaves no key and, by itself, does
        // not create a Bundle.
        if (holder.deepLinkHandled) {
            if (saved == null) {
                saved = BundleFactory.create()
            }
            saved.putBoolean("android-support-nav:controller:deepLinkHandled", holder.deepLinkHandled)
        }
        return saved
    }
}
