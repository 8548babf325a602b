/*
 * Packs many small, unrelated actions into one function object. The constructor stores a case
 * number and two untyped values, and invoke picks the action by that number, casts arg and payload
 * to the types it needs and runs it. Cases 0 to 15 are explicit, and every other number falls to
 * the else branch. No case checks types before casting, so a caller must pair each case number
 * with matching arg and payload types or a ClassCastException follows. Most cases return Unit;
 * others return a built object, a type, a Boolean or a forwarded result.
 */
package app.pipeline

import android.support.v4.media.session.b_2
import java.util.LinkedHashSet
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import net.pubnative.lite.sdk.viewability.a_2
import com.google.firebase.messaging.a0_2
import app.misc.Bundle2
import app.tasks.DatabaseTask
import app.browser.PlaybackController
import ui.sheet.SheetModel
import ui.sheet.SheetPosition
import ui.sheet.PartialExpandTask
import ui.drag.DragScope
import ui.border.OutlineNode
import ui.border.BorderNode
import ui.layout.LayoutScope
import ui.layout.NodeLocals
import ui.locals.LocalKeys
import model.descriptors.Declaration
import model.descriptors.ClassDeclaration
import model.descriptors.ClassLookup
import model.descriptors.impl.ClassImpl
import model.descriptors.impl.ConstructorImpl
import model.descriptors.impl.FunctionImpl
import model.descriptors.impl.TypeAliasConstructor
import model.builtins.BuiltIns
import model.builtins.platform.BuiltInClassFactory
import model.builtins.platform.FactoryScope
import model.builtins.platform.PlatformBuiltIns
import model.builtins.platform.PlatformCustomizer
import model.tasks.BuiltInsTask
import model.storage.Storage
import model.fallback.MissingClasses
import model.java.ResolverComponents
import model.java.ParameterResolver
import model.java.descriptors.LazyClass
import model.types.Substitutor
import common.Lists
import common.AnchoredState
import work.constraints.ConstraintHolder
import work.constraints.ConstraintListener
import work.manager.WorkManagerCore
import work.manager.Scheduling
import coroutines.CoroutineBuilders
import coroutines.TaskScope
import runtime.state.FloatCell
import runtime.state.Recorder
import collection.SlotSet
import signals.SignalTarget

class TaskDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val arg: Any?,
    @JvmField val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The resolved state is written into the shared reference rather than returned, so
                // the caller reads it from ref.element afterwards.
                val ref = arg as Ref.ObjectRef<Any?>
                ref.element = (payload as PipelineNode).resolveState()
                return Unit
            }
            1 -> {
                val applicationContext = arg as android.content.Context
                return b_2.B(applicationContext, (payload as Bundle2).name)
            }
            2 -> {
                val configuration = arg as android.content.res.Configuration?
                val manager = payload as PlaybackController
                // A null configuration does nothing; otherwise the configuration is applied before
                // refresh, so refresh runs after the new values are in place.
                if (configuration != null) { manager.applyConfiguration(configuration); manager.refresh() }
                return Unit
            }
            3 -> {
                val factory = arg as BuiltInClassFactory
                val computeContainer = factory.computeContainer
                val module = factory.module
                // The container is computed from the module by the factory's own function, so the
                // class is placed wherever that function decides.
                val container = computeContainer.invoke(module) as Declaration
                val className = BuiltInClassFactory.CLASS_NAME
                val supertypes = Lists.singleItemList(module.builtIns.anyType)
                val storage = payload as Storage
                // The class gets the fixed class name and the module's Any type as its only
                // supertype.
                val classImpl = ClassImpl(container, className, 4, 2, supertypes, storage)
                // The member scope needs the finished ClassImpl, so it can only be built and
                // attached after the constructor call.
                classImpl.initialize(FactoryScope(storage, classImpl), emptySet(), null)
                return classImpl
            }
            4 -> {
                val builtIns: BuiltIns = arg as PlatformBuiltIns
                val builtInsModule = builtIns.builtInsModule
                val storage = payload as Storage
                val settingsTask = BuiltInsTask(builtIns, 15)
                // The settings task wraps the same built-ins whose module the customizer receives,
                // so both refer to one built-ins instance.
                return PlatformCustomizer(builtInsModule, storage, settingsTask)
            }
            5 -> {
                val customizer = arg as PlatformCustomizer
                val module = customizer.moduleHolder.module
                val classId = BuiltInClassFactory.CLASS_ID
                val storage = payload as Storage
                val ownerModule = customizer.moduleHolder.module
                // Looks the class up by its fixed id in the customizer's module, passing a
                // MissingClasses built on the same storage and module, and returns the result's
                // default type.
                return ClassLookup.findOrCreateClass(module, classId, MissingClasses(storage, ownerModule)).defaultType
            }
            6 -> {
                val lazyClass = arg as LazyClass
                val classDeclaration = payload as ClassDeclaration
                val context = lazyClass.context
                val components = context.a as ResolverComponents
                // Fresh copy of the resolver components for the new context
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.finder,
                    components.classFinder,
                    components.deserializedResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyEvaluator,
                    components.samResolver,
                    components.sourceFactory,
                    components.moduleResolver,
                    components.partProvider,
                    components.loopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.signatureEnhancement,
                    components.classesTracker,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleAccessResolver,
                )
                // The new context reuses the original parameter resolver and lazy value, so only
                // the components object is distinct from the source context.
                val parameterResolver = context.b as ParameterResolver
                val lazyValue = context.c
                val copiedContext = a0_2(copiedComponents, parameterResolver, lazyValue as Lazy<*>)
                val containingDeclaration = lazyClass.containingDeclaration
                val javaClass = lazyClass.javaClass
                // The new class keeps the original containing declaration and Java class but takes
                // the class declaration given as payload.
                return LazyClass(copiedContext, containingDeclaration, javaClass, classDeclaration)
            }
            7 -> {
                val tracker = (arg as ConstraintHolder).tracker
                val listener = payload as ConstraintListener
                // Removal and the emptiness check run under one lock, so no listener can be added
                // between them. Tracking stops only when this call removed the last listener, and
                // removing an absent listener changes nothing.
                synchronized(tracker.lock) {
                    if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) &&
                        (tracker.listeners as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            8 -> {
                val sheet = arg as SheetModel
                // The sheet's confirm callback can veto the move. The partial-expand task is
                // launched in the given scope only when the callback returns true.
                val confirmValueChange = sheet.anchoredState.confirmValueChange as (Any?) -> Any?
                if (confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    CoroutineBuilders.launch(payload as TaskScope, null, null, PartialExpandTask(sheet, null), 3)
                }
                // Returns true whether or not the move was confirmed.
                return true
            }
            9 -> {
                val typeAliasConstructor = arg as TypeAliasConstructor
                val storageManager = typeAliasConstructor.storageManager
                val aliasDescriptor = typeAliasConstructor.typeAliasDescriptor
                val underlyingConstructorDescriptor = payload as ConstructorImpl
                val annotations = underlyingConstructorDescriptor.annotations
                val kind = underlyingConstructorDescriptor.kind
                val typeAliasDescriptor = typeAliasConstructor.typeAliasDescriptor
                val source = typeAliasDescriptor.source
                // The alias constructor is built first and then dropped if no substitutor can be
                // made.
                var constructor: FunctionImpl? = TypeAliasConstructor(
                    storageManager,
                    aliasDescriptor,
                    underlyingConstructorDescriptor,
                    typeAliasConstructor,
                    annotations,
                    kind,
                    source,
                )
                // An alias with no class descriptor gets no substitutor, and in that case this
                // branch returns null.
                val substitutor = if (typeAliasDescriptor.classDescriptor == null) {
                    null
                } else {
                    Substitutor.create(typeAliasDescriptor.expandedType)
                }
                if (substitutor == null) {
                    constructor = null
                } else {
                    // Receivers of the underlying constructor are rewritten through the
                    // substitutor, and a missing dispatch receiver stays null.
                    val dispatchReceiver = underlyingConstructorDescriptor.dispatchReceiverParameter?.substitute(substitutor)
                    val contextReceivers = underlyingConstructorDescriptor.contextReceiverParameters.map { it.substitute(substitutor) }
                    // returnType is asserted non-null here, so an alias constructor without a
                    // return type throws at this point.
                    constructor.initialize(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        typeAliasDescriptor.declaredTypeParameters,
                        typeAliasConstructor.valueParameters,
                        typeAliasConstructor.returnType!!,
                        1,
                        typeAliasDescriptor.visibility,
                    )
                }
                return constructor
            }
            10 -> {
                val state = arg as AnchoredState
                val dragScope = state.dragScope as DragScope
                val target = payload
                val position = state.anchors.positionOf(target)
                // A target with no anchor gives NaN. In that case offset, velocity and drag target
                // stay as they are, and only the current value changes below.
                if (!position.isNaN()) {
                    // The offset snaps to the anchor position and the velocity resets to zero
                    // before the drag target is cleared.
                    val anchoredState = dragScope.state
                    (anchoredState.offset as FloatCell).update(position)
                    (anchoredState.velocity as FloatCell).update(0.0f)
                    state.setDragTarget(null)
                }
                state.setCurrentValue(target)
                return Unit
            }
            11 -> {
                val set = arg as SlotSet
                val recorder = payload as Recorder
                val elements = set.elements
                val metadata = set.metadata
                // The loop covers metadata words 0 through size minus 2, so with fewer than two
                // words no slot is visited.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot, eight slots per metadata word
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // A word is scanned only when this bit test does not match in full. A byte
                        // below 128 then marks an occupied slot, and its element index is the word
                        // index times 8 plus the byte position.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // This yields 8 for every word before lastIndex and 7 at lastIndex
                            // itself. For example, with lastIndex 2, words 0 and 1 scan eight
                            // slots and word 2 scans seven.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    recorder.record(elements[(index shl 3) + offset])
                                }
                                // Shifting moves the next slot's byte into the low eight bits for
                                // the check above.
                                slot = slot shr 8
                            }
                            // count falls below 8 only at the last word, so this ends the loop
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return Unit
            }
            12 -> {
                val workManagerImpl = arg as WorkManagerCore
                val workDatabase = workManagerImpl.workDatabase
                val id = payload as java.util.UUID
                // The task built from the manager and id runs through the database's transaction
                // call. Scheduling starts only after that call returns and uses the same database.
                workDatabase.runInTransaction(a_2(25, workManagerImpl, id))
                Scheduling.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                return Unit
            }
            13 -> {
                val callback = arg as DatabaseTask
                // Hands the database to the task and returns its result unchanged.
                return callback.invoke(payload as androidx.work.impl.WorkDatabase)
            }
            14 -> {
                val target = arg as SignalTarget
                // The payload is delivered as-is, with no cast, so any value, including null,
                // reaches the target.
                target.deliver(payload)
                return Unit
            }
            15 -> {
                val node = arg as OutlineNode
                val shape = node.shape
                val scope = payload as LayoutScope
                // The outline is recomputed from the current draw size and layout direction on
                // every run and overwrites the stored one.
                node.outline = shape.createOutline(scope.drawState.size, scope.layoutDirection, scope)
                return Unit
            }
            else -> {
                // Every unmatched case number lands here, including negative ones.
                val ref = arg as Ref.ObjectRef<Any?>
                ref.element = NodeLocals.currentValueOf(payload as BorderNode, LocalKeys.DEFAULT)
                return Unit
            }
        }
    }
}
