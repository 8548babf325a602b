/*
 * Implements one zero-argument function object that runs one of many unrelated actions, chosen by
 * an integer kind fixed at construction, and casts the stored receiver and argument to whatever
 * types that branch needs. Callers build an instance with a kind, a receiver and an argument, then
 * call invoke, which returns the branch's value or Unit. Branches cover lazy type resolution,
 * annotation loading, banner and native ad requests, layout placement, semantics configuration,
 * accessibility scroll updates, view event dispatch and reflection of type arguments. No branch
 * keeps state of its own; all work goes through the two stored references.
 */
package app.misc

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import annotations.AnnotationSet
import async.Launching
import async.TaskScope
import attach.NodeAttacher
import bidding.BidResponseHandler
import bounds.ScrollNode
import bounds.ScrollRequest
import bounds.ViewportSpec
import bridge.BoundsCallback
import callback.LoaderCallback
import collection.ItemVector
import collection.VectorList
import com.criteo.publisher.Bid
import com.criteo.publisher.context.ContextData
import com.criteo.publisher.logging.LogMessage
import com.criteo.publisher.r_2
import com.melnoto.sdk.RTBNativeAdRequestConfiguration
import common.AdFormat
import common.SizeConversions
import descriptors.AnnotatedDeclaration
import deserialize.ArgumentJavaType
import deserialize.MemberAnnotationReader
import deserialize.ReaderComponents
import drawing.DrawEvent
import drawing.DrawHost
import errors.UnmatchedBranchException
import handlers.BoundsHandler
import integration.IntegrationMode
import interop.InteropView
import javamodel.JavaPackageModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kreflect.DescriptorFormatter
import kreflect.FunctionLookup
import kreflect.ParameterizedTypesProvider
import kreflect.ReflectType
import kreflect.ResolutionError
import kreflect.SignatureMapper
import layout.CallbackHolder
import layout.Coordinator
import layout.DelegatingChainNode
import layout.LookaheadState
import layout.LookaheadView
import layout.MeasureDelegate
import layout.NodeStack
import layout.ParentUsage
import layout.PlacementScope
import layout.SemanticsModifier
import layout.SentinelNode
import layout.TreeNode
import members.DeserializedMember
import modifier.ChainNode
import names.SimpleName
import nametable.NameTable
import nativead.DefaultNativeAdLoader
import nativead.NativeAdLoader
import network.RequestClient
import ordinals.Ordinals
import parsing.FieldSpec
import pkgscope.PackageModel
import pkgscope.PackageScope
import platform.AccessibilityBridge
import platform.OwnerView
import platform.ScrollObservation
import platform.SemanticsEntry
import projections.Projections
import proto.ProtoEntry
import proto.ProtoMember
import qualifiers.QualifierDefaults
import rects.Bounds
import reflectmodel.ArgumentVariance
import reflectmodel.TypeArgument
import render.EntryFormatter
import request.PostRequest
import resolve.ContextOwner
import resolve.ResolverComponents
import runtime.ObservedState
import sections.SectionConfig
import sections.SectionNode
import semantics.SemanticsConfig
import state.MutableCell
import state.SectionEntry
import typeparams.ArgumentHolder
import typeparams.Substitution
import types.DeferredType
import types.SubstitutableType
import types.TypeModel
import types.TypeProjection
import typesys.TypeMarker
import util.Geometry
import util.ResponseHandler
import work.WorkItem
import work.WorkTask

// Shared Function0 whose behaviour is selected by [kind].
class DispatchLambda2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * A kind outside 0 to 28 falls to the else branch, which returns, rather than throws, a
     * message built from the receiver's a and the field spec's description. A receiver or argument
     * of the wrong type for the kind throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "DEPRECATION")
    override fun invoke(): Any? = when (kind) {
        // Looks up the built-in class by the holder's qualified name and returns its default type;
        // LazyTypeHolder creates this kind with itself as argument, so the lookup runs only when
        // its type is first read.
        0 -> ((receiver as com.google.firebase.messaging.a0_2).a as ResolverComponents).module.builtIns
                .getBuiltInByFqName((argument as LazyTypeHolder).fqName).defaultType
        // Attaches the chain node through the attacher and returns Unit.
        1 -> {
            (receiver as NodeAttacher).attach(argument as ChainNode)
            Unit
        }
        // Standalone banner load: logs the ad unit, switches the integration mode to standalone,
        // then asks the controller's bid source for a bid on the banner ad unit with the given
        // context data, and hands the reply to a BidResponseHandler.
        2 -> (receiver as com.criteo.publisher.f_2).let { f ->
                f.d.log(LogMessage(message = "BannerView(${f.parentContainer.bannerAdUnit}) is loading"))
                com.criteo.publisher.f_2.d(f).setIntegrationMode(IntegrationMode.STANDALONE)
                com.criteo.publisher.f_2.c(f).let { controller ->
                    controller.c.getBidForAdUnit(f.bannerAdUnit, argument as ContextData, BidResponseHandler(controller, 7))
                }
                Unit
            }
        // In-house banner load with an optional bid: the log line includes the bid's rendering, or
        // null when there is no bid.
        3 -> (receiver as com.criteo.publisher.f_2).let { f ->
                val logger = f.d
                val parentContainer = f.parentContainer
                val bid = argument as Bid?
                logger.log(LogMessage(message = "BannerView(${parentContainer.bannerAdUnit}) is loading with bid ${bid?.let { r_2.b(it) }}"))
                com.criteo.publisher.f_2.d(f).setIntegrationMode(IntegrationMode.IN_HOUSE)
                com.criteo.publisher.f_2.c(f).let { controller ->
                    val impressionId = bid?.a(AdFormat.CRITEO_BANNER)
                    // With no bid, or when no impression id comes back for the banner format, the
                    // controller gets 2; otherwise it gets 1 and then the impression id.
                    if (impressionId == null) controller.b(2) else {
                        controller.b(1)
                        controller.a(impressionId)
                    }
                }
                Unit
            }
        // Loads a given string directly, with the same b(1) then a(...) calls as the in-house
        // path, but without logging or changing the integration mode.
        4 -> (receiver as com.criteo.publisher.f_2).let { f ->
                com.criteo.publisher.f_2.c(f).b(1)
                com.criteo.publisher.f_2.c(f).a(argument as String)
                Unit
            }
        // Extends the default qualifiers, read lazily from the context, with the declaration's
        // annotations; kind 6 does the same with an annotation set passed in directly.
        5 -> (receiver as com.google.firebase.messaging.a0_2).let { context ->
                val annotations = (argument as AnnotatedDeclaration).annotations
                (context.a as ResolverComponents).qualifierResolver
                    .extendDefaults((context.d as Lazy<*>).value as QualifierDefaults, annotations)
            }
        6 -> (receiver as com.google.firebase.messaging.a0_2).let { context ->
                val additionalAnnotations = argument as AnnotationSet
                (context.a as ResolverComponents).qualifierResolver
                    .extendDefaults((context.d as Lazy<*>).value as QualifierDefaults, additionalAnnotations)
            }
        // Builds a package scope for the Java package in the owner's context.
        7 -> (receiver as ContextOwner).let { owner ->
                PackageScope(owner.context, argument as JavaPackageModel)
            }
        // Builds a native ad request body from the configuration and creates a PostRequest with
        // its parameters to the fixed endpoint; the response goes through a handler that wraps the
        // loader's client and a LoaderCallback of kind 7.
        8 -> (receiver as DefaultNativeAdLoader).let { loader ->
                val body = NativeAdLoader.buildRequest(argument as RTBNativeAdRequestConfiguration, 3)
                HashMap<Any?, Any?>()
                val params = body.toParams()
                PostRequest(
                    "https://node1-rtb.gravite.net/",
                    params,
                    ResponseHandler(loader.client as RequestClient, LoaderCallback(loader, 7)),
                )
                Unit
            }
        9 -> {
            val finder = ((receiver as com.google.firebase.messaging.a0_2).a as ResolverComponents).finder
            val packageFqName = (argument as PackageModel).packageInfo.fqName
            null
        }
        // Loads a proto member's annotations through the reader context's annotation loader and
        // name table.
        10 -> (receiver as MemberAnnotationReader).context.let { context ->
                (context.components as ReaderComponents).annotationLoader
                    .loadAnnotations(argument as ProtoMember, context.nameTable as NameTable)
            }
        // Loads container-level annotations for the proto entry and copies them into a list.
        11 -> (receiver as DeserializedMember).let { member ->
                (member.context.components as ReaderComponents).annotationLoader
                    .loadContainerAnnotations(member.container, argument as ProtoEntry).toList()
            }
        // Creates a section entry for the node and config with an empty map.
        12 -> SectionEntry(receiver as SectionNode, emptyMap(), argument as SectionConfig)
        13 -> {
            // Walks the semantics nodes of the chain (kind bit 8), including those reached through delegates.
            val chain = (receiver as TreeNode).nodeChain
            val configRef = argument as Ref.ObjectRef<SemanticsConfig?>
            // The tail's aggregate kind set is tested first, so the whole walk is skipped when no
            // node in the chain has bit 8.
            if (((chain.tail as ChainNode).aggregateKindSet and 8) != 0) {
                // Visits nodes from the head sentinel through child links, which runs in chain
                // order from head toward tail.
                var node: ChainNode? = chain.head as SentinelNode
                while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        // Depth-first walk over this node and its delegates: current is the node
                        // being handled, and stack holds nodes still to visit; the stack is
                        // created only when a node has two or more matching delegates.
                        var current: ChainNode? = node
                        var stack: ItemVector? = null
                        while (current != null) {
                            if (current is SemanticsModifier) {
                                // A merging modifier puts a fresh config marked as merging into
                                // configRef, so this modifier and the ones after it write into
                                // that new config.
                                if (current.shouldMerge()) {
                                    val config = SemanticsConfig()
                                    configRef.element = config
                                    config.merging = true
                                }
                                // Clearing marks the config already in configRef, which was set
                                // either by the caller or by an earlier merging modifier.
                                if (current.shouldClear()) {
                                    configRef.element!!.clearing = true
                                }
                                // Each modifier applies itself to whatever config configRef holds
                                // at this moment, so modifiers take effect in chain order.
                                current.applyTo(configRef.element)
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingChainNode) {
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // The first matching delegate becomes current directly;
                                        // from the second onward, the held current and each
                                        // further delegate are pushed. Example: delegates A, B and
                                        // C all carry bit 8, giving current A, then stack [A, B],
                                        // then [A, B, C].
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ItemVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.next
                                }
                                // With exactly one matching delegate, continue handles it next
                                // without popping; with none or several, the next node is popped
                                // from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeStack.pop(stack)
                        }
                    }
                    node = node.child
                }
            }
            Unit
        }
        14 -> {
            // Calls the host's callback, when there is one, with a view over the lookahead state.
            val callback = (receiver as CallbackHolder).host.callback() as Function1<Any?, Any?>?
            if (callback != null) {
                callback.invoke(LookaheadView(argument as LookaheadState))
            }
            Unit
        }
        15 -> {
            val delegate = receiver as MeasureDelegate
            val state = delegate.layoutState
            // Resets childPlaceCount to 0 before this placement pass.
            state.childPlaceCount = 0
            val children = state.node.childVector()
            val items = children.content
            val count = children.size
            // Saves each child's place order and then sets it to Int.MAX_VALUE as the
            // not-yet-placed marker; children used only in the layout block are set to NotUsed.
            for (i in 0 until count) {
                val child = (items[i] as TreeNode).layoutState.measureDelegate!!
                child.previousPlaceOrder = child.placeOrder
                child.placeOrder = Int.MAX_VALUE
                if (child.usage == ParentUsage.InLayoutBlock) {
                    child.usage = ParentUsage.NotUsed
                }
            }
            val node = state.node
            val resetChildren = node.childVector()
            val resetItems = resetChildren.content
            val resetCount = resetChildren.size
            // Clears each child's alignment used flag before placement, so the copy into
            // previouslyUsed at the end reflects only this pass.
            for (i in 0 until resetCount) {
                (resetItems[i] as TreeNode).layoutState.measureDelegate!!.alignment.used = false
            }
            val lookahead = delegate.innerCoordinator().lookaheadDelegate
            // When a lookahead delegate exists, each child's lookahead takes its placing flag for
            // the duration of place() and is set back to false afterwards.
            if (lookahead != null) {
                val placing = lookahead.placing
                val list = node.childList() as VectorList
                val size = list.vector.size
                for (i in 0 until size) {
                    val childLookahead = ((list[i] as TreeNode).nodeChain.coordinator as Coordinator).lookahead()
                    if (childLookahead != null) {
                        childLookahead.placing = placing
                    }
                }
            }
            (argument as PlacementScope).placementTarget().place()
            if (delegate.innerCoordinator().lookaheadDelegate != null) {
                val list = node.childList() as VectorList
                val size = list.vector.size
                for (i in 0 until size) {
                    val childLookahead = ((list[i] as TreeNode).nodeChain.coordinator as Coordinator).lookahead()
                    if (childLookahead != null) {
                        childLookahead.placing = false
                    }
                }
            }
            val placedChildren = node.childVector()
            val placedItems = placedChildren.content
            val placedCount = placedChildren.size
            // Example: a child with previous order 3 that is not placed this pass keeps
            // Int.MAX_VALUE, and since 3 differs from that it is marked not placed; a child left
            // unplaced in both passes has equal values and is skipped.
            for (i in 0 until placedCount) {
                val child = (placedItems[i] as TreeNode).layoutState.measureDelegate!!
                val previous = child.previousPlaceOrder
                val current = child.placeOrder
                // Children that were placed before but not in this pass are marked as not placed.
                if (previous != current && current == Int.MAX_VALUE) {
                    child.markNotPlaced(true)
                }
            }
            val finalChildren = node.childVector()
            val finalItems = finalChildren.content
            val finalCount = finalChildren.size
            // Records this pass's alignment usage as previouslyUsed for the next pass.
            for (i in 0 until finalCount) {
                val alignment = (finalItems[i] as TreeNode).layoutState.measureDelegate!!.alignment
                alignment.previouslyUsed = alignment.used
            }
            Unit
        }
        16 -> {
            val substitution = receiver as Substitution
            // Runs the deferred type's computation and returns the resulting marker cast to a type
            // model.
            val marker = ((argument as DeferredType).computation as Function0<*>).invoke() as TypeMarker
            marker as TypeModel
        }
        17 -> {
            // Builds a scroll request for the node from the current focused rect and a callback
            // that pairs the node's current bounds handler with that rect.
            val focusedRect = (receiver as ObservedState).value as ViewportSpec
            val node = argument as ScrollNode
            val onFocusedBoundsChanged = (node.host.handlerCell as MutableCell).value as BoundsHandler
            val callback = BoundsCallback(onFocusedBoundsChanged, focusedRect)
            ScrollRequest(node, focusedRect, callback)
        }
        // Key and motion events go to OwnerView's static dispatchers; the motion variant takes the
        // event before the owner.
        18 -> OwnerView.dispatchKeyFor(receiver as OwnerView, argument as KeyEvent)
        19 -> (receiver as OwnerView).let { owner ->
                OwnerView.dispatchMotionFor(argument as MotionEvent, owner)
            }
        // Removes the interop view from the handler group without requesting layout, drops both
        // mappings between it and its layout node, and sets importantForAccessibility back to 0,
        // the auto setting.
        20 -> (receiver as OwnerView).let { owner ->
                val group: ViewGroup = owner.`getAndroidViewsHandler$ui_release`()
                val view = argument as InteropView
                group.removeViewInLayout(view)
                // Removing the view from the holder-to-node map returns its layout node, which is
                // then used as the key to remove from the reverse map.
                owner.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                    .remove(owner.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(view))
                view.setImportantForAccessibility(0)
                Unit
            }
        21 -> {
            val bridge = argument as AccessibilityBridge
            val observation = receiver as ScrollObservation
            val horizontal = observation.horizontalRange
            val vertical = observation.verticalRange
            val lastHorizontal = observation.lastHorizontal
            val lastVertical = observation.lastVertical
            // Each delta is the current range value minus the last recorded one, or 0 when either
            // is missing; for example, a last value of 10 and a current value of 25 give 15, which
            // triggers the updates below.
            val deltaX = if (horizontal != null && lastHorizontal != null)
                ((horizontal.valueProvider as Function0<*>).invoke() as Number).toFloat() - lastHorizontal else 0.0f
            val deltaY = if (vertical != null && lastVertical != null)
                ((vertical.valueProvider as Function0<*>).invoke() as Number).toFloat() - lastVertical else 0.0f
            // Only when something scrolled: refreshes the screen bounds of the focused and hovered
            // nodes, invalidates the view, stores the ranges under the node's virtual id and
            // reports its subtree as changed.
            if (deltaX != 0.0f || deltaY != 0.0f) {
                val virtualId = bridge.toVirtualViewId(observation.nodeId)
                val focusedEntry = bridge.currentEntries().lookup(bridge.focusedViewId) as SemanticsEntry?
                if (focusedEntry != null) {
                    // An IllegalStateException while computing bounds is swallowed, so the
                    // remaining updates still run.
                    try {
                        val info = bridge.focusedInfo
                        if (info != null) {
                            val rect = bridge.screenBoundsOf(focusedEntry)
                            info.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                val hoveredEntry = bridge.currentEntries().lookup(bridge.hoveredViewId) as SemanticsEntry?
                if (hoveredEntry != null) {
                    try {
                        val info = bridge.hoveredInfo
                        if (info != null) {
                            val rect = bridge.screenBoundsOf(hoveredEntry)
                            info.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                bridge.view.invalidate()
                val entry = bridge.currentEntries().lookup(virtualId) as SemanticsEntry?
                if (entry != null) {
                    val item = entry.item
                    if (item != null) {
                        val layoutNode = item.layoutNode
                        if (layoutNode != null) {
                            if (horizontal != null) {
                                bridge.horizontalRanges.store(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                bridge.verticalRanges.store(virtualId, vertical)
                            }
                            bridge.onSubtreeChanged(layoutNode)
                        }
                    }
                }
            }
            // The last values are stored after the comparison, whether or not anything moved, so
            // the next call compares against this reading.
            if (horizontal != null) {
                observation.lastHorizontal = (horizontal.valueProvider as Function0<*>).invoke() as Float?
            }
            if (vertical != null) {
                observation.lastVertical = (vertical.valueProvider as Function0<*>).invoke() as Float?
            }
            Unit
        }
        22 -> {
            val scope = receiver as TaskScope
            // Launches a WorkTask for the item in the given task scope and returns Unit.
            Launching.launch(scope, null, null, WorkTask(argument as WorkItem, null), 3)
            Unit
        }
        23 -> {
            // Substitutes each lazily computed argument; a null list yields an empty result.
            val arguments = ((receiver as ArgumentHolder).lazyArguments as Lazy<*>).value as List<*>?
            val source: Iterable<*> = arguments ?: emptyList<Any?>()
            val substitution = argument as Substitution
            source.map { (it as SubstitutableType).substitute(substitution) }
        }
        24 -> {
            // Finds the single member whose mapped JVM signature text equals the lookup's
            // signature; the name "<init>" selects constructors instead of named functions.
            val lookup = receiver as FunctionLookup
            val container = lookup.container
            val name = argument as String
            val signature = lookup.signature
            val candidates = if (name == "<init>") container.constructorList().toList()
            else container.functionsNamed(SimpleName.identifier(name))
            val matching = candidates.filter { SignatureMapper.mapSignature(it).asText() == signature }
            // Zero or several matches throw ResolutionError listing every candidate, or saying
            // that no members were found when there are no candidates at all.
            if (matching.size != 1) {
                val members = candidates.joinToString("\n", transform = DescriptorFormatter.instance)
                throw ResolutionError(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        if (members.isEmpty()) " no members found" else "\n" + members
                )
            }
            matching.single()
        }
        25 -> {
            // Maps each type projection to a TypeArgument: a star projection stays STAR, and
            // projection-kind ordinals 0, 1 and 2 give invariant, IN and OUT; any other ordinal
            // throws.
            val reflectType = receiver as ReflectType
            val projections = reflectType.type.arguments()
            if (projections.isEmpty()) {
                emptyList<Any?>()
            } else {
                // PUBLICATION mode lets several threads compute at once and keeps the first
                // result; all argument Java types share this one list.
                val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, ParameterizedTypesProvider(reflectType, 0))
                val computeJavaType = argument as Function0<*>?
                projections.mapIndexed { index, element ->
                    val projection = element as TypeProjection
                    if (projection.isStar()) {
                        TypeArgument.STAR
                    } else {
                        val type = projection.type
                        // A Java type is attached only when a compute function was passed as the
                        // argument.
                        val javaType = if (computeJavaType == null) null else ArgumentJavaType(reflectType, index, parameterizedTypes)
                        val argumentType = ReflectType(type, javaType)
                        when (Ordinals.ordinalOf(projection.projectionKind())) {
                            0 -> Projections.invariant(argumentType)
                            1 -> TypeArgument(ArgumentVariance.IN, argumentType)
                            2 -> TypeArgument(ArgumentVariance.OUT, argumentType)
                            else -> throw UnmatchedBranchException(0)
                        }
                    }
                }
            }
        }
        // Uses the bounds the function returns if there are any; otherwise, when the coordinator's
        // tail node is attached, a rect at offset 0 with its measured size; else null.
        26 -> ((receiver as Function0<*>?)?.invoke() as Bounds?).let { bounds ->
                if (bounds != null) bounds
                else {
                    val coordinates = (argument as Coordinator).takeIf { it.tailNode().attached }
                    if (coordinates != null) Geometry.rectOf(0L, SizeConversions.toSize(coordinates.measuredSize)) else null
                }
            }
        27 -> (receiver as Class<*>).let { annotationClass ->
                val values = argument as Map<*, *>
                // Formats the annotation as '@', the class's canonical name, then the map entries
                // joined by ", " inside parentheses; an empty map still gives "()".
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = EntryFormatter.instance)
                }
            }
        28 -> {
            (receiver as DrawHost).onDraw.invoke(argument as DrawEvent)
            Unit
        }

        else -> (receiver as kotlin.jvm.internal.b0_2).run {
            "Only found $a digits in a row, but need to parse ${(argument as FieldSpec).description()}"
        }
    }

}
