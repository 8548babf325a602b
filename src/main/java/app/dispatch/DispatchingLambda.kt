/*
 * Packs many unrelated callbacks into one zero-argument function. It holds three untyped slots and
 * an integer kind, and invoke casts the slots to the types that kind expects before running the
 * matching action. The kinds cover settling bring-into-view requests, building ad bid requests,
 * lazy annotation loading and protobuf parsing, building lazy list and pager content, removing
 * view and network listeners, hiding or expanding a bottom sheet, looking up a supertype's generic
 * Java type, and swapping composer state. Callers must pair each slot value with a kind whose
 * casts match, because a mismatch fails with ClassCastException only when invoke runs.
 */
package app.dispatch

import android.net.ConnectivityManager
import android.view.View

import com.melnoto.sdk.RTBFullscreenRequestConfiguration
import com.melnoto.sdk.RTBRewardedVideoRequestConfiguration

import ads.AdLoader
import ads.FullscreenAdLoader
import ads.RewardedVideoAdLoader
import androidx.recyclerview.widget.y0_2
import bounds.BoundsProvider
import changelist.ChangeList
import collection.MutableVector
import collections.ArrayUtils
import components.DeserializationComponents
import constraints.NetworkConstraints
import constraints.SharedNetworkCallback
import content.PageContent
import coroutines.Builders
import coroutines.CoroutineScope
import deserialization.AnnotationsLoader
import deserialization.MemberDeserializer
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import dispatch.Dispatcher
import extensions.SerializerExtensionProtocol
import geometry.Rect
import handler.ResponseHandler
import kinds.AnnotatedCallableKind
import keymap.KeyIndexMap
import layout.LayoutCoordinates
import lazylayout.NearestRangeState
import lazylist.LazyItemScope
import lazylist.LazyListIntervalContent
import lazylist.LazyListItemProvider
import lazylist.LazyListState
import listeners.DetachListener
import logging.Logger
import material.ExpandSheetLambda
import material.HideSheetLambda
import material.SheetCompletionLambda
import material.SheetState
import material.SheetValue
import metadata.ProtoMessage
import net.HttpRequest
import net.StringUtils
import network.ConstraintNetworkCallback
import packages.PackageFragmentProvider
import pager.PagerIntervalContent
import platform.AbstractComposeView
import platform.PoolingContainerListener
import pooling.PoolingContainer
import preconditions.Preconditions
import protobuf.AbstractParser
import protobuf.Parser
import ranges.IndexRange
import reflect.ClassData
import reflect.ReflectClass
import reflect.ReflectUtils
import reflect.ReflectionError
import runtime.ComposerImpl
import runtime.DerivedState
import runtime.MovableContentState
import runtime.SlotReader
import runtime.ValueState
import storage.LazyValue
import storage.LockBasedStorageManager
import types.KotlinType
import unit.IntSize

import java.io.ByteArrayInputStream

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.y_2

/**
 * A no-argument function that runs one of several actions, chosen by [kind],
 * on the values it was created with.
 */
class DispatchingLambda(
    @JvmField val owner: Any?,
    @JvmField val config: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind to 15, which no case in invoke matches, so these instances take the final branch
     * that swaps the composer's change list and reader.
     */
    constructor(
        composer: ComposerImpl,
        changeList: ChangeList,
        reader: SlotReader,
        movableContentState: MovableContentState,
    ) : this(composer, changeList, reader, 15)

    /**
     * Returns Unit for the side-effect kinds and the built object for the others, except kind 14,
     * which returns true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Settles pending bring-into-view requests from the tail of the queue. A request is
        // resumed when its bounds are unknown or already fully visible, and the loop stops at the
        // first one still out of view.
        0 -> {
            val node = owner as BringIntoViewNode
            val queue = node.requestQueue
            while (true) {
                val requests: MutableVector = queue.requests
                var size = requests.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Requests are taken from the end, so with three queued the loop inspects
                // content[2] first.
                size--
                val bounds = (requests.content[size] as BringIntoViewRequest).currentBounds.invoke() as Rect?
                // stop at the first request whose bounds are known but not yet fully visible
                if (bounds != null && !node.isMaxVisible(bounds, node.viewportSize)) {
                    break
                }
                // Removes the request just inspected and resumes its suspended caller with Unit.
                val pending = queue.requests
                (pending.removeAt(pending.size - 1) as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking ends once the focused child is fully visible. After that, the scroll
            // delta computed from the node and the spec is stored as the animation state's value.
            if (node.trackingFocusedChild) {
                val focusedBounds = node.focusedChildBounds()
                if (focusedBounds != null && node.isMaxVisible(focusedBounds, node.viewportSize)) {
                    node.trackingFocusedChild = false
                }
            }
            (config as ScrollAnimationState).value =
                BringIntoViewNode.calculateScrollDelta(node, extra as BringIntoViewSpec)
            Unit
        }
        // Builds a fullscreen bid request from the configuration and sends the response to a
        // ReceiverLambda of kind 7 on the loader's dispatcher.
        1 -> {
            val parameters = AdLoader.buildParameters(config as RTBFullscreenRequestConfiguration, 2)
            HashMap<Any?, Any?>()
            val map = parameters.toMap()
            val extraParams = extra as Map<Any?, Any?>
            // Extras are merged after the built parameters, so an extra key replaces a built one
            // with the same name.
            if (extraParams.isNotEmpty()) {
                map.putAll(extraParams)
            }
            val loader: AdLoader = owner as FullscreenAdLoader
            val dispatcher = loader.dispatcher as Dispatcher
            val callback = ReceiverLambda(loader, 7)
            HttpRequest("https://node1-rtb.gravite.net/", map, ResponseHandler(dispatcher, callback))
            Unit
        }
        // Same flow as kind 1, but for rewarded video. The rewarded flag is set before the map is
        // built, so it reaches the request unless an extra overrides it.
        2 -> {
            val parameters = AdLoader.buildParameters(config as RTBRewardedVideoRequestConfiguration, 1)
            parameters.rewarded = 1
            HashMap<Any?, Any?>()
            val map = parameters.toMap()
            val extraParams = extra as Map<Any?, Any?>
            if (extraParams.isNotEmpty()) {
                map.putAll(extraParams)
            }
            val loader: AdLoader = owner as RewardedVideoAdLoader
            val dispatcher = loader.dispatcher as Dispatcher
            val callback = ReceiverLambda(loader, 7)
            HttpRequest("https://node1-rtb.gravite.net/", map, ResponseHandler(dispatcher, callback))
            Unit
        }
        // Returns the annotation loader wrapped in a LazyValue that uses the deserialization
        // components' storage manager.
        3 -> {
            val deserializer = owner as MemberDeserializer
            val storageManager = (deserializer.context.components as DeserializationComponents).storageManager
            val loader = AnnotationsLoader(deserializer, config as ProtoMessage, extra as AnnotatedCallableKind)
            LazyValue(storageManager as LockBasedStorageManager, loader)
        }
        4 -> {
            // Parses the byte stream with the extension registry taken from the provider's
            // serializer protocol.
            val parser = owner as Parser
            val input = config as ByteArrayInputStream
            val registry = ((extra as PackageFragmentProvider).components.protocol as SerializerExtensionProtocol).extensionRegistry
            (parser as AbstractParser).parseFrom(input, registry)
        }
        // Builds the list item provider. Its key index map covers only the range nearest the
        // current scroll position, read from the state at this moment.
        5 -> {
            val content = (owner as DerivedState).value as LazyListIntervalContent
            val state = config as LazyListState
            val keyIndexMap = KeyIndexMap((state.scrollPosition.nearestRangeState as NearestRangeState).value as IndexRange, content)
            LazyListItemProvider(state, content, extra as LazyItemScope, keyIndexMap)
        }
        // The page count comes from invoking extra, and toInt truncates a fractional result.
        6 -> PagerIntervalContent(
            (owner as ValueState).value as PageContent,
            (config as ValueState).value as Function1<Any?, Any?>,
            ((extra as Function0<*>).invoke() as Number).toInt(),
        )
        // Detaches the view's attach-state listener and removes the pooling listener from the
        // view's holder, so neither fires again for this view.
        7 -> {
            val view: View = owner as AbstractComposeView
            view.removeOnAttachStateChangeListener(config as DetachListener)
            val listener = extra as PoolingContainerListener
            PoolingContainer.listenerHolder(view).listeners.remove(listener)
            Unit
        }
        // Maps the bounds into the responder's coordinates and shifts them by the relocation
        // offset. Returns null when no local rect is available.
        8 -> {
            val node = owner as BringIntoViewResponderNode
            val rect = BringIntoViewResponderNode.localRectOf(node, config as LayoutCoordinates, extra as BoundsProvider)
            if (rect != null) {
                val responder = node.responder
                // A viewport size equal to 0L is treated as meaning the parents have not been
                // placed yet, so the request is rejected.
                if (IntSize.areEqual(responder.viewportSize, 0L)) {
                    Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // flipping both sign bits negates the packed offset
                rect.translate(responder.relocationOffset(rect, responder.viewportSize) xor 0x8000000080000000UL.toLong())
            } else {
                null
            }
        }
        // Finds the generic Java type of a Kotlin supertype. The classifier must be a class and
        // must map to a Java class, or a ReflectionError is thrown.
        9 -> {
            val classData = config as ClassData
            val reflectClass = extra as ReflectClass
            val classifier: ClassifierDescriptor = (owner as KotlinType).typeConstructor().declarationDescriptor()
            if (classifier !is ClassDescriptor) {
                throw ReflectionError("Supertype not a class: $classifier")
            }
            val superClass = ReflectUtils.toJavaClass(classifier)
                ?: throw ReflectionError("Unsupported superclass of $classData: $classifier")
            val jClass = reflectClass.jClass
            // A direct superclass match returns the generic superclass. Otherwise the match is
            // looked for among the interfaces.
            if (jClass.superclass == superClass) {
                jClass.genericSuperclass
            } else {
                val interfaces = jClass.interfaces
                val index = ArrayUtils.indexOf(superClass, interfaces)
                if (index < 0) {
                    throw ReflectionError("No superclass of $classData in Java reflection for $classifier")
                }
                // getInterfaces and getGenericInterfaces follow the same declaration order, so the
                // index found in one selects the matching entry in the other.
                jClass.genericInterfaces[index]
            }
        }
        // Builds the error text naming both values and the field, closed with a single quote.
        10 -> StringUtils.appendAndBuild(
            StringBuilder("Attempting to assign conflicting values '").append(owner)
                .append("' and '").append(config).append("' to field '"),
            ((extra as y0_2).b as FieldDescriptor).name,
            '\'',
        )
        // Unregisters the callback only while the owner's flag is set. With the flag clear, this
        // does nothing.
        11 -> {
            if ((owner as y_2).a) {
                Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                (config as ConnectivityManager).unregisterNetworkCallback(extra as ConstraintNetworkCallback)
            }
            Unit
        }
        // Removes one listener from the shared set. The shared system callback is unregistered
        // only when the last listener is gone.
        12 -> {
            val lock = SharedNetworkCallback.lock
            val listener = owner as ConstraintStateCallback
            val connectivityManager = config as ConnectivityManager
            val sharedCallback = extra as SharedNetworkCallback
            // Holding the lock keeps the removal and the emptiness check together, so another
            // thread cannot change the set between them.
            synchronized(lock) {
                val callbacks = SharedNetworkCallback.callbacks
                callbacks.remove(listener)
                if (callbacks.isEmpty()) {
                    Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(sharedCallback)
                }
            }
            Unit
        }
        // Hides the sheet only if its confirm function accepts Hidden. The extra callback runs
        // when the hide coroutine completes.
        13 -> {
            val sheetState = owner as SheetState
            if ((sheetState.anchoredState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.Hidden) as Boolean) {
                Builders.launch(config as CoroutineScope, null, null, HideSheetLambda(sheetState, null), 3)
                    .invokeOnCompletion(SheetCompletionLambda(sheetState, extra as Function0<*>, 0))
            }
            Unit
        }
        // Expands the sheet only if the owner's confirm function accepts Expanded, and returns
        // true whether or not it launched.
        14 -> {
            if (((owner as SheetState).anchoredState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.Expanded) as Boolean) {
                Builders.launch(config as CoroutineScope, null, null, ExpandSheetLambda(extra as SheetState, null), 3)
            }
            true
        }
        else -> {
            // runs with the given change list and reader installed, restoring the previous state afterwards
            val composer = owner as ComposerImpl
            // Runs with the given change list and reader installed, and node-count overrides
            // cleared.
            val writer = composer.changeListWriter
            val changeList = config as ChangeList
            val reader = extra as SlotReader
            // Saves the change list first, then the reader and overrides, then the implicit-root
            // flag. The nested finally blocks restore them in reverse order, so each is reset even
            // if an inner step throws.
            val previousChangeList = writer.changeList
            try {
                writer.changeList = changeList
                val previousReader = composer.reader
                val previousNodeCountOverrides = composer.nodeCountOverrides
                val previousVirtualOverrides = composer.nodeCountVirtualOverrides
                // Overrides are set to null so that counts from the outer composition do not apply
                // while the other reader is installed.
                composer.nodeCountOverrides = null
                composer.nodeCountVirtualOverrides = null
                try {
                    composer.reader = reader
                    val previousImplicitRootStart = writer.implicitRootStart
                    try {
                        writer.implicitRootStart = false
                        throw NullPointerException()
                    } finally {
                        writer.implicitRootStart = previousImplicitRootStart
                    }
                } finally {
                    composer.reader = previousReader
                    composer.nodeCountOverrides = previousNodeCountOverrides
                    composer.nodeCountVirtualOverrides = previousVirtualOverrides
                }
            } finally {
                writer.changeList = previousChangeList
            }
        }
    }
}
