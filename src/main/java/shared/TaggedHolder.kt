/*
 * Bundles many small, unrelated adapters into one class. Each constructor records an integer tag
 * and fills the two untyped slots, `first` and `second`, and each method later casts those slots
 * back to the types its own constructor stored there. A caller may only use the methods that match
 * the constructor it chose; any other call fails at the first cast. The annotation loaders (tag 6)
 * look up a protobuf extension named by the protocol in `first` and pass every element to the
 * `AnnotationReader` in `second`. The HTTP callback (tag 17) passes OkHttp results on to a
 * `ResultCallback`, and only `toString` reads the tag itself.
 */
package shared

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.EditText

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import classkeys.ClassKeyReader

import clientlog.PlainLogger

import com.tappx.ad.za_2

import common.ValueBox

import dbutil.QueryRunner

import descriptors.MissingClasses

import deserialization.AnnotationLoader
import deserialization.ClassContainer
import deserialization.ClassDataLookup
import deserialization.ClassInfo

import entries.Entry
import entries.EntrySet

import extensions.ExtensionConstructorLoader

import extractors.Extractor

import finders.DeserializedLookup
import finders.Transforms

import fonts.CallbackHandler
import fonts.FailureTask
import fonts.FontResult

import geometry.Transform3
import geometry.TransformSource

import ids.ClassKey

import imaging.BitmapConfigs
import imaging.BitmapFlags
import imaging.DeviceLimitedChecker
import imaging.HardwareChecker
import imaging.RequestDefaults
import imaging.SystemState

import insets.CompatInsets

import java.io.IOException
import java.io.Serializable
import java.lang.ref.SoftReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

import jsonformat.JsonFormat

import kinds.KindIndex

import lambdas.TaggedFunction

import loader.ImageLoaderHandle

import logs.LineLogger

import logtags.TagFormatter

import lookup.ClassRef
import lookup.Lookups

import metadata.AnnotationProto
import metadata.ConstantValueProto
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto

import metaversion.MetadataVersions

import modules.ModuleRef

import names.NameTable

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

import pairs.ValuePair

import protobuf.ProtoMessage

import protocol.ExtensionProtocol

import protoext.ProtoExtensions

import reflection.ClassMapping

import requests.CachePolicyMode
import requests.FailedResult
import requests.LoadOptions
import requests.LoadRequest
import requests.MissingDataException

import rest.BodyConverter
import rest.Failures
import rest.RestCall
import rest.RestResponse
import rest.ResultCallback

import serial.SerialStrategy
import serial.TextFormat

import serialcache.CachedSerializer
import serialcache.ClassCache
import serialcache.SerializerCache
import serialcache.SoftEntry

import sets.TaggedSet

import signatures.EnhancedSignature
import signatures.FunctionBuilder
import signatures.TypeQualifier

import sizing.Extent
import sizing.ScaleMode
import sizing.TargetSize

import sqlquery.BoundQuery

import tasks.TaggedTask

import textedit.EditTextWatcher
import textedit.WatcherEditableFactory

import types.TypeRef

import values.ValueStore

import wrappers.SourceWrapper

/**
 * Holds two values whose meaning depends on [tag]; each constructor sets up one use.
 */
class TaggedHolder : AnnotationLoader, ClassDataLookup, LineLogger, BodyConverter<ResponseBody, Any?>, Callback,
    SerializerCache {

    /**
     * Records which constructor set up this instance. Only `toString` branches on it; every other
     * method assumes the caller already knows the tag is right.
     */
    @JvmField
    val tag: Int

    /**
     * Primary value, whose type depends on `tag`: for example an `ExtensionProtocol` for tag 6, a
     * `ResultCallback` for tag 17, or a `PlainLogger` for tag 14.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary value, whose type also depends on `tag`; for several tags it holds a helper built
     * inside the constructor rather than a value passed in.
     */
    @JvmField
    var second: Any? = null

    /**
     * Constructor for "tag" 17
     */
    constructor(delegate: RestCall, callback: ResultCallback) {
        // `onFailure` and `onResponse` always hand the stored `RestCall` back to the callback, not
        // the OkHttp `Call` they receive.
        this.tag = 17
        this.second = delegate
        this.first = callback
    }

    /**
     * Constructor for "tag" 25
     */
    constructor(factory: ExtensionConstructorLoader) {
        // The flag starts false, meaning the extension lookup has not yet failed.
        // `createExtractor` sets it to true after a `ClassNotFoundException`, so later calls skip
        // the lookup.
        this.tag = 25
        this.first = factory
        this.second = AtomicBoolean(false)
    }

    /**
     * Constructor for "tag" 5
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        // Both bounds are converted once here; `toString` prints them as "Bounds{lower=…
        // upper=…}".
        this.tag = 5
        this.first = CompatInsets.from(bounds.lowerBound)
        this.second = CompatInsets.from(bounds.upperBound)
    }

    /**
     * Constructor for "tag" 11
     */
    constructor(transformSource: TransformSource) {
        // Only `second` is set, so `first` stays null. `toString` then skips its loop and prints
        // "[ ] null".
        this.tag = 11
        this.second = transformSource
    }

    /**
     * Constructor for "tag" 0
     */
    constructor(database: WorkDatabase_Impl) {
        // `dependentWorkIds` casts `first` back to `WorkDatabase_Impl` to run its query.
        this.tag = 0
        this.first = database
        this.second = DatabaseAdapter(database, false, 0)
    }

    /**
     * Constructor for "tag" 23
     */
    constructor(delegate: Function1<*, *>) {
        // `first` is the factory that `serializerFor` invokes on a cache miss. The `ClassCache` in
        // `second` hands out one soft entry per Java class.
        this.tag = 23
        this.first = delegate
        this.second = ClassCache()
    }

    /**
     * Constructor for "tag" 7
     */
    constructor(context: Context) {
        this.tag = 7
        this.first = context
    }

    /**
     * Constructor for "tag" 3
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        // The pattern is created with zero encrypt blocks and zero skip blocks.
        this.tag = 3
        this.first = cryptoInfo
        this.second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Constructor for "tag" 8, 9 and 18
     */
    constructor(tag: Int) {
        // Tags other than 8, 9 and 18 leave both slots null. Tag 9 creates the two sets that
        // `update` and `hasEntries` work on.
        this.tag = tag
        when (tag) {
            8 -> this.first = ValueStore()
            9 -> {
                this.first = TaggedSet(22)
                this.second = TaggedSet(22)
            }
            18 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = null
            }
        }
    }

    /**
     * Constructor for "tag" 13
     */
    constructor(drawableDecoder: ImageLoaderHandle, systemState: SystemState) {
        // `first` feeds the connectivity check in `adjustOptions`. `second` becomes the
        // `HardwareChecker` used by `options` and `adjustOptions`. When the hardware flag is
        // blocked it is `za_2(false)`. On SDK 26 and 27 it is a `DeviceLimitedChecker`. On any
        // other SDK, for example 29, it is `za_2(true)`.
        this.tag = 13
        this.first = systemState
        val sdk = Build.VERSION.SDK_INT
        this.second = if (BitmapFlags.hardwareBlocked) {
            za_2(false)
        } else if (sdk != 26 && sdk != 27) {
            za_2(true)
        } else {
            DeviceLimitedChecker()
        }
    }

    /**
     * Constructor for "tag" 10
     */
    constructor(instance: com.smaato.sdk.core.remoteconfig.global.e_2?, className: String) {
        // Used by `addFunction`: the class name in `first` prefixes every signature key, and
        // `second` supplies the map those keys are written into.
        this.tag = 10
        this.second = instance
        this.first = className
    }

    /**
     * Constructor for "tag" 21
     */
    constructor(source: StateSource) {
        this.tag = 21
        this.second = source
        this.first = SourceWrapper(source)
    }

    /**
     * Constructor for "tag" 6
     */
    constructor(module: ModuleRef, missingClasses: MissingClasses, protocol: ExtensionProtocol) {
        // The protocol in `first` names the extension that each load method reads. The
        // `AnnotationReader` in `second` turns every annotation proto it gets into a result.
        this.tag = 6
        this.first = protocol
        this.second = AnnotationReader(module, missingClasses)
    }

    /**
     * Constructor for "tag" 22
     */
    constructor(view: View) {
        this.tag = 22
        this.first = view
        // `LazyThreadSafetyMode.NONE` does no locking, so the value is computed on first access by
        // `TaggedFunction(this, 28)` and must not be reached from several threads at once.
        this.second = lazy(LazyThreadSafetyMode.NONE, TaggedFunction(this, 28))
    }

    /**
     * Constructor for "tag" 26
     */
    constructor(s: String) {
        // Reflectively finds the declared field of `Throwable` whose name is `s` and makes it
        // accessible. On any failure it logs at debug level and stores null, which turns
        // `setField` into a no-op.
        this.tag = 26
        this.first = s
        this.second = try {
            val f = Throwable::class.java.getDeclaredField(s)
            f.isAccessible = true
            f
        } catch (e: Throwable) {
            // `TagFormatter.limit(23, …)` caps the log tag at 23 characters.
            Log.d(
                TagFormatter.limit(23, "CriteoSdk" + "ThrowableInternal"),
                "Field `$s` not present in Throwable class",
                e
            )
            null
        }
    }

    /**
     * Constructor for "tag" 19
     */
    constructor(editText: EditText) {
        // Adds a text watcher to the view, then makes sure one process-wide
        // `WatcherEditableFactory` exists and installs it on the view.
        this.tag = 19
        this.first = editText
        val textWatcher = EditTextWatcher(editText)
        this.second = textWatcher
        editText.addTextChangedListener(textWatcher)
        // Double-checked locking on `WatcherEditableFactory.LOCK` creates the factory at most
        // once. If the `DynamicLayout` watcher class cannot be loaded, the error is swallowed,
        // `watcherClass` stays unset, and the instance is still published.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val instance = WatcherEditableFactory()
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    WatcherEditableFactory.instance = instance
                }
            }
        }
        // Installed after the watcher is added, so editables the view creates from here on come
        // from the shared factory.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Constructor for "tag" 14
     */
    constructor(ktorDebugLogger: Class<*>?, ktorLogger: PlainLogger) {
        // Looks for a declared method `i(String, String)` on the given class. If the class is null
        // or the lookup throws, `second` becomes null and `log` falls back to the plain logger.
        this.tag = 14
        this.first = ktorLogger
        this.second = try {
            ktorDebugLogger?.getDeclaredMethod(
                "i",
                String::class.java,
                String::class.java
            )
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Constructor for any tag with both values given
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    companion object {
        /**
         * Builds a `FailedResult` from the drawable resolved for the request's `errorResId`, the
         * request itself and the throwable.
         */
        @JvmStatic
        fun errorResult(request: LoadRequest, throwable: Throwable): FailedResult {
            val drawable = if (throwable is MissingDataException) {
                RequestDefaults.drawableFor(request, request.errorResId)
            } else {
                RequestDefaults.drawableFor(request, request.errorResId)
            }
            return FailedResult(drawable, request, throwable)
        }
    }

    /**
     * Works on the two tag-9 sets. When `allowed` is true, the entry goes into both sets. When it
     * is false, the entry goes only into `second`, and only if `first` does not already hold it.
     * So an entry already in `first` with `allowed` false changes nothing.
     */
    fun update(uid: Entry, allowed: Boolean) {
        val secondary = second as TaggedSet
        val primary = first as TaggedSet
        if (allowed) {
            primary.add(uid)
            secondary.add(uid)
            return
        }
        if (!(primary.items as EntrySet).contains(uid)) {
            secondary.add(uid)
        }
    }

    /**
     * Chooses the extension from the proto's type. Constructors and functions each have one
     * annotation extension. For a property, `KindIndex.of(kind)` must be 1, 2 or 3, which select
     * the property, getter or setter extension; any other index throws. An absent extension yields
     * an empty list.
     */
    override fun loadCallableAnnotations(container: com.criteo.publisher.d_2, proto: ProtoMessage, kind: Int): List<Any?> {
        val protocol = first as ExtensionProtocol
        val annotations: List<*>? = if (proto is ConstructorProto) {
            proto.getExtension(protocol.constructorAnnotation) as List<*>?
        } else if (proto is FunctionProto) {
            proto.getExtension(protocol.functionAnnotation) as List<*>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (KindIndex.of(kind)) {
                1 -> proto.getExtension(protocol.propertyAnnotation) as List<*>?
                2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?
                3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<*>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        // Every element is cast to `AnnotationProto` before the reader sees it, so a list of
        // another element type fails here.
        return (annotations ?: emptyList<Any?>())
            .map { (second as AnnotationReader).readAnnotation(it as AnnotationProto, container.b as NameTable) }
    }

    /**
     * `ResponseBody.string()` reads the whole body into memory. The text is then decoded by the
     * `JsonFormat` held in the `ValueBox` in `second`, using the strategy in `first`.
     */
    override fun convert(value: ResponseBody): Any? {
        val box = second as ValueBox
        val loader = first as SerialStrategy
        val string = value.string()
        return ((box.value as TextFormat) as JsonFormat).decode(string, loader)
    }

    /**
     * The source list is always empty, so the result is always empty and the reader is never
     * called.
     */
    override fun loadBackingFieldAnnotations(container: com.criteo.publisher.d_2, proto: PropertyProto): List<Any?> {
        val annotations = emptyList<AnnotationProto>()
        return annotations.map { (second as AnnotationReader).readAnnotation(it, container.b as NameTable) }
    }

    /**
     * Only checks the proto. Any message other than a function or property throws, and a property
     * whose `KindIndex` is not 1 to 3 throws. The error message names the raw `kind`, not the
     * index: a raw 4 reads "PROPERTY_SETTER", and any value outside 1 to 4 reads "null". In every
     * other case the result is an empty list.
     */
    override fun loadReceiverAnnotations(container: com.criteo.publisher.d_2, proto: ProtoMessage, kind: Int): List<Any?> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val index = KindIndex.of(kind)
            if (index != 1 && index != 2 && index != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        when (kind) {
                            1 -> "FUNCTION"
                            2 -> "PROPERTY"
                            3 -> "PROPERTY_GETTER"
                            4 -> "PROPERTY_SETTER"
                            else -> "null"
                        }
                )
            }
        }
        val annotations = emptyList<AnnotationProto>()
        return annotations.map { (second as AnnotationReader).readAnnotation(it, container.b as NameTable) }
    }

    /**
     * Double-checked caching on the class's `SoftEntry`. The soft reference may be cleared by the
     * garbage collector, and then the factory in `first` is invoked again under the entry's own
     * lock. Locking per entry keeps different classes from blocking each other.
     */
    override fun serializerFor(type: ClassRef): SerialStrategy {
        val entry = (second as ClassCache).get(ClassMapping.javaClassOf(type)) as SoftEntry
        var cached: Any? = entry.reference.get()
        if (cached == null) {
            synchronized(entry) {
                cached = entry.reference.get()
                if (cached == null) {
                    @Suppress("UNCHECKED_CAST")
                    val created = CachedSerializer((first as (ClassRef) -> Any?).invoke(type) as SerialStrategy)
                    cached = created
                    entry.reference = SoftReference(created)
                }
            }
        }
        return (cached as CachedSerializer).serializer
    }

    /**
     * Always null, whatever the property or expected type.
     */
    override fun loadDefaultValue(container: com.criteo.publisher.d_2, proto: PropertyProto, expectedType: TypeRef): Any? =
        null

    /**
     * Records an enhanced signature in the tag-10 map. The builder block fills in parameters and a
     * return type, each a `ValuePair` of descriptor text and qualifier. A return descriptor longer
     * than one character is wrapped: "java/lang/String" becomes "Ljava/lang/String;", while "V"
     * stays as it is. Adding the same signature twice replaces the earlier entry.
     */
    fun addFunction(name: String, block: (FunctionBuilder) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val signatures = (second as com.smaato.sdk.core.remoteconfig.global.e_2).b as LinkedHashMap<String, Any?>
        val builder = FunctionBuilder(this, name)
        block(builder)
        val className = first as String
        val parameters = builder.parameters
        val parameterTypes = parameters.map { (it as ValuePair).first as String }
        val returnType = builder.returnType.first as String
        // JVM descriptor: object return types are wrapped as L...;
        val descriptor = name + "(" + parameterTypes.joinToString("", transform = Transforms.descriptorPart) + ")" +
            (if (returnType.length > 1) "L$returnType;" else returnType)
        val signature = "$className.$descriptor"
        val returnQualifier = builder.returnType.second as TypeQualifier
        val parameterQualifiers = parameters.mapTo(ArrayList<TypeQualifier>()) { (it as ValuePair).second as TypeQualifier }
        signatures[signature] = EnhancedSignature(returnQualifier, parameterQualifiers)
    }

    /**
     * Returns the ids of work specs whose prerequisite is `schedulerId`, read from column 0 of
     * each row. If no rows match, the list is empty. The `finally` block closes the cursor and
     * releases the bound statement even when reading throws.
     */
    fun dependentWorkIds(schedulerId: String): ArrayList<String> {
        val acquire =
            BoundQuery.acquire(
                1,
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?",
            )
        acquire.bindText(1, schedulerId)
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val query: Cursor = QueryRunner.query(database, acquire, false)
        try {
            val result = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                result.add(query.getString(0))
            }
            return result
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Holds the flag's lock while loading the constructor, so only one thread tries at a time.
     * After the first `ClassNotFoundException`, every later call returns null at once. Any other
     * load error is wrapped in a `RuntimeException`. The constructor is loaded again on each call
     * that is not already flagged.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val flag = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(flag) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionConstructorLoader).loadConstructor()
                } catch (je: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }

        try {
            // Arguments go to the constructor unchanged; reflection failures and casts to
            // `Extractor` are rethrown as `IllegalStateException`.
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns null when the property has no compile-time value extension. Otherwise the reader
     * converts the constant to the expected type.
     */
    override fun loadConstant(container: com.criteo.publisher.d_2, proto: PropertyProto, expectedType: TypeRef): Any? {
        val findExpected = ProtoExtensions.extensionOrNull(
            proto,
            (first as ExtensionProtocol).compileTimeValue,
        ) as ConstantValueProto? ?: return null
        return (second as AnnotationReader).resolveValue(expectedType, findExpected, container.b as NameTable)
    }

    /**
     * `callableProto`, `kind` and `parameterIndex` are not read; only the parameter proto's
     * annotation extension matters.
     */
    override fun loadParameterAnnotations(
        container: com.criteo.publisher.d_2,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?> =
        (proto.getExtension((first as ExtensionProtocol).parameterAnnotation) as List<*>? ?: emptyList<Any?>())
            .map { (second as AnnotationReader).readAnnotation(it as AnnotationProto, container.b as NameTable) }

    /**
     * Calls the method stored in `second` as a static method, with a fixed tag and the message. If
     * no method was found, or the call throws, the message goes to the `PlainLogger` in `first`
     * instead, so it is logged either way.
     */
    override fun log(message: String) {
        val ktorLogger = first as PlainLogger
        val method = second as Method?
        if (method == null) {
            ktorLogger.log(message)
            return
        }

        try {
            method.invoke(null, "Ktor Client", message)
        } catch (ignored: Throwable) {
            ktorLogger.log(message)
        }
    }

    /**
     * True when at least one of the two tag-9 sets holds an entry.
     */
    fun hasEntries() =
        !(((second as TaggedSet).items as EntrySet).isEmpty() && ((first as TaggedSet).items as EntrySet).isEmpty())

    /**
     * Status 0 means success: the typeface goes to the callback through a `TaggedTask`. Any other
     * status goes to the callback through a `FailureTask` that carries the status. In both cases
     * the task runs on the handler in `second`.
     */
    fun deliver(result: FontResult) {
        val handler = second as CallbackHandler
        val callback = first as ValueBox
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            handler.execute(TaggedTask(1, callback, typeface))
            return
        }
        handler.execute(FailureTask(callback, status, 0))
    }

    /**
     * Uses the name resolver passed in, rather than one taken from a container, and returns a new
     * `ArrayList`.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameTable): ArrayList<Any?> =
        (proto.getExtension((first as ExtensionProtocol).typeParameterAnnotation) as List<*>? ?: emptyList<Any?>())
            .mapTo(ArrayList()) { (second as AnnotationReader).readAnnotation(it as AnnotationProto, nameResolver) }

    /**
     * Anything the callback throws first goes through `Failures.throwIfFatal`; if that returns, it
     * is printed and not passed back to OkHttp.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as ResultCallback).onFailure(second as RestCall, e)
        } catch (t: Throwable) {
            Failures.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * If `parseResponse` throws, the error goes to the callback's `onFailure` and the method
     * returns, so `onResponse` is never called for that response. Errors thrown by either callback
     * method go through `Failures.throwIfFatal` and are then printed.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = first as ResultCallback
        val restCall = second as RestCall
        val mapped: RestResponse
        try {
            mapped = restCall.parseResponse(response)
        } catch (it: Throwable) {
            Failures.throwIfFatal(it)
            try {
                callback.onFailure(restCall, it)
            } catch (t2: Throwable) {
                Failures.throwIfFatal(t2)
                t2.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(restCall, mapped)
        } catch (t: Throwable) {
            Failures.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Reads the class proto out of the container; an absent extension gives an empty `ArrayList`.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?> =
        (container.classProto.getExtension((first as ExtensionProtocol).classAnnotation) as List<*>?
            ?: emptyList<Any?>())
            .mapTo(ArrayList()) {
                (second as AnnotationReader).readAnnotation(it as AnnotationProto, container.b as NameTable)
            }

    /**
     * The requested config is kept only when there are no transformations or it is in
     * `BitmapConfigs.transformable`; otherwise it becomes `ARGB_8888`. `HARDWARE` is also lowered
     * to `ARGB_8888` when the request disallows hardware or the checker rejects the size. The
     * scale is the request's own only when both width and height are defined, and `FIT` otherwise.
     * RGB565 is allowed only with no transformations and a config other than `ALPHA_8`.
     */
    fun options(request: LoadRequest, size: TargetSize): LoadOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig
        if (transformations.isEmpty() || config in BitmapConfigs.transformable) {
            val hardware = Bitmap.Config.HARDWARE
            if (config == hardware &&
                (config == hardware && !request.allowHardware || !(second as HardwareChecker).allowedFor(size))
            ) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = Extent.UNDEFINED
        val scale = if (width != undefined && size.height != undefined) request.scale else ScaleMode.FIT
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // The color space and the disk cache key are always passed as null here.
        return LoadOptions(
            request.context,
            config,
            null,
            size,
            scale,
            RequestDefaults.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
        )
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameTable): ArrayList<Any?> =
        (proto.getExtension((first as ExtensionProtocol).typeAnnotation) as List<*>? ?: emptyList<Any?>())
            .mapTo(ArrayList()) { (second as AnnotationReader).readAnnotation(it as AnnotationProto, nameResolver) }

    override fun loadEnumEntryAnnotations(container: com.criteo.publisher.d_2, proto: EnumEntryProto): List<Any?> =
        (proto.getExtension((first as ExtensionProtocol).enumEntryAnnotation) as List<*>? ?: emptyList<Any?>())
            .map { (second as AnnotationReader).readAnnotation(it as AnnotationProto, container.b as NameTable) }

    /**
     * Does nothing when no field was found in the tag-26 constructor. A failing `set` is logged at
     * debug level with the field name from `first`, not thrown.
     */
    fun setField(throwable: Throwable?, detailMessage: Serializable?) {
        try {
            (second as Field?)?.set(throwable, detailMessage)
        } catch (t: Throwable) {
            Log.d(
                TagFormatter.limit(23, "CriteoSdk" + "ThrowableInternal"),
                "Impossible to set field `${first as String?}`",
                t,
            )
        }
    }

    /**
     * Only tags 5 and 11 have their own format; every other tag falls back to `Any.toString`.
     */
    override fun toString(): String = when (tag) {
        5 -> "Bounds{lower=${first as CompatInsets?} upper=${second as CompatInsets?}}"
        11 -> {
            var boundingRectTopLeftBottomRightDesc = "[ "
            // When a transform is present, its first nine values are appended, each followed by a
            // space, before the closing bracket and the transform itself.
            if (first as Transform3? != null) {
                for (i in 0 until 9) {
                    boundingRectTopLeftBottomRightDesc =
                        boundingRectTopLeftBottomRightDesc + (first as Transform3).values[i] + " "
                }
            }
            boundingRectTopLeftBottomRightDesc + "] " + (first as Transform3?)
        }
        else -> super.toString()
    }

    /**
     * Returns null when no binary class is found for the key under `MetadataVersions.DEFAULT`.
     * Otherwise the lookup in `second` reads the class data from the match.
     */
    override fun findClassData(classId: ClassKey): ClassInfo? {
        val box = first as ValueBox
        val lookup = second as DeserializedLookup
        val found = Lookups.findBinaryClass(box, classId, MetadataVersions.DEFAULT) ?: return null
        // The comparison result is not used.
        ClassKeyReader.keyOf(found.source).equals(classId)
        return lookup.readClassData(found)
    }

    /**
     * `changed` stays true only when network reads are enabled and the device is offline; in every
     * other case it takes the value of `configChanged`. A new `LoadOptions` is built only when
     * something changed. For example, hardware allowed on this thread with network reads enabled
     * and online returns the same instance.
     */
    fun adjustOptions(options: LoadOptions): LoadOptions {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var changed = true
        val configChanged: Boolean
        if (config == Bitmap.Config.HARDWARE && !(second as HardwareChecker).allowedOnThread()) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        if (options.networkCachePolicy.readEnabled) {
            val systemState = first as SystemState
            // Locks the `SystemState` so that registration and the read of `online` happen
            // together.
            val online = synchronized(systemState) {
                systemState.ensureRegistered()
                systemState.online
            }
            if (!online) {
                networkCachePolicy = CachePolicyMode.DISABLED
            } else {
                changed = configChanged
            }
        } else {
            changed = configChanged
        }
        if (changed) {
            return LoadOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy,
            )
        }
        return options
    }

    /**
     * The source list is always empty, so this always returns an empty list.
     */
    override fun loadDelegateFieldAnnotations(container: com.criteo.publisher.d_2, proto: PropertyProto): List<Any?> {
        val annotations = emptyList<AnnotationProto>()
        return annotations.map { (second as AnnotationReader).readAnnotation(it, container.b as NameTable) }
    }
}
