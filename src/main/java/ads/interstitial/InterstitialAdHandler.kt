/*
 * Packs several unrelated roles into four untyped fields: each constructor fills the fields for
 * one role, and each method casts them back to the types that constructor stored, so a method
 * called on an instance built by another constructor fails at its casts. The animation
 * constructors feed the vectorized spec methods, which apply one animation per vector dimension
 * and lazily allocate output vectors that they reuse. The kind 4 constructor backs a depth-first
 * dependency sort, and the other kinds back a keyed entry map with a one-entry cache. The rest
 * serve class descriptor lookup, class data lookup from a package proto, autofill setup, and
 * logging of interstitial load results with a callback posted to the UI executor.
 */
package ads.interstitial

import android.view.View
import android.view.autofill.AutofillManager
import anim.SingleAnimations
import animation.AnimationVector
import animation.Animations
import animation.FloatAnimationSpec
import animation.VectorizedSpec
import autofill.Autofill
import autofill.AutofillTree
import collection.MutableHashMap
import collection.ScatterMaps
import collection.SimpleMap
import com.criteo.publisher.CriteoInterstitial
import com.criteo.publisher.CriteoInterstitialAdListener
import com.criteo.publisher.logging.LogMessage
import com.criteo.publisher.r_2
import descriptors.ClassDescriptor
import descriptors.ClassRequest
import descriptors.LookupFunction
import descriptors.ModuleDescriptor
import descriptors.SourceElement
import descriptors.SourceElementHolder
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialization.ClassSource
import ids.ClassId
import java.lang.ref.WeakReference
import logging.Logger
import visx.common.LoggerFactory
import metadata.ClassProto
import metadata.PackageProto
import model.Element
import names.NameResolver
import names.NameResolvers
import platform.HostView
import platform.PlatformErrors
import pool.SimplePool
import state.Entry
import storage.MemoizedFunction
import storage.StorageManager
import threading.UiThreadExecutor
import version.MetadataVersion

/**
 * Holds up to four values whose meaning depends on the constructor used.
 */
class InterstitialAdHandler : ClassDataFinder, Autofill, VectorizedSpec {
    /**
     * Set exactly once by every constructor; in the animation role it holds the per-dimension
     * animations that all four spec methods read.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /**
     * Mutable because getVelocityFromNanos fills it lazily with its output vector and getOrCreate
     * overwrites it with the last key it looked up.
     */
    @JvmField
    var third: Any? = null

    /**
     * Mutable because getEndVelocity fills it lazily with its output vector and getOrCreate
     * overwrites it with the entry of the last key it looked up.
     */
    @JvmField
    var fourth: Any? = null

    constructor(first: Element, second: Element, third: Element, fourth: Element) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Both memoized functions wrap a LookupFunction over this instance, differing only in the
     * selector argument; getClassDescriptor invokes fourth.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        first = storageManager
        second = module
        third = storageManager.createMemoizedFunction(LookupFunction(this, 1))
        fourth = storageManager.createMemoizedFunction(LookupFunction(this, 0))
    }

    /**
     * With duplicate class ids in the proto list, associateBy keeps the last proto for that id.
     */
    constructor(
        proto: PackageProto,
        nameResolver: NameResolver,
        metadataVersion: MetadataVersion,
        classSource: ClassSource
    ) {
        first = nameResolver
        second = metadataVersion
        third = classSource
        // Index the package's classes by their class id.
        fourth = proto.classes.associateBy { NameResolvers.classIdOf(first as NameResolver, it.fqNameIndex) }
    }

    /**
     * Throws when the context yields no AutofillManager; the view is marked important for autofill
     * before its autofillId is read, and a null id also throws.
     */
    constructor(view: HostView, autofillTree: AutofillTree) {
        first = view
        second = autofillTree
        third = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        fourth = view.autofillId ?: throw PlatformErrors.requiredValueError("Required value was null.")
    }

    constructor(
        criteoInterstitial: CriteoInterstitial?,
        adListener: CriteoInterstitialAdListener?,
        runOnUiThreadExecutor: UiThreadExecutor
    ) {
        // The listener is held only through a weak reference, so this handler does not keep it
        // reachable.
        val adListenerRef: WeakReference<CriteoInterstitialAdListener?> = WeakReference(adListener)
        first = criteoInterstitial
        second = adListenerRef
        third = runOnUiThreadExecutor
        fourth = LoggerFactory.getLogger(InterstitialAdHandler::class.java)
    }

    /**
     * Kind 4 prepares the state that visit reads from second; any other kind sets up a defaults
     * entry plus an empty map for getOrCreate, leaving third and fourth null so the first lookup
     * always misses the cache.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                first = SimplePool<Any?>(10)
                second = SimpleMap<Any?, Any?>(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            else -> {
                first = Entry()
                val emptyGroup: LongArray = ScatterMaps.EMPTY_GROUP
                second = MutableHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Only first is set here; second, third and fourth stay null until the spec methods allocate
     * their output vectors.
     */
    constructor(anims: Animations) {
        first = anims
    }

    /**
     * Wraps the single float spec so every dimension is driven by the same spec.
     */
    constructor(spec: FloatAnimationSpec) : this(SingleAnimations(spec))

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // The total duration is the longest of the per-dimension durations, so dimensions of 300
        // ms and 500 ms give 500 ms, and a zero-size vector gives 0.
        val size = initialValue.size()
        var maxDuration = 0L
        for (i in 0 until size) {
            maxDuration = Math.max(
                maxDuration,
                (first as Animations).get(i).getDurationNanos(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return maxDuration
    }

    // Depth-first visit that appends a node after all of its dependencies.
    fun visit(node: Any?, result: ArrayList<Any?>, tmpMarked: HashSet<Any?>) {
        // Nodes already emitted are skipped, so a dependency shared by several nodes appears only
        // once in the result.
        if (result.contains(node)) {
            return
        }
        // A node that is still on the current recursion path has been reached again through its
        // own dependencies, which means there is a cycle.
        if (tmpMarked.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        tmpMarked.add(node)
        @Suppress("UNCHECKED_CAST")
        val edges = (second as SimpleMap<Any?, Any?>).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                visit(edges[i], result, tmpMarked)
            }
        }
        // Unmarking after the children lets diamond-shaped graphs pass, and appending after them
        // puts dependencies first: with edges a to b and b to c, visiting a yields c, b, a.
        tmpMarked.remove(node)
        result.add(node)
    }

    // Returns the entry for the key, creating it from the defaults on first use.
    fun getOrCreate(key: Any?): Entry {
        // One-entry cache compared by identity; a null key against a null third still falls
        // through, because the cached entry is also null.
        val cached = fourth as Entry?
        if (third === key && cached != null) {
            return cached
        }
        @Suppress("UNCHECKED_CAST")
        val entries = second as MutableHashMap<Any?, Any?>
        var value = entries.get(key)
        // A missing key gets a new entry that copies first and second from the defaults entry, and
        // that entry is stored so later calls return the same object.
        if (value == null) {
            val defaults = first as Entry
            val created = Entry()
            created.first = defaults.first
            created.second = defaults.second
            entries.set(key, created)
            value = created
        }
        val entry = value as Entry
        // Remembers this key and entry so an immediately repeated lookup skips the map.
        third = key
        fourth = entry
        return entry
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The output vector takes its shape from the first call and is overwritten on every later
        // call, so callers that keep a result must copy it first.
        if (third == null) {
            third = initialVelocity.newVector()
        }
        val velocityVector = third as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.store(
                (first as Animations).get(i).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return velocityVector
    }

    /**
     * The class id and type parameters are combined into one ClassRequest and passed to the
     * memoized function stored by the storage constructor.
     */
    fun getClassDescriptor(classId: ClassId, typeParameters: List<Int>): ClassDescriptor {
        @Suppress("UNCHECKED_CAST")
        return (fourth as MemoizedFunction<ClassRequest, ClassDescriptor>).invoke(ClassRequest(classId, typeParameters))
    }

    /**
     * Code 1 logs a loaded message, and codes 2 and 3 log a failure. Other codes log nothing, yet
     * every code is posted to the UI executor. A null interstitial makes the message read "null"
     * in place of the identifier.
     */
    fun notifyFor(code: Int) {
        val logger = fourth as Logger
        val criteoInterstitial = first as CriteoInterstitial?
        if (code == 1) {
            logger.log(
                LogMessage(
                    message = "Interstitial(" + criteoInterstitial?.let { r_2.a(it) } + ") is loaded"
                )
            )
        } else if (code == 2 || code == 3) {
            logger.log(
                LogMessage(
                    message = "Interstitial(" + criteoInterstitial?.let { r_2.a(it) } + ") failed to load"
                )
            )
        }

        (third as UiThreadExecutor).execute(InterstitialCallbackTask(this, code))
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Allocated once from the shape of initialVelocity and reused, so each call overwrites the
        // previous result.
        if (fourth == null) {
            fourth = initialVelocity.newVector()
        }
        val endVelocityVector = fourth as AnimationVector
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.store(
                (first as Animations).get(i).getEndVelocity(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return endVelocityVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Allocated once from the shape of initialValue and reused, so each call overwrites the
        // value returned by the previous call.
        if (second == null) {
            second = initialValue.newVector()
        }
        val valueVector = second as AnimationVector
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.store(
                (first as Animations).get(i).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return valueVector
    }

    override fun findClassData(classId: ClassId): ClassData? {
        @Suppress("UNCHECKED_CAST")
        val classProto = (fourth as LinkedHashMap<ClassId, ClassProto>)[classId] ?: return null
        val nameResolver = first as NameResolver
        val metadataVersion = second as MetadataVersion
        (third as ClassSource).invoke(classId)
        val source: SourceElement = SourceElementHolder.NO_SOURCE
        return ClassData(nameResolver, classProto, metadataVersion, source)
    }
}
