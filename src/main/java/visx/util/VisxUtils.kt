/*
 * Collects unrelated top-level helpers: coroutine failure resumption, file path, MIME type and
 * hashing utilities, serializer lookup by class, Kotlin type and Java type, reflection-driven XML
 * tag binding, parser-structure concatenation and simplification, and logging. The Compose
 * functions (resource painters, permission state, bookmark and web-page screens, lazy lists, a
 * vertical pager, a Glance box and owner providers) open groups on the composer and close each
 * group they open. The restartable ones build a dirty bitmask from changed calls to decide whether
 * to skip, and leave a restart block for later recomposition. The key-dispatch helpers reproduce
 * the platform's dispatch path below API 28. They keep reflectively found members in the top-level
 * fields, so a lookup, whether it succeeded or failed, is not repeated.
 */
package visx.util

import activityresult.LauncherHolder
import activityresult.ManagedLauncher
import activityresult.ResultKeyFactory
import activityresult.ResultRegistryLocals
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.KeyEventDispatcher.Component
import animation.AnimationSpecs
import appcolors.AppColors
import banner.BannerItem
import bookmarkclicks.BookmarkClickHandler
import bookmarkdata.Bookmark
import bookmarks.BookmarksLifecycleEffect
import bookmarks.BookmarksState
import app.bookmarks.BookmarksViewModel
import bridges.Bridges
import builtins.BuiltinSerializers
import builtins.CollectionSerializer
import builtins.KeyValueSerializer
import builtins.MapSerializer
import builtins.Platform
import builtins.ReferenceArraySerializer
import builtins.TripleSerializer
import callbacks.DisposeCallback
import callbacks.InitializerCallback
import checks.Checks
import composable.ComposableLambda
import composable.ComposableLambdas
import de.caldetix.yana.R
import decay.DecaySpecs
import density.Density
import density.LayoutDirection
import dispatch.DispatchedContinuations
import dispatch.IntRestartLambda
import emptybookmarks.EmptyBookmarks
import emptymodules.EmptyModule
import enumsupport.EnumOrdinals
import errorscreen.ErrorViews
import failures.ComposeFailure
import flows.ComposeStates
import format.NumberSpanOperation
import format.ParserOperation
import format.ParserStructure
import format.UnconditionalModification
import foundation.DefaultFlingBehavior
import foundation.FlingBehavior
import foundation.LauncherRegistration
import foundation.Maps
import foundation.SnapOffsetLambda
import glance.GlanceAlignment
import glance.GlanceBoxRestart
import glance.GlanceBoxScope
import glance.GlanceNodes
import glance.GlanceSetters
import glance.GlanceSpacing
import glancecore.EmptyGlanceModifier
import glancecore.GlanceApplier
import glancecore.GlanceModifier
import graphics.AndroidImageBitmap
import graphics.Brush
import graphics.Colors
import graphics.ShaderBrush
import graphics.SolidColorBrush
import helpers.ComposeHelpers
import interaction.InteractionSource
import interaction.InteractionSources
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLConnection
import jobs.ContinuationException
import jobs.CoroutineJob
import jvmname.JvmClassName
import jvmtype.JvmType
import jvmtype.JvmTypeFactory
import jvmtype.PrimitiveJvmType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlin.reflect.KType
import layout.Arrangements
import layout.BoxLayouts
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.SpacedArrangement
import layout.SpacingAlignment
import layout.VerticalArrangement
import lazylist.LazyColumnRestart
import lazylist.LazyListState
import lazylist.LazyListStates
import lazylist.LazyRowRestart
import lifecycleowner.LifecycleLocals
import listutil.ListHelpers
import log.LogLevel
import lookup.SerializerLookup
import material.ColorScheme
import material.MaterialLocals
import material.ProgressIndicators
import misc.PathParser
import misc.PreviewPermissionState
import modules.SerializersModule
import navhost.BackStackViewModel
import navhost.DefaultResultCallback
import navhost.OwnersContentLambda
import navhost.OwnersProviderRestart
import navigation.BackStackEntry
import nestedscroll.ScrollConnection
import node.NodeSetters
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.melnoto.sdk.internal.vast.core.vpaid.xml.Attribute
import com.melnoto.sdk.internal.vast.core.vpaid.xml.Tag
import com.melnoto.sdk.internal.vast.core.vpaid.xml.Text
import pager.PageSize
import pager.PagerRestart
import pager.PagerScrollConnection
import pager.PagerState
import pager.SnapPositionSpec
import pagerimpl.PagerLayouts
import painter.BitmapPainter
import painter.Painter
import permissions.PermissionState
import permissions.PermissionStateImpl
import permissions.PermissionStatus
import platform.InspectionLocals
import platform.PlatformLocals
import resourcecache.ImageVectorCache
import resourcecache.ImageVectorEntry
import resourcecache.ImageVectorKey
import resourcecache.ResourceIdCache
import restarts.SaveableRestart
import resultregistry.RegistryOwner
import resutil.TypedArrays
import runtime.Composer
import runtime.Composers
import runtime.DisposableEffectEntry
import runtime.Effects
import saveable.SaveableStateHolder
import savedstate.SavedStateLocals
import serialization.SerializationException
import serialization.Serializer
import snap.PagerSnapLayoutProvider
import snapping.PagerPolicy
import snapping.SnapFlingBehavior
import support.Utilities
import theme.ThemeHelpers
import ui.Alignments
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion
import ui.Modifiers
import ui.VerticalAlignment
import vector.GroupParams
import vector.ImageVectorBuilder
import vector.VectorGroup
import vector.VectorPainters
import vector.VectorPath
import vectorxml.AndroidVectorParser
import vectorxml.VectorStyleables
import viewcompat.UnhandledKeyEventManager
import viewcompat.ViewCompatSupport
import vmcompose.LocalViewModelOwner
import vmcompose.ViewModels
import vmextras.EmptyCreationExtras
import vmextras.InitializerFactoryBuilder
import webpage.WebPageLifecycleEffect
import webpage.WebPageState
import webpage.WebPageViewModel
import webpage.WebViewLambda

@JvmField
var sharedHolder: ErrorTypeKind? = null
@JvmField
var dialogFieldLookupDone: Boolean = false
/**
 * Set by dispatchKeyEvent after its first attempt to find onMenuKeyEvent on the action bar's
 * class, whether or not the method was found, so the lookup is not retried.
 */
@JvmField
var menuMethodLookedUp: Boolean = false
/**
 * The method found by that lookup, or null when the action bar's class lacks it; null makes
 * dispatchKeyEvent skip the menu-key shortcut.
 */
@JvmField
var onMenuKeyEventMethod: Method? = null
/**
 * Set after dispatchKeyEvent's first attempt to read Dialog's declared mOnKeyListener field,
 * whether or not it succeeded, so the reflective lookup is not repeated.
 */
@JvmField
var dialogFieldLookedUp: Boolean = false
/**
 * The accessible mOnKeyListener field once found, or null if Dialog lacks it; with null the dialog
 * path treats every dialog as having no key listener.
 */
@JvmField
var dialogOnKeyListenerField: Field? = null

/**
 * Declares a single abstract operation, writeBytes, which receives a byte array plus an offset and
 * a length describing the slice to use; subclasses decide where those bytes go.
 */
abstract class VisxUtils { abstract fun writeBytes(src: ByteArray, offs: Int, len: Int) }

/**
 * Resumes c with a failure and then throws the same exception, so the caller never gets a normal
 * return. A ContinuationException is unwrapped to its cause first: one wrapping an IOException
 * resumes and throws that IOException, while a wrapper with a null cause is used as is.
 */
fun Throwable.resumeWithException(c: Continuation<Nothing>): Nothing {
    val exception = (this as? ContinuationException)?.cause ?: this
    c.resumeWith(
        Result.failure(
            exception
        )
    )
    throw exception
}

/**
 * Returns the canonical path with one trailing separator added when it is missing: /data/app
 * becomes /data/app/ and / stays /. A startsWith test against the result then matches only entries
 * inside the directory, so /data/apple does not pass. canonicalPath resolves symlinks and dot
 * segments and can throw IOException.
 */
@Throws(IOException::class)
fun File.canonicalDirectoryPath(): String {
    val canonicalPath: String = canonicalPath
    return if (canonicalPath.endsWith("/")) canonicalPath else "$canonicalPath/"
}

/**
 * Extracts colour information from two drawable kinds only. A ColorDrawable yields a single-colour
 * list of its colour, and on API 29 and up a ColorStateListDrawable yields its own list. Every
 * other drawable, and a ColorStateListDrawable on older releases, gives null.
 */
fun Drawable.toColorStateList(): ColorStateList? {
    if (this is ColorDrawable) {
        return ColorStateList.valueOf(this.color)
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable) this.colorStateList else null
}

/**
 * Reads the platform emoji consistency set through reflection, because the class is looked up by
 * name at runtime. The set is returned only when every element is an IntArray. A null return, a
 * set with other elements, or any throwable (missing class or method, failed invocation, failed
 * cast) yields an empty set instead.
 */
fun getEmojiConsistencySet(): Set<*> {
    return try {
        Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?.let {
                (it as Set<*>).takeIf { 
                    // An empty set passes this check and is returned unchanged.
                    it.all { 
                        it is IntArray
                    } 
                } ?: emptySet<Any>()
            } ?: emptySet<Any>()
    } catch (e: Throwable) {
        emptySet<Any>()
    }
}

/**
 * Returns [x, y, width, height]. x and y are the view's top-left corner in window coordinates, not
 * screen coordinates. width and height are its laid-out size, so they are 0 before layout.
 */
fun View.getWindowBounds(): IntArray {
    val result = IntArray(4)
    val windowLoc = IntArray(2)
    getLocationInWindow(windowLoc)
    result[0]     = windowLoc[0]
    result[1]     = windowLoc[1]
    result[2]     = width
    result[3]     = height
    return result
}

/**
 * Resolves a MIME type for a file name in two stages: URLConnection's name-based lookup first,
 * then the table below keyed by the extension. Anything still unresolved falls back to text/plain.
 */
fun String?.getMimeType(): String {
    val mimeType = this?.let { it ->
        var guess = null as String?
        val tmp0 = URLConnection.guessContentTypeFromName(
            it
        )
        guess = tmp0
        // The extension table is consulted only when the platform lookup returned null. The
        // extension is the text after the last dot, so clip.webm gives webm. A name with no dot
        // yields null, and a trailing dot yields an empty string; both end in the else branch
        // below.
        guess ?: it.lastIndexOf('.').takeIf { 
            lastIndex: Int -> lastIndex != -1
        }?.let { 
            lastIndex: Int -> it.substring(
                lastIndex +1) 
        }?.lowercase().let { 
            // Lowercasing first means DATA.JSON maps the same way as data.json. The when also
            // receives null and returns null for it, so README ends as text/plain.
            when(it) {
                "jpeg", "jpg", "pjp", "jfif", "pjpeg" -> "image/jpeg"
                "pdf" -> "application/pdf"
                "xml" -> "text/xml"
                "json" -> "application/json"
                "js", "mjs" -> "application/javascript"
                "zip" -> "application/zip"
                "mp3" -> "audio/mpeg"
                "wasm" -> "application/wasm"
                "webm" -> "video/webm"
                "svg", "svgz" -> "image/svg+xml"
                "gif" -> "image/gif"
                "webp" -> "image/webp"
                "png" -> "image/png"
                "apng" -> "image/apng"
                "m4v", "mp4" -> "video/mp4"
                "css" -> "text/css"
                "gz", "tgz" -> "application/gzip"
                "xhtm", "xhtml", "xht" -> "application/xhtml+xml"
                "woff" -> "application/font-woff"
                "html", "htm", "shtm", "shtml", "ehtml" -> "text/html"
                "tiff", "tif" -> "image/tiff"
                "mhtml", "mht" -> "multipart/related"
                "wav" -> "audio/wav"
                "m4a" -> "audio/x-m4a"
                "mpeg", "mpg" -> "video/mpeg"
                "ogm", "ogv" -> "video/ogg"
                "ico" -> "image/x-icon"
                "bmp" -> "image/bmp"
                "ogg", "oga", "opus" -> "audio/ogg"
                "flac" -> "audio/flac"
                else -> null
            } 
        }
    }
    // A null receiver, an unknown extension or a missing dot all end here.
    return mimeType ?: "text/plain"
}

/**
 * Folds the 64-bit value into 32 bits by XORing its high half into its low half, as Long.hashCode
 * does. Example: 0x100000001 becomes 0x100000000 after the XOR, and its low 32 bits are 0.
 */
fun Long.hashLong(): Int = (this xor this.ushr(
    32
)).toInt()

/**
 * True when any input-type bits are set; 0 is InputType.TYPE_NULL.
 */
fun EditText.hasInputType() = inputType != 0

/**
 * Turns a drawable resource id into a Painter during composition. The id is first resolved to a
 * TypedValue through a shared cache. A file path ending in .xml is parsed as a vector drawable
 * into an ImageVector, cached weakly per theme and id, and wrapped in a remembered vector painter.
 * Anything else is loaded as a BitmapDrawable and remembered as an image bitmap. Each branch opens
 * a replace group with its own key, so switching kinds does not reuse the other branch's slots.
 */
fun painterResource(resId: Int, composer: Composer): Painter {
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    composer.consume(AndroidCompositionLocals_androidKt.a)
    val resources = context.resources
    val idCache = composer.consume(AndroidCompositionLocals_androidKt.d) as ResourceIdCache
    // The lookup and the insert on a miss both run under the cache's lock, so another caller
    // cannot write to the same arrays between this caller's miss and its insert.
    val value = synchronized(idCache) {
        var cached = idCache.values.get(resId) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            // resolveRefs is true, so a reference resource is followed to its final value, and
            // string then holds the actual file path that is tested below.
            resources.getValue(resId, cached, true)
            val map = idCache.values
            // keys and values are parallel arrays. The slot index from findInsertIndex is written
            // into both so they stay aligned.
            val index = map.findInsertIndex(resId)
            val slots = map.values
            map.keys[index] = resId
            slots[index] = cached
        }
        cached
    }
    val string = value.string
    // Only the file suffix picks the branch. An .xml resource must have a vector root or the parse
    // below throws, and every other file must load as a BitmapDrawable.
    if (string != null && string.endsWith(".xml")) {
        composer.startReplaceGroup(-803043333)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.c) as ImageVectorCache
        // The key pairs the theme with the id, so the same id under another theme is parsed again.
        // Entries are held through WeakReference, so an entry that has been collected also leads
        // to a fresh parse.
        val key = ImageVectorKey(theme, resId)
        val reference = vectorCache.entries.get(key) as WeakReference<*>?
        var entry = if (reference != null) reference.get() as ImageVectorEntry? else null
        if (entry == null) {
            val xml = resources.getXml(resId)
            // Skips prolog events until the first START_TAG (2) or END_DOCUMENT (1).
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // A non-vector XML drawable, such as a shape file, fails here with
            // IllegalArgumentException instead of being drawn.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val set = Xml.asAttributeSet(xml)
            val parser = AndroidVectorParser(xml)
            // The integer indexes passed to the getters on this array are positions in
            // VectorStyleables.VECTOR. Each read is followed by updateConfig with the array's
            // changingConfigurations, and any new attribute read should keep both patterns.
            val array = TypedArrays.obtainAttributes(resources, theme, set, VectorStyleables.VECTOR)
            parser.updateConfig(array.changingConfigurations)
            // autoMirrored is read only when the raw XML carries that attribute; otherwise it
            // stays false.
            val autoMirrored = if (!TypedArrays.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
            parser.updateConfig(array.changingConfigurations)
            val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            // Both viewport sizes default to 0, so a vector missing either attribute fails, with
            // the parser position in the message.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // getDimension returns pixels, which are converted back to density-independent units
            // once the tint has been read. For example, 24dp on a density-3 device reads as 72 and
            // becomes 24 again.
            val width = array.getDimension(3, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val tint: Long
            // The tint stays unspecified when there is no tint attribute, or when its TypedValue
            // has type 2 (an attribute reference the theme did not resolve). Otherwise the default
            // colour of the tint's colour state list is used.
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                if (tintValue.type == 2) {
                    tint = Colors.UNSPECIFIED
                } else {
                    val list = TypedArrays.getColorStateList(array, xml, theme)
                    parser.updateConfig(array.changingConfigurations)
                    tint = if (list != null) Brush.colorOf(list.defaultColor) else Colors.UNSPECIFIED
                }
            } else {
                tint = Colors.UNSPECIFIED
            }
            // Reads -1 when tintMode is absent; that value, like any value not listed below, maps
            // to 5.
            val tintModeAttr = array.getInt(6, -1)
            parser.updateConfig(array.changingConfigurations)
            // Maps the android:tintMode attribute to a blend mode
            val blendMode = when (tintModeAttr) {
                3 -> 3
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            // The top-level array is recycled before the element loop. The loop obtains and
            // recycles its own arrays for each group, path and clip-path.
            array.recycle()
            val builder = ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1)
            // Clip paths open extra groups that are closed with the enclosing group
            var nestedClipPaths = 0
            // Walks every remaining parse event until END_DOCUMENT, or until an END_TAG reported
            // with depth below 1. Start tags open groups or add paths, and only a group's END_TAG
            // closes anything.
            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                // Reset for each event, so a group, or a path or clip-path without a resolvable
                // data string, carries an empty path list instead of the previous element's.
                var pathData: List<*> = emptyList<Any>()
                val xmlParser = parser.xmlParser
                val pathParser = parser.pathParser
                val eventType = xmlParser.eventType
                if (eventType != 2) {
                    // A closing group tag pops the group itself plus every clip-path frame opened
                    // since, because clip-path end tags are not handled. Example: a group holding
                    // two clip-paths has nestedClipPaths 2, so three frames are popped.
                    if (eventType == 3 && "group" == xmlParser.name) {
                        val groupsToClose = nestedClipPaths + 1
                        for (i in 0 until groupsToClose) {
                            val nodes = builder.nodes
                            if (builder.isConsumed) {
                                Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            // Each popped frame becomes a VectorGroup added to the children of the
                            // frame now on top, so nested groups are assembled innermost first.
                            val popped = nodes.removeAt(nodes.size - 1) as GroupParams
                            val children = (ListHelpers.peek(1, nodes) as GroupParams).children
                            children.add(
                                VectorGroup(
                                    popped.name,
                                    popped.rotate,
                                    popped.pivotX,
                                    popped.pivotY,
                                    popped.scaleX,
                                    popped.scaleY,
                                    popped.translationX,
                                    popped.translationY,
                                    popped.clipPathData,
                                    popped.children
                                )
                            )
                        }
                        // Cleared so the clip-path count starts again for whatever element
                        // follows.
                        nestedClipPaths = 0
                    }
                } else {
                    val name = xmlParser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // Group defaults are no rotation, a pivot at 0,0, scale 1 and no
                                // translation; the name falls back to an empty string.
                                val groupArray = TypedArrays.obtainAttributes(resources, theme, set, VectorStyleables.GROUP)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val rotate = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val groupNameOrEmpty = groupName ?: ""
                                groupArray.recycle()
                                if (builder.isConsumed) {
                                    Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // The new frame becomes the top of the stack, so paths and groups
                                // that follow are added as its children until its end tag pops it.
                                builder.nodes.add(GroupParams(groupNameOrEmpty, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512))
                            }
                            "path" -> {
                                val pathArray = TypedArrays.obtainAttributes(resources, theme, set, VectorStyleables.PATH)
                                parser.updateConfig(pathArray.changingConfigurations)
                                // The presence check uses the raw attribute in the Android
                                // namespace. A path without android:pathData is rejected here,
                                // even though the typed read below would only have yielded null.
                                if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val pathNameOrEmpty = pathName ?: ""
                                val pathString = pathArray.getString(2)
                                parser.updateConfig(pathArray.changingConfigurations)
                                if (pathString != null) {
                                    pathData = PathParser.parse(pathString, pathParser)
                                }
                                // Fill and stroke colours come back as complex colours, which
                                // carry either a shader or a plain colour.
                                val fillColor = TypedArrays.getComplexColor(pathArray, parser.xmlParser, theme, "fillColor", 1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                // Line cap: 1 and 2 pass through, and anything else becomes 0,
                                // including -1 when the attribute is absent.
                                val lineCapAttr = if (!TypedArrays.hasAttribute(parser.xmlParser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeLineCap = when (lineCapAttr) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinAttr = if (!TypedArrays.hasAttribute(parser.xmlParser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                // Line join maps 0 to 0 and 1 to 1, and any other value becomes 2.
                                // Because an absent attribute reads as -1, a path without
                                // strokeLineJoin also gets 2.
                                val strokeLineJoin = if (lineJoinAttr != 0) (if (lineJoinAttr != 1) 2 else 1) else 0
                                val strokeMiterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                val strokeColor = TypedArrays.getComplexColor(pathArray, parser.xmlParser, theme, "strokeColor", 3)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                // fillType is 0 when absent; the mapping below keeps 0 and turns
                                // any other value into 1.
                                val fillTypeAttr = if (!TypedArrays.hasAttribute(parser.xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColor.shader as Shader?
                                val fill: Brush? = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColorBrush(Brush.colorOf(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader as Shader?
                                val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColorBrush(Brush.colorOf(strokeColor.color))
                                } else {
                                    null
                                }
                                val fillType = if (fillTypeAttr == 0) 0 else 1
                                if (builder.isConsumed) {
                                    Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                (ListHelpers.peek(1, builder.nodes) as GroupParams).children
                                    .add(
                                        VectorPath(
                                            pathNameOrEmpty,
                                            pathData,
                                            fillType,
                                            fill,
                                            fillAlpha,
                                            stroke,
                                            strokeAlpha,
                                            strokeWidth,
                                            strokeLineCap,
                                            strokeLineJoin,
                                            strokeMiterLimit,
                                            trimPathStart,
                                            trimPathEnd,
                                            trimPathOffset
                                        )
                                    )
                            }
                            "clip-path" -> {
                                // A clip-path is modelled as an extra group with an identity
                                // transform, whose clip data is the parsed path.
                                val clipArray = TypedArrays.obtainAttributes(resources, theme, set, VectorStyleables.CLIP_PATH)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipNameOrEmpty = clipName ?: ""
                                val clipString = clipArray.getString(1)
                                parser.updateConfig(clipArray.changingConfigurations)
                                if (clipString != null) {
                                    pathData = PathParser.parse(clipString, pathParser)
                                }
                                clipArray.recycle()
                                if (builder.isConsumed) {
                                    Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                builder.nodes.add(GroupParams(clipNameOrEmpty, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512))
                                // Counted so that the enclosing group's end tag also pops this
                                // frame.
                                nestedClipPaths++
                            }
                        }
                    }
                }
                // Events are read through parser.xmlParser while xml is advanced here. parser was
                // built from xml, and both must stay on the same stream.
                xml.next()
            }
            val imageVector = builder.build()
            // The entry records the changingConfigurations of the resolved TypedValue, not those
            // of the attribute arrays read above.
            entry = ImageVectorEntry(imageVector, changingConfigurations)
            vectorCache.entries.put(key, WeakReference(entry))
        }
        val vectorPainter = VectorPainters.rememberVectorPainter(entry.imageVector, composer)
        // Closes the vector branch's replace group before returning; the bitmap path below does
        // the same for its own group.
        composer.end(false)
        return vectorPainter
    }
    composer.startReplaceGroup(-802887899)
    val theme = context.theme
    // or, unlike ||, evaluates every changed call on each pass. Each call compares and stores a
    // value in its own slot, so short-circuiting would shift the slots that follow.
    val changedString = composer.changed(string) or composer.changedInt(resId)
    val changed = composer.changed(theme) or changedString
    var bitmapValue = composer.rememberedValue()
    // The bitmap is reloaded when the resource string, the id or the theme has changed, and on
    // first composition.
    if (changed || bitmapValue === Composers.EMPTY) {
        try {
            val drawable = resources.getDrawable(resId, null)
            // A drawable that is not a BitmapDrawable fails this cast. That failure, or any load
            // error, is rethrown as a ComposeFailure naming the resource string.
            val bitmap = (drawable as BitmapDrawable).bitmap
            bitmapValue = AndroidImageBitmap(bitmap)
        } catch (e: Exception) {
            throw ComposeFailure("Error attempting to load resource: $string", e)
        }
        composer.updateRememberedValue(bitmapValue)
    }
    val image = bitmapValue as AndroidImageBitmap
    val width = image.bitmap.width
    // Packs the size with width in the high 32 bits and height in the low 32 bits. The mask stops
    // a sign-extended height from overwriting the width. A 100x40 bitmap gives (100 shl 32) or 40.
    val size = (image.bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    val bitmapPainter = BitmapPainter(image, size)
    composer.end(false)
    return bitmapPainter
}

/**
 * Chooses a built-in serializer for standard Kotlin collection, map, pair, triple and array
 * classes, passing it the type-argument serializers by position. Lists, sets and arrays need index
 * 0; maps, entries and pairs need indexes 0 and 1; Triple needs 0 to 2. A shorter list throws
 * IndexOutOfBoundsException. Matching is by exact class, so a TreeMap misses every branch and goes
 * to Platform.compiledSerializer with all the argument serializers.
 */
fun collectionSerializerFor(kClass: KClass<*>, serializers: ArrayList<Serializer<*>>, elementClassifier: () -> Any?): Serializer<*>? {
    val serializer: Serializer<*>? =
        if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class) {
            CollectionSerializer(serializers[0], 0)
        } else if (kClass == HashSet::class) {
            CollectionSerializer(serializers[0], 1)
        } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
            CollectionSerializer(serializers[0], 2)
        } else if (kClass == HashMap::class) {
            MapSerializer(serializers[0], serializers[1], 0)
        } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
            MapSerializer(serializers[0], serializers[1], 1)
        } else if (kClass == Map.Entry::class) {
            KeyValueSerializer(serializers[0], serializers[1], 0)
        } else if (kClass == Pair::class) {
            KeyValueSerializer(serializers[0], serializers[1], 1)
        } else if (kClass == Triple::class) {
            TripleSerializer(serializers[0], serializers[1], serializers[2])
        } else if (kClass.java.isArray) {
            val elementClass = elementClassifier.invoke() as KClass<*>
            ReferenceArraySerializer(elementClass, serializers[0])
        } else {
            null
        }
    if (serializer == null) {
        return Platform.compiledSerializer(kClass.java, *serializers.toTypedArray())
    }
    return serializer
}

@Throws(IOException::class)
fun readLinesJoined(stream: InputStream): String {
    val builder = StringBuilder()
    BufferedReader(InputStreamReader(stream)).use { reader ->
        while (true) {
            val line = reader.readLine() ?: break
            builder.append(line)
        }
    }
    return builder.toString()
}

/**
 * Returns a permission state that is kept across recompositions. In inspection mode, a preview
 * state reporting GRANTED is returned. Otherwise the hosting Activity is found through the context
 * chain and a PermissionStateImpl is remembered for it. A launcher is then registered with the
 * ActivityResultRegistry taken from the composition local, or, failing that, from the context
 * chain.
 */
fun rememberPermissionState(composer: Composer): PermissionState {
    composer.startReplaceGroup(923020361)
    composer.startReplaceGroup(1537041123)
    // Remembered with no keys, so this callback is created once for this position in the
    // composition.
    var callbackValue = composer.rememberedValue()
    val empty = Composers.EMPTY
    if (callbackValue === empty) {
        callbackValue = DefaultResultCallback(22)
        composer.updateRememberedValue(callbackValue)
    }
    val onResult = callbackValue as Function1<*, *>
    composer.end(false)
    composer.startReplaceGroup(-1732095526)
    val permissionState: PermissionState
    if (composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean) {
        permissionState = PreviewPermissionState(PermissionStatus.GRANTED)
    } else {
        composer.startReplaceGroup(1424240517)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.startReplaceGroup(1134374053)
        var stateValue = composer.rememberedValue()
        if (stateValue === empty) {
            // Unwraps base contexts until an Activity appears. Every step must still be a
            // ContextWrapper; reaching a plain Context first, as the chain of an application
            // context eventually does, throws.
            var current: Context = context
            while (true) {
                if (current !is ContextWrapper) {
                    throw IllegalStateException("Permissions should be called in the context of an Activity")
                }
                if (current is Activity) {
                    stateValue = PermissionStateImpl(context, current)
                    composer.updateRememberedValue(stateValue)
                    break
                }
                current = current.baseContext
            }
        }
        // This remember has no keys, so a later change of the local context does not rebuild the
        // state.
        val state = stateValue as PermissionStateImpl
        composer.end(false)
        var ownerContext: Context? = null
        Bridges.permissionLifecycleEffect(state, null, composer, 0)
        val contract = androidx.fragment.app.v0_2(2)
        composer.startReplaceGroup(1134386901)
        // The permission result callback is rebuilt whenever the state or the outer callback
        // changes.
        val changedCallback = composer.changed(state) or composer.changed(onResult)
        var resultCallback = composer.rememberedValue()
        if (changedCallback || resultCallback === empty) {
            resultCallback = com.taltator.addapptr.consent.e_2(9, state, onResult)
            composer.updateRememberedValue(resultCallback)
        }
        val onPermissionResult = resultCallback as Function1<*, *>
        composer.end(false)
        androidx.compose.runtime.d_2.l(contract, composer)
        val currentOnResult = androidx.compose.runtime.d_2.l(onPermissionResult, composer)
        // The registration key comes from ResultKeyFactory through rememberSaveable. It is one of
        // the inputs that make the registration below rebuild.
        val key = ComposeStates.rememberSaveable(arrayOf<Any>(), null, ResultKeyFactory.INSTANCE, composer, 3072, 6) as String
        // The registry owner comes from the composition local when one is provided. Otherwise it
        // is the first ContextWrapper in the context chain that implements RegistryOwner. Each
        // branch opens a group with its own key.
        var registryOwner = composer.consume(ResultRegistryLocals.LOCAL_OWNER) as RegistryOwner?
        if (registryOwner == null) {
            composer.startReplaceGroup(1006590171)
            var current = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            while (current is ContextWrapper) {
                if (current is RegistryOwner) {
                    ownerContext = current
                    break
                }
                current = current.baseContext
            }
            registryOwner = ownerContext as RegistryOwner?
        } else {
            composer.startReplaceGroup(1006589303)
        }
        composer.end(false)
        // Reached when neither source produced an owner.
        if (registryOwner == null) {
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        }
        val activityResultRegistry = registryOwner.activityResultRegistry
        var holderValue = composer.rememberedValue()
        if (holderValue === empty) {
            holderValue = LauncherHolder()
            composer.updateRememberedValue(holderValue)
        }
        // Holder and launcher are each remembered once. The launcher is built around the holder,
        // and the registration below is built with the same holder.
        val holder = holderValue as LauncherHolder
        var launcherValue = composer.rememberedValue()
        if (launcherValue === empty) {
            launcherValue = ManagedLauncher(holder)
            composer.updateRememberedValue(launcherValue)
        }
        val launcher = launcherValue as ManagedLauncher
        // The registration is rebuilt when the holder, registry, key, contract or current result
        // callback changes.
        val changedRegistration = composer.changedInstance(holder) or composer.changedInstance(activityResultRegistry) or
            composer.changed(key) or composer.changedInstance(contract) or composer.changed(currentOnResult)
        var registerValue = composer.rememberedValue()
        if (changedRegistration || registerValue === empty) {
            val registration = LauncherRegistration(holder, activityResultRegistry, key, contract, currentOnResult, 1)
            composer.updateRememberedValue(registration)
            registerValue = registration
        }
        val register = registerValue as Function1<*, *>
        // The disposable effect entry uses a narrower key set (registry, key, contract) than the
        // registration it wraps.
        val changedEffect = composer.changed(activityResultRegistry) or composer.changed(key) or composer.changed(contract)
        var effectValue = composer.rememberedValue()
        if (changedEffect || effectValue === empty) {
            effectValue = DisposableEffectEntry(register)
            composer.updateRememberedValue(effectValue)
        }
        effectValue as DisposableEffectEntry
        composer.startReplaceGroup(1134391322)
        // The launcher effect's callback is rebuilt when the state or the launcher changes, and
        // the effect is keyed on both.
        val changedLauncher = composer.changed(state) or composer.changedInstance(launcher)
        var launcherEffect = composer.rememberedValue()
        if (changedLauncher || launcherEffect === empty) {
            launcherEffect = com.taltator.addapptr.consent.e_2(10, state, launcher)
            composer.updateRememberedValue(launcherEffect)
        }
        val onLauncherEffect = launcherEffect as Function1<*, *>
        composer.end(false)
        Effects.disposableEffectWithKeys(state, launcher, onLauncherEffect, composer)
        composer.end(false)
        permissionState = state
    }
    // These two ends close the group that wraps the inspection-mode choice and then the outermost
    // group; both branches reach them.
    composer.end(false)
    composer.end(false)
    return permissionState
}

/**
 * Requires a serializer for kClass: a compiled one first, then the built-in table. When neither
 * exists, Platform.serializerNotRegistered reports it, and the NullPointerException after it is
 * thrown only if that call returns.
 */
fun kClassSerializer(kClass: KClass<*>): Serializer<*> {
    val serializer = kClassSerializerOrNull(kClass)
    if (serializer == null) {
        Platform.serializerNotRegistered(kClass)
        throw NullPointerException()
    }
    return serializer
}

/**
 * Looks the type up with EmptyModule.INSTANCE as the module, and fails on a missing serializer.
 */
fun typeSerializer(type: KType): Serializer<*> {
    return moduleTypeSerializer(EmptyModule.INSTANCE, type)
}

/**
 * Like typeSerializer, but searches the given module. On failure it calls
 * Platform.serializerNotRegistered with the type's class, then throws NullPointerException if that
 * call returns.
 */
fun moduleTypeSerializer(module: SerializersModule, type: KType): Serializer<*> {
    val serializer = SerializerLookup.serializerByType(module, type, true)
    if (serializer == null) {
        val kClass = Platform.kclass(type)
        Platform.serializerNotRegistered(kClass)
        throw NullPointerException()
    }
    return serializer
}

/**
 * The Java-reflection counterpart. A missing serializer throws SerializationException, with a
 * message built from Bridges.rawClass(type).
 */
fun javaTypeSerializer(module: SerializersModule, type: Type): Serializer<*> {
    val serializer = Bridges.serializerByJavaType(module, type, true)
    if (serializer == null) {
        val rawClass = Bridges.rawClass(type)
        throw SerializationException(Platform.notRegisteredMessage(rawClass.kotlin))
    }
    return serializer
}

/**
 * Returns null instead of failing. A compiled serializer wins, then BuiltinSerializers.MAP looked
 * up by the same KClass.
 */
fun kClassSerializerOrNull(kClass: KClass<*>): Serializer<*>? {
    val serializer = Platform.compiledSerializer(kClass.java)
    if (serializer == null) {
        return BuiltinSerializers.MAP.get(kClass) as Serializer<*>?
    }
    return serializer
}

/**
 * Passes false where moduleTypeSerializer passes true, so a missing serializer gives null instead
 * of an error.
 */
fun moduleTypeSerializerOrNull(module: SerializersModule, type: KType): Serializer<*>? {
    return SerializerLookup.serializerByType(module, type, false)
}

/**
 * Builds serializers for the type arguments in their declared order, which collectionSerializerFor
 * relies on. With failOnMissing, the first missing one throws. Without it, the first missing one
 * makes the whole result null and discards those already found. An empty argument list gives an
 * empty list either way.
 */
fun typeArgumentSerializers(module: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<Serializer<*>>? {
    if (failOnMissing) {
        val list = ArrayList<Serializer<*>>(typeArguments.size)
        for (typeArgument in typeArguments) {
            list.add(moduleTypeSerializer(module, typeArgument))
        }
        return list
    }
    val list = ArrayList<Serializer<*>>(typeArguments.size)
    for (typeArgument in typeArguments) {
        val serializer = moduleTypeSerializerOrNull(module, typeArgument) ?: return null
        list.add(serializer)
    }
    return list
}

/**
 * Starts completion through its interceptor with a cancellable resume of Unit. Any throwable from
 * interception or dispatch goes to resumeWithException on job, which resumes job with that failure
 * and rethrows it to this function's caller.
 */
fun startCancellable(completion: Continuation<Unit>, job: CoroutineJob) {
    try {
        val intercepted = completion.intercepted()
        DispatchedContinuations.resumeCancellable(Unit, intercepted)
    } catch (e: Throwable) {
        e.resumeWithException(job)
    }
}

/**
 * Screen entry. It resolves the BookmarksViewModel from the current ViewModelStoreOwner, collects
 * its state, starts a lifecycle-bound effect and a dispose hook, then draws BookmarksContent.
 * shouldExecute receives changed != 0, so only with changed 0 may the body be skipped.
 */
fun BookmarksScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(562957069)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        composer.startReplaceableGroup(1890788296)
        val owner = LocalViewModelOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = Utilities.currentScope(owner, composer)
        composer.startReplaceableGroup(1729797275)
        // Uses the owner's default creation extras when it supplies them, otherwise the empty
        // extras instance.
        val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        val viewModel = ViewModels.resolve(BookmarksViewModel::class.java, owner, scope, extras, composer)
        composer.end(false)
        composer.end(false)
        val bookmarksViewModel = viewModel as BookmarksViewModel
        val state = ComposeStates.collectAsState(bookmarksViewModel.state, composer)
        val lifecycle = (composer.consume(LifecycleLocals.LOCAL_OWNER) as androidx.lifecycle.w_2).lifecycle
        // The launched effect's block is rebuilt when the lifecycle or the view model instance
        // changes.
        val changedEffect = composer.changedInstance(lifecycle) or composer.changedInstance(bookmarksViewModel)
        var effect = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (changedEffect || effect === empty) {
            effect = BookmarksLifecycleEffect(lifecycle, bookmarksViewModel, null)
            composer.updateRememberedValue(effect)
        }
        val launched = effect as Function2<*, *, *>
        Effects.launchedEffect(Unit, launched, composer)
        val changedViewModel = composer.changedInstance(bookmarksViewModel)
        var dispose = composer.rememberedValue()
        if (changedViewModel || dispose === empty) {
            // A disposal hook tied to the view model instance, rebuilt when that instance changes.
            dispose = DisposeCallback(bookmarksViewModel, 20)
            composer.updateRememberedValue(dispose)
        }
        Effects.disposableEffect(Unit, dispose as Function1<*, *>, composer)
        BookmarksContent(state.value as BookmarksState, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block calls this screen again with the original changed value when only this
        // scope is invalidated.
        scope.block = IntRestartLambda(changed, 5)
    }
}

/**
 * Draws a full-size box in the scheme background colour and fills it according to one of four
 * states. dirty gets 4 when state is a new instance and 2 otherwise. With changed 0 and the same
 * instance, dirty and 3 equals 2, so the body may be skipped.
 */
fun BookmarksContent(state: BookmarksState, composer: Composer, changed: Int) {
    composer.startRestartGroup(1623930640)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val listState = LazyListStates.remember(composer)
        val items = state.items
        // The click handler gets the first bookmark's url, or a fixed fallback url when the list
        // is empty.
        val firstBookmark = items.firstOrNull() as Bookmark?
        val url = firstBookmark?.url ?: "https://news.example/uk"
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val darkTheme = ThemeHelpers.isDarkTheme(composer)
        items.size
        // The click handler is created on every run, not remembered.
        val clickHandler = BookmarkClickHandler(context, url, "MB_12", darkTheme, listState)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val colorSchemeLocal = MaterialLocals.LOCAL_COLOR_SCHEME
        val modifier = androidx.compose.foundation.a_2.b(fillMaxSize, (composer.consume(colorSchemeLocal) as ColorScheme).background, Brush.RECTANGLE)
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(modifier, composer)
        val factory = NodeSetters.CONSTRUCTOR
        // The box node is created when inserting and reused otherwise. The measure policy, local
        // map and modifier are set on every run; the key hash is set only when inserting or when
        // the stored hash differs.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
        Effects.setNodeValue(localMap, NodeSetters.SET_LOCAL_MAP, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(materialized, NodeSetters.SET_MODIFIER, composer)
        // Precedence is loading, then empty list, then error, so a failed load that left no items
        // shows the empty view rather than the error view.
        if (state.isLoading) {
            composer.startReplaceGroup(-948512103)
            ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 50f), (composer.consume(colorSchemeLocal) as ColorScheme).primary, 0.0f, 0L, 0, composer,
                6)
            composer.end(false)
        } else if (items.isEmpty()) {
            composer.startReplaceGroup(-948265405)
            EmptyBookmarks.show(0, composer)
            composer.end(false)
        } else if (state.hasError) {
            composer.startReplaceGroup(-948177210)
            ErrorViews.show(false, composer, 6)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-948075034)
            // The list gets 10 of padding on the full-size modifier and 15 of spacing between
            // rows.
            val paddedModifier = androidx.compose.foundation.layout.a_2.e(fillMaxSize, 10f)
            val spacing = SpacingAlignment.DEFAULT
            val arrangement = SpacedArrangement(15f, true, spacing)
            // The item lambda is rebuilt when the state or the click handler instance changes.
            val changedItems = composer.changedInstance(state) or composer.changedInstance(clickHandler)
            var content = composer.rememberedValue()
            if (changedItems || content === Composers.EMPTY) {
                content = com.taltator.addapptr.consent.e_2(8, state, clickHandler)
                composer.updateRememberedValue(content)
            }
            // The last two numbers are the changed and defaults bitmasks. 494 has bit 2 set, so
            // LazyColumn remembers its own LazyListState. It has bit 16 clear, so the spaced
            // arrangement passed here is kept.
            LazyColumn(paddedModifier, null, null, arrangement, null, null, false, null, content as Function1<*, *>, composer, 24582, 494)
            composer.end(false)
        }
        // end(true) closes the box node opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = com.criteo.publisher.p_2(state, changed, 5)
    }
}

/**
 * Emits a Glance box node with the given modifier, the given alignment and zero spacing, then runs
 * content in the box scope. defaults bit 1 means the modifier was omitted, and bit 4 means the
 * alignment was. Worked skip check: changed 0x400, an unchanged modifier (2), an unchanged
 * alignment (128) and the forced 0x30 give 0x4b2. Masked with 0x493 this is 0x492, which equals
 * 1170, so the body is skipped if the composer allows it.
 */
fun GlanceBox(modifier: GlanceModifier?, contentAlignment: Int, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    var currentModifier = modifier
    var alignment = contentAlignment
    composer.startRestartGroup(-1883910253)
    val modifierDefault = defaults and 1
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else {
        (if (composer.changed(modifier)) 4 else 2) or changed
    }
    val withAlignment = dirty or 0x30
    val alignmentDefault = defaults and 4
    if (((if (alignmentDefault != 0) dirty or 0x1b0 else (if (composer.changedInt(contentAlignment)) 256 else 128) or withAlignment) and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyGlanceModifier.INSTANCE
        }
        if (alignmentDefault != 0) {
            alignment = 0
        }
        val factory = GlanceNodes.BOX
        composer.startReplaceableGroup(578571862)
        composer.startReplaceableGroup(-548224868)
        // A box needs a GlanceApplier. Under any other applier invalidApplier is called, and the
        // NullPointerException follows only if that call returns.
        if (composer.applier !is GlanceApplier) {
            Effects.invalidApplier()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(currentModifier, GlanceSetters.SET_MODIFIER, composer)
        Effects.setNodeValue(GlanceAlignment(alignment), GlanceSetters.SET_ALIGNMENT, composer)
        Effects.setNodeValue(GlanceSpacing(0), GlanceSetters.SET_SPACING, composer)
        val flags: Int = 54
        content.invoke(GlanceBoxScope.INSTANCE, composer, flags)
        // These three ends close, in order, the node and the two replaceable groups opened above.
        composer.end(true)
        composer.end(false)
        composer.end(false)
    }
    val finalModifier = currentModifier
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets the already-resolved modifier and alignment together with the
        // original defaults mask.
        scope.block = GlanceBoxRestart(finalModifier, alignment, content, changed, defaults)
    }
}

/**
 * Vertical pager. It resolves defaults for padding, page size, alignment, fling, nested-scroll
 * connection, policy and interaction source, then delegates to PagerLayouts.pager. The default
 * fling behaviour snaps through a layout provider built on the state.
 */
fun VerticalPager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues?,
    pageSize: PageSize?,
    pageSpacing: Float,
    verticalAlignment: VerticalAlignment?,
    flingBehavior: SnapFlingBehavior?,
    scrollConnection: ScrollConnection?,
    pagerPolicy: PagerPolicy?,
    interactionSource: InteractionSource?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    var spacing = pageSpacing
    composer.startRestartGroup(-1372972868)
    // dirty combines the caller's bits with 4 for a new state or 2 for the same one, plus a
    // constant that marks the other parameter groups as settled. shouldExecute's second argument
    // is false only when bit 0 is clear and bits 1, 4, 7 and every third bit up to 28 are set. The
    // constant supplies all of those except 1, 4 and 25, so skipping needs an unchanged state and
    // the caller's bits 0x10 and 0x2000000.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x305b6d80
    val currentPolicy: PagerPolicy?
    val currentInteraction: InteractionSource?
    val currentPageSize: PageSize?
    val currentAlignment: VerticalAlignment?
    val currentConnection: ScrollConnection?
    val currentFling: SnapFlingBehavior?
    val currentPadding: PaddingValues?
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        val finalDirty: Int
        // Defaults were already resolved on a previous run, so the caller's values are kept and
        // the defaults group is skipped.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            finalDirty = dirty and 0xfe3fffff.toInt()
            currentPadding = contentPadding
            currentPageSize = pageSize
            currentAlignment = verticalAlignment
            currentFling = flingBehavior
            currentConnection = scrollConnection
            currentPolicy = pagerPolicy
            currentInteraction = interactionSource
        } else {
            // This branch replaces every optional argument with its default, including the
            // pageSpacing passed in.
            val zero = 0f
            currentPadding = PaddingValues(zero, zero, zero, zero)
            spacing = 0f
            currentAlignment = Alignments.CENTER_VERTICALLY
            val snapDirty = dirty and 0xe or 0x30000
            val snapPosition = SnapPositionSpec()
            val decay = DecaySpecs.rememberSplineDecay(composer)
            val spring = AnimationSpecs.spring(1, 1f)
            val density = composer.consume(PlatformLocals.LOCAL_DENSITY) as Density
            val layoutDirection = composer.consume(PlatformLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
            // Worked case with no caller bits below 0x10. A changed state makes dirty and 0xe
            // equal 4; 4 xor 6 is 2, so the first test fails, but 4 and 6 equals 4, so the fling
            // is rebuilt. An unchanged state gives 2; 2 xor 6 is 4, which is not above 4, and 2
            // and 6 is 2. In that case only a change in decay, spring, snap position, density or
            // layout direction rebuilds it.
            val changedFling = ((((snapDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (snapDirty and 6) == 4) or
                composer.changed(decay) or composer.changed(spring) or composer.changed(snapPosition) or
                composer.changed(density) or composer.changed(layoutDirection)
            var fling = composer.rememberedValue()
            val empty = Composers.EMPTY
            if (changedFling || fling === empty) {
                // The snap offset depends on the layout direction, which is one of the changed
                // inputs above.
                val snapOffset = SnapOffsetLambda(1, state, layoutDirection)
                val provider = PagerSnapLayoutProvider(state, snapOffset, snapPosition, 2)
                fling = SnapFlingBehavior(provider, decay, spring)
                composer.updateRememberedValue(fling)
            }
            currentFling = fling as SnapFlingBehavior
            finalDirty = dirty and 0xfe3fffff.toInt()
            val connectionDirty = dirty and 0xe or 0x1b0
            // The nested-scroll connection uses the same state test and nothing else.
            val changedConnection = (((connectionDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionDirty and 6) == 4
            var connection = composer.rememberedValue()
            if (changedConnection || connection === empty) {
                connection = PagerScrollConnection(state)
                composer.updateRememberedValue(connection)
            }
            val defaultConnection = connection as PagerScrollConnection
            currentInteraction = InteractionSources.remember(composer)
            currentPageSize = PageSize.FILL
            currentPolicy = PagerPolicy.INSTANCE
            currentConnection = defaultConnection
        }
        composer.endDefaults()
        PagerLayouts.pager(modifier, state, currentPadding, currentFling, currentInteraction, spacing, currentPageSize, currentConnection, currentAlignment, currentPolicy, content, composer,
            ((finalDirty shl 3) and 0x70) or 0x36186d86, 1797510)
    } else {
        composer.skipToGroupEnd()
        currentPadding = contentPadding
        currentPageSize = pageSize
        currentAlignment = verticalAlignment
        currentFling = flingBehavior
        currentConnection = scrollConnection
        currentPolicy = pagerPolicy
        currentInteraction = interactionSource
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved values and the possibly defaulted spacing,
        // together with the caller's original changed bits.
        scope.block = PagerRestart(state, modifier, currentPadding, currentPageSize, spacing, currentAlignment, currentFling, currentConnection, currentPolicy, currentInteraction, content, changed)
    }
}

/**
 * Vertical lazy list wrapper. It compares each parameter into its own bit group of dirty, fills
 * omitted parameters with defaults, and calls Bridges.lazyList with true as the fourth argument,
 * where LazyRow passes false. defaults bit 1 covers the modifier, bit 2 the state and bit 0x10 the
 * vertical arrangement.
 */
fun LazyColumn(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: VerticalArrangement?,
    horizontalAlignment: HorizontalAlignment?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    interactionSource: InteractionSource?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(53695811)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    // An omitted modifier counts as unchanged and static (6). When the caller left this group at 0
    // the modifier is compared; otherwise the caller's bits are trusted.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var currentState = state
    // State bits are 16 when the state is omitted or unchanged, and 32 when a different instance
    // was passed.
    if ((changed and 0x30) == 0) {
        val stateBits = if ((defaults and 2) == 0) {
            if (composer.changed(state)) 32 else 16
        } else {
            16
        }
        dirty = dirty or stateBits
    }
    // The padding and alignment groups are filled with fixed bits instead of being compared, as
    // are the fling, scroll flag and interaction source groups below.
    var dirtyArrangement = dirty or 0xd80
    var currentArrangement = verticalArrangement
    if ((changed and 0x6000) == 0) {
        val arrangementBits = if ((defaults and 0x10) == 0) {
            if (composer.changed(verticalArrangement)) 16384 else 8192
        } else {
            8192
        }
        dirtyArrangement = dirtyArrangement or arrangementBits
    }
    var dirtyDefaults = 0x30000 or dirtyArrangement
    if ((0x180000 and changed) == 0) {
        dirtyDefaults = 0xb0000 or dirtyArrangement
    }
    var dirtyAll = 0xc00000 or dirtyDefaults
    if ((0x6000000 and changed) == 0) {
        dirtyAll = 0x2c00000 or dirtyDefaults
    }
    if ((0x30000000 and changed) == 0) {
        // Content is compared by instance: 0x10000000 when it is the same, 0x20000000 when it is
        // new.
        dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val currentFling: FlingBehavior?
    val currentInteraction: InteractionSource?
    val currentAlignment: HorizontalAlignment?
    val currentPadding: PaddingValues?
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composer.startDefaults()
        val finalDirty: Int
        // Defaults were resolved on a previous run. The caller's values stand, and the state and
        // arrangement groups are cleared when those values came from defaults.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirtyAll = dirtyAll and 0x70.inv()
            }
            currentAlignment = horizontalAlignment
            currentFling = flingBehavior
            currentInteraction = interactionSource
            finalDirty = (if ((defaults and 0x10) != 0) dirtyAll and 0xe000.inv() else dirtyAll) and 0xf1c7ffff.toInt()
            currentPadding = contentPadding
        } else {
            // This branch always replaces padding, horizontal alignment, fling behaviour,
            // interaction source and userScrollEnabled with defaults. Modifier, state and
            // arrangement are replaced only when their defaults bit is set.
            currentModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else currentModifier
            if ((defaults and 2) != 0) {
                currentState = LazyListStates.remember(composer)
                dirtyAll = dirtyAll and 0x70.inv()
            }
            val zero = 0f
            currentPadding = PaddingValues(zero, zero, zero, zero)
            if ((defaults and 0x10) != 0) {
                val defaultArrangement = Arrangements.DEFAULT_VERTICAL
                dirtyAll = dirtyAll and 0xe000.inv()
                currentArrangement = defaultArrangement
            }
            currentAlignment = Alignments.START
            // The default fling is remembered against the spline decay, so a new decay rebuilds
            // it.
            val decay = DecaySpecs.rememberSplineDecay(composer)
            val changedDecay = composer.changed(decay)
            var fling = composer.rememberedValue()
            if (changedDecay || fling === Composers.EMPTY) {
                fling = DefaultFlingBehavior(decay)
                composer.updateRememberedValue(fling)
            }
            val defaultFling = fling as DefaultFlingBehavior
            currentInteraction = InteractionSources.remember(composer)
            finalDirty = dirtyAll and 0xf1c7ffff.toInt()
            currentFling = defaultFling
            scrollEnabled = true
        }
        composer.endDefaults()
        Bridges.lazyList(currentModifier, currentState, currentPadding, true, currentFling, scrollEnabled, currentInteraction, currentAlignment, currentArrangement, null, null, content, composer,
            ((finalDirty shl 12) and 0x70000000)
                or ((finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or (finalDirty and 0x1c00) or ((finalDirty shr 3) and 0x380000)),
            ((finalDirty shr 12) and 0xe) or ((finalDirty shr 18) and 0x1c00), 6400)
    } else {
        composer.skipToGroupEnd()
        currentPadding = contentPadding
        currentFling = flingBehavior
        currentInteraction = interactionSource
        currentAlignment = horizontalAlignment
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block passes the resolved values along with the caller's changed and
        // defaults.
        scope.block = LazyColumnRestart(currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFling, scrollEnabled, currentInteraction, content, changed, defaults)
    }
}

/**
 * Horizontal counterpart of LazyColumn, without a defaults mask. Content is the only parameter
 * compared. The defaults branch replaces state, padding, alignment, fling, interaction source and
 * userScrollEnabled, so the state argument is used only when that branch is not taken. Skipping
 * needs the caller's bits 0x2 and 0x2000 and an unchanged content instance, because the fixed
 * constant supplies every other pattern bit.
 */
fun LazyRow(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    horizontalArrangement: HorizontalArrangement,
    verticalAlignment: VerticalAlignment?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    interactionSource: InteractionSource?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(-1884325601)
    val dirty = changed or 0x2cb0d90 or (if (composer.changedInstance(content)) 536870912 else 268435456)
    val currentInteraction: InteractionSource?
    val currentAlignment: VerticalAlignment?
    val currentState: LazyListState?
    val currentFling: FlingBehavior?
    val currentPadding: PaddingValues?
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            finalDirty = dirty and 0xf1c7ff8f.toInt()
            currentState = state
            currentPadding = contentPadding
            currentAlignment = verticalAlignment
            currentFling = flingBehavior
            currentInteraction = interactionSource
        } else {
            currentState = LazyListStates.remember(composer)
            val zero = 0f
            currentPadding = PaddingValues(zero, zero, zero, zero)
            currentAlignment = Alignments.TOP
            val decay = DecaySpecs.rememberSplineDecay(composer)
            val changedDecay = composer.changed(decay)
            var fling = composer.rememberedValue()
            if (changedDecay || fling === Composers.EMPTY) {
                fling = DefaultFlingBehavior(decay)
                composer.updateRememberedValue(fling)
            }
            val defaultFling = fling as DefaultFlingBehavior
            currentInteraction = InteractionSources.remember(composer)
            finalDirty = dirty and 0xf1c7ff8f.toInt()
            scrollEnabled = true
            currentFling = defaultFling
        }
        composer.endDefaults()
        // Passes false as the fourth argument, and fills the horizontal arrangement and vertical
        // alignment slots that LazyColumn leaves null.
        Bridges.lazyList(modifier, currentState, currentPadding, false, currentFling, scrollEnabled, currentInteraction, null, null, currentAlignment, horizontalArrangement, content, composer, 1600902,
            0x1b0 or ((finalDirty shr 18) and 0x1c00), 1792)
    } else {
        composer.skipToGroupEnd()
        currentState = state
        currentPadding = contentPadding
        currentAlignment = verticalAlignment
        currentFling = flingBehavior
        currentInteraction = interactionSource
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LazyRowRestart(modifier, currentState, currentPadding, horizontalArrangement, currentAlignment, currentFling, scrollEnabled, currentInteraction, content, changed)
    }
}

/**
 * Screen entry for the web page. It resolves WebPageViewModel, reads its state, and starts a
 * lifecycle-bound effect and a dispose hook. It then fills a full-size box with a spinner, an
 * error view, or an embedded view for the page URL. The body is skipped only when changed is 0 and
 * the composer allows it.
 */
fun WebPageScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(1650260681)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        composer.startReplaceableGroup(1890788296)
        val owner = LocalViewModelOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = Utilities.currentScope(owner, composer)
        composer.startReplaceableGroup(1729797275)
        val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        val viewModel = ViewModels.resolve(WebPageViewModel::class.java, owner, scope, extras, composer)
        composer.end(false)
        composer.end(false)
        val webViewModel = viewModel as WebPageViewModel
        val pageState = androidx.compose.runtime.d_2.b(webViewModel.state, composer).value as WebPageState
        val lifecycle = (composer.consume(LifecycleLocals.LOCAL_OWNER) as androidx.lifecycle.w_2).lifecycle
        val changedEffect = composer.changedInstance(lifecycle) or composer.changedInstance(webViewModel)
        var effect = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (changedEffect || effect === empty) {
            effect = WebPageLifecycleEffect(lifecycle, webViewModel, null)
            composer.updateRememberedValue(effect)
        }
        val launched = effect as Function2<*, *, *>
        Effects.launchedEffect(Unit, launched, composer)
        val changedViewModel = composer.changedInstance(webViewModel)
        var dispose = composer.rememberedValue()
        if (changedViewModel || dispose === empty) {
            dispose = DisposeCallback(webViewModel, 29)
            composer.updateRememberedValue(dispose)
        }
        Effects.disposableEffect(Unit, dispose as Function1<*, *>, composer)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        // The background is the fixed web background colour rather than a theme colour, and
        // content is aligned top-centre.
        val modifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.WEB_BACKGROUND, Brush.RECTANGLE)
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_CENTER, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(modifier, composer)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
        Effects.setNodeValue(localMap, NodeSetters.SET_LOCAL_MAP, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(materialized, NodeSetters.SET_MODIFIER, composer)
        val url = pageState.url
        // Loading takes precedence over an error, and an error takes precedence over showing the
        // page.
        if (pageState.isLoading) {
            composer.startReplaceGroup(-1154276812)
            ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 50f), (composer.consume(MaterialLocals.LOCAL_COLOR_SCHEME) as ColorScheme).primary, 0.0f, 0L,
                0, composer, 6)
            composer.end(false)
        } else if (pageState.hasError) {
            composer.startReplaceGroup(-1154046854)
            val error = pageState.error
            // Only an error whose message is exactly No Internet Connection gets the true variant
            // of the error view; a null error or any other message gets false.
            if (error?.message == "No Internet Connection") {
                composer.startReplaceGroup(-1153970470)
                ErrorViews.show(true, composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1153907943)
                ErrorViews.show(false, composer, 6)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1153804837)
            // The view factory and the update lambda are each remembered against the URL, each
            // with its own changed call, because every call uses its own slot.
            val changedUrl = composer.changed(url)
            var factoryValue = composer.rememberedValue()
            if (changedUrl || factoryValue === empty) {
                factoryValue = WebViewLambda(url, 0)
                composer.updateRememberedValue(factoryValue)
            }
            val viewFactory = factoryValue as Function1<*, *>
            val changedUrlForUpdate = composer.changed(url)
            var updateValue = composer.rememberedValue()
            if (changedUrlForUpdate || updateValue === empty) {
                updateValue = WebViewLambda(url, 1)
                composer.updateRememberedValue(updateValue)
            }
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMaxSize, updateValue as Function1<*, *>, composer, 48, 0)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = IntRestartLambda(changed, 11)
    }
}

/**
 * Provides the back stack entry as ViewModel store owner, lifecycle owner and saved-state owner,
 * then runs content through a remembered lambda built with the saveable-state holder. Skip check:
 * the same entry (2), the same holder (16) and bit 0x80 from the caller give 146 under mask 0x93.
 */
fun ProvideEntryOwners(entry: BackStackEntry, holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(233973821)
    if ((((if (composer.changedInstance(entry)) 4 else 2) or changed or (if (composer.changedInstance(holder)) 32 else 16)) and 0x93) == 146 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        Effects.provideValues(
            arrayOf(LocalViewModelOwner.LOCAL.provides(entry), LifecycleLocals.LOCAL_OWNER.provides(entry), SavedStateLocals.LOCAL_OWNER.provides(entry)),
            ComposableLambdas.rememberLambda(1808964477, OwnersContentLambda(1, holder, content), composer), composer, 56)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block calls this again with the same entry, holder, content and changed
        // bits.
        scope.block = OwnersProviderRestart(entry, holder, content, changed, 0)
    }
}

/**
 * Stores first's raw bits in the high half and second's in the low half. The mask stops a negative
 * Int bit pattern, such as that of -1f, from filling the high half with ones when widened.
 * Example: 1f and 2f give 0x3F80000040000000.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Gets or creates a BackStackViewModel in the current owner through an initializer factory, gives
 * it a reference built from holder, and lets holder provide content under the view model's id.
 * Skip check: the same holder (2), the same content (16) and bit 0 clear give 18 under mask 0x13.
 */
fun ProvideSaveableState(holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(832919318)
    val dirty = (if (composer.changedInstance(holder)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        var initializerValue = composer.rememberedValue()
        if (initializerValue === Composers.EMPTY) {
            // The initializer callback is remembered once and registered for BackStackViewModel on
            // every run.
            initializerValue = InitializerCallback(27)
            composer.updateRememberedValue(initializerValue)
        }
        val initializer = initializerValue as Function1<*, *>
        val owner = LocalViewModelOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModelClass = BackStackViewModel::class
        val factoryBuilder = InitializerFactoryBuilder(0)
        factoryBuilder.addInitializer(BackStackViewModel::class, initializer)
        val viewModel = ViewModels.get(owner, viewModelClass, factoryBuilder.build(),
            if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE) as BackStackViewModel
        // The holder reference is reassigned on every run, built from the holder passed in this
        // time.
        viewModel.holderReference = androidx.recyclerview.widget.y0_2(holder)
        holder.provide(viewModel.id, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SaveableRestart(holder, content, changed, 3)
    }
}

@Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
fun parseTag(parser: XmlPullParser, tagClass: Class<*>): Any {
    val tagInstance = tagClass.newInstance()!!
    for (field in tagInstance.javaClass.declaredFields) {
        val attribute = field.getJavaFieldAnnotation(Attribute::class.java)
        if (attribute != null) {
            // The annotation value names the XML attribute; an empty value falls back to the field
            // name.
            var name = attribute.value
            if (TextUtils.isEmpty(name)) {
                name = field.name
            }
            val value = parser.getAttributeValue(null, name)
            // Empty or missing attributes are skipped, leaving the field at its initial value.
            // Malformed numbers throw NumberFormatException, and fields of unsupported types are
            // left untouched.
            if (!TextUtils.isEmpty(value)) {
                field.isAccessible = true
                val type = field.type
                if (type == String::class.java) {
                    field.set(tagInstance, value)
                } else if (Long::class.java == type || Long::class.javaPrimitiveType == type) {
                    field.setLong(tagInstance, value.toLong())
                } else if (Int::class.java == type || Int::class.javaPrimitiveType == type) {
                    field.setInt(tagInstance, value.toInt())
                } else if (Byte::class.java == type || Byte::class.javaPrimitiveType == type) {
                    field.setByte(tagInstance, value.toByte())
                } else if (Double::class.java == type || Double::class.javaPrimitiveType == type) {
                    field.setDouble(tagInstance, value.toDouble())
                } else if (Float::class.java == type || Float::class.javaPrimitiveType == type) {
                    field.setFloat(tagInstance, value.toFloat())
                } else if (Boolean::class.java == type || Boolean::class.javaPrimitiveType == type) {
                    // parseBoolean returns true only for true in any letter case; any other
                    // string, such as 1 or yes, gives false.
                    field.setBoolean(tagInstance, java.lang.Boolean.parseBoolean(value))
                }
            }
        }
    }
    // Moves past this element's start tag. The loop then consumes children and text until the
    // END_TAG.
    parser.next()
    // Child tags (START_TAG) and text content (TEXT) of the current element
    while (parser.eventType == 2 || parser.eventType == 4) {
        // Every text event, including whitespace between children, is written to the first @Text
        // field, so a later text event replaces an earlier one.
        if (parser.eventType == 4) {
            var textField: Field? = null
            for (field in tagInstance.javaClass.declaredFields) {
                if (field.getJavaFieldAnnotation(Text::class.java) != null) {
                    textField = field
                    break
                }
            }
            if (textField != null) {
                textField.isAccessible = true
                textField.set(tagInstance, parser.text)
            }
            parser.next()
            continue
        }
        val tagName = parser.name
        val depth = parser.depth
        var tagField: Field? = null
        for (field in tagInstance.javaClass.declaredFields) {
            val tag = field.getJavaFieldAnnotation(Tag::class.java) ?: continue
            var name = tag.value
            if (TextUtils.isEmpty(name)) {
                name = field.name
            }
            // Child tag names are matched against @Tag names, or field names, ignoring case.
            if (name.equals(tagName, ignoreCase = true)) {
                tagField = field
                break
            }
        }
        if (tagField == null) {
            // Skips an unknown tag including its children
            do {
                // Depth at an END_TAG equals the depth at its START_TAG, so a nested element with
                // the same name does not end the skip early. The following next moves past the
                // skipped end tag.
                parser.next()
            } while (parser.eventType != 3 || !parser.name.equals(tagName, ignoreCase = true) || parser.depth != depth)
            parser.next()
        } else if (List::class.java.isAssignableFrom(tagField.type)) {
            // The list element type is the field's first type argument; a wildcard or generic
            // element type fails the cast to Class.
            val genericType = tagField.genericType as ParameterizedType
            val type = genericType.actualTypeArguments[0]
            val child = parseTag(parser, type as Class<*>)
            tagField.isAccessible = true
            val current = tagField.get(tagInstance)
            @Suppress("UNCHECKED_CAST")
            var list: MutableList<Any?>? = if (current is MutableList<*>) current as MutableList<Any?> else null
            if (list == null) {
                list = ArrayList()
                tagField.set(tagInstance, list)
            }
            list.add(child)
        } else {
            val child = parseTag(parser, tagField.type)
            tagField.isAccessible = true
            tagField.set(tagInstance, child)
        }
    }
    // Moves past this element's END_TAG so that the caller's loop resumes at the next sibling.
    parser.next()
    return tagInstance
}

/**
 * Maps the keys 1 through 44 to request parameter names; any other key throws
 * NullPointerException.
 */
fun paramNameForKey(
    key: Int) = when (key) {
    1 -> "c"
    2 -> "res"
    3 -> "m"
    4 -> "placementId"
    5 -> "ua"
    6 -> "w"
    7 -> "h"
    8 -> "bidfloor"
    9 -> "gdpr_consent"
    10 -> "rewarded"
    11 -> "ip"
    12 -> "app"
    13 -> "name"
    14 -> "bundle"
    15 -> "ifa"
    16 -> "os"
    17 -> "model"
    18 -> "make"
    19 -> "lmt"
    20 -> "hwv"
    21 -> "osv"
    22 -> "macsha1"
    23 -> "carrier"
    24 -> "paid"
    25 -> "ver"
    26 -> "country"
    27 -> "city"
    28 -> "geo_type"
    29 -> "lat"
    30 -> "lon"
    31 -> "dw"
    32 -> "dh"
    33 -> "coppa"
    34 -> "extsellerid"
    35 -> "ccpa"
    36 -> "extprotocol"
    37 -> "omidpn"
    38 -> "omidpv"
    39 -> "extdisplayman"
    40 -> "extdisplaymanver"
    41 -> "extuserkeywords"
    42 -> "extusergender"
    43 -> "extuseryob"
    44 -> "extuserid"
    else -> throw NullPointerException()
}

/**
 * Scans only the annotations declared directly on the field and returns the first one that is an
 * instance of annotationClass, or null.
 */
fun <T : Annotation> Field.getJavaFieldAnnotation(annotationClass: Class<T>): T? {
    for (annotation in declaredAnnotations) {
        if (annotationClass.isInstance(annotation)) {
            @Suppress("UNCHECKED_CAST")
            return annotation as T
        }
    }
    return null
}

/**
 * Writes a leveled debug log only when callSource is 1. It then assembles a parameter map with
 * platform, SDK name, a literal null version string, the caller's class name (which may be null),
 * the ad unit id and the app name.
 */
fun reportEvent(
    callSource: Int,
    className: String?,
    logMessage: String,
    logLevel: LogLevel,
    placmentId: String?,
    adManager: BannerItem
) {
    when(callSource) {
        1 -> writeDebugLog(
            logMessage,
            logLevel
        )
    }
    val params = Maps.hashMapOfTwo(
        "platform",
        "Android",
        "sdkName",
        "VISX SDK"
    )
    params.put(
        "sdkVersion",
        "null"
    )
    params.put(
        "context",
        className
    )
    params.put(
        "adUnitId",
        adManager.adUnitId
    )
    // When the app name cannot be resolved, a fixed placeholder message is stored instead of null.
    val appName = Utilities.appName(adManager.getAdId())
    params.put(
        "appName",
        appName ?: "App name could not be acquired"
    )
}

/**
 * Logs at info level under the shared tag.
 */
fun logInfo(msg: String) {
    Log.i(
    "VISX_SDK --->",
    msg
    )
}

/**
 * Logs twice. The first line carries a level suffix, at the priority chosen by the level's
 * ordinal: 0 and 2 info, 1 debug, 3 verbose, 4 warn, 5 error, and nothing for any other ordinal.
 * Then the bare message is always logged at info. Example: ordinal 4 writes a warn line ending in
 * Level: and the level's name, followed by an info line with the message alone.
 */
fun writeDebugLog(logMessage: String, logLevel: LogLevel) {
    when(logLevel.ordinal) {
        0, 2 -> Log.i(
            "VISX_SDK --->",
            "$logMessage Level: $logLevel"
        )
        1 -> Log.d(
            "VISX_SDK --->",
            "$logMessage Level: $logLevel"
        )
        3 -> Log.v(
            "VISX_SDK --->",
            "$logMessage Level: $logLevel"
        )
        4 -> Log.w(
            "VISX_SDK --->",
            "$logMessage Level: $logLevel"
        )
        5 -> Log.e(
            "VISX_SDK --->",
            "$logMessage Level: $logLevel"
        )
    }
    Log.i(
        "VISX_SDK --->",
        logMessage
    )
}

fun Parcel.readParcelable(
    creator: Parcelable.Creator<*>
): Any? {
    // The writer must have written a non-zero int before the object and 0 for null. On 0, nothing
    // more is read.
    val hasValue = readInt() != 0
    
    return when {
        hasValue -> creator.createFromParcel(
            this
        )
        else -> null
    }
}

/**
 * Logs at warn level under the shared tag.
 */
fun logWarning(msg: String) {
    Log.w(
        "VISX_SDK --->",
        msg
    )
}

/**
 * For a nullable value, a primitive JVM type is replaced by the object type of its wrapper class,
 * for example int by java/lang/Integer, since a primitive slot cannot hold null. Non-nullable
 * types and non-primitive types come back unchanged. A nullable argument that is not a JvmType
 * fails the cast.
 */
fun boxIfNullable(possiblyPrimitiveType: Any, isNullable: Boolean): Any {
    var type = possiblyPrimitiveType
    if (isNullable) {
        type = type as JvmType
        if (type is PrimitiveJvmType) {
            val primitiveType = type.primitiveType
            if (primitiveType != null) {
                val internalName = JvmClassName.byFqNameWithoutInnerClasses(primitiveType.wrapperFqName()).internalName()
                type = JvmTypeFactory.createObjectType(internalName)
            }
        }
    }
    return type
}

/**
 * Chains the structures so that each runs after the previous one, then simplifies the result. They
 * are folded from the last one backwards onto an empty structure: for A and B, B is appended to
 * the empty structure first and A to that, giving A followed by B. An empty list gives the
 * simplified empty structure.
 */
fun concatParserStructures(structures: List<ParserStructure>): ParserStructure {
    val empty = emptyList<Any>()
    var result = ParserStructure(empty, empty)
    if (!structures.isEmpty()) {
        val iterator = structures.listIterator(structures.size)
        while (iterator.hasPrevious()) {
            result = appendParserStructure(iterator.previous(), result)
        }
    }
    return simplifyParserStructure(result, empty)
}

/**
 * Appends other after every leaf of structure. Without branches, the operation lists are joined
 * and other's branches are adopted. With branches, the call recurses into each one, so A with
 * branches B1 and B2, appended with C, gives A branching to B1 then C and to B2 then C.
 */
fun appendParserStructure(structure: ParserStructure, other: ParserStructure): ParserStructure {
    val followedBy = structure.followedBy
    val operations = structure.operations
    if (followedBy.isEmpty()) {
        return ParserStructure(operations + other.operations, other.followedBy)
    }
    return ParserStructure(operations, structure.followedBy.map { appendParserStructure(it, other) })
}

/**
 * Normalises a parser structure. Consecutive number spans merge into one, and unconditional
 * modifications are moved to the leaves. Branches with no operations are replaced by their own
 * branches. A trailing number span is pushed into the branches when one of them starts with a
 * number span.
 */
fun simplifyParserStructure(structure: ParserStructure, unconditionalModifications: List<*>): ParserStructure {
    val newOperations = ArrayList<ParserOperation>()
    // Each call copies the modifications it inherits, so additions in one branch do not leak into
    // its siblings.
    val modificationsForTails = unconditionalModifications.toMutableList()
    var currentNumberSpan: MutableList<Any?>? = null
    for (operation in structure.operations) {
        if (operation is NumberSpanOperation) {
            if (currentNumberSpan != null) {
                currentNumberSpan.addAll(operation.consumers)
                continue
            }
            currentNumberSpan = operation.consumers.toMutableList()
            continue
        }
        if (operation is UnconditionalModification) {
            modificationsForTails.add(operation)
            continue
        }
        // Only an operation that is neither a span nor a modification flushes the pending span.
        // Spans separated only by modifications therefore merge: span a, modification, span b, op
        // becomes span a+b, op.
        if (currentNumberSpan != null) {
            newOperations.add(NumberSpanOperation(currentNumberSpan))
            currentNumberSpan = null
        }
        newOperations.add(operation)
    }
    val mergedTails = ArrayList<ParserStructure>()
    var tails: List<ParserStructure> = mergedTails
    for (tail in structure.followedBy) {
        val simplified = simplifyParserStructure(tail, modificationsForTails)
        // A simplified branch with no operations is replaced by its own branches, or kept as is
        // when it has none.
        val parts: Collection<ParserStructure> = if (simplified.operations.isEmpty()) {
            simplified.followedBy.ifEmpty { listOf(simplified) }
        } else {
            listOf(simplified)
        }
        mergedTails.addAll(parts)
    }
    if (mergedTails.isEmpty()) {
        // A leaf gets one final structure whose operations are the collected modifications, so
        // they run once at the end of each path.
        tails = listOf(ParserStructure(modificationsForTails, emptyList<ParserStructure>()))
    }
    if (currentNumberSpan == null) {
        return ParserStructure(newOperations, tails)
    }
    // If any branch starts with a number span, the pending span is moved into every branch. It is
    // joined with a leading span, placed alone before a branch with no operations, or prepended to
    // the operations of the others.
    if (!tails.isEmpty()) {
        for (tail in tails) {
            val first = tail.operations.firstOrNull()
            if (first != null && first is NumberSpanOperation) {
                // A tail starting with a number span absorbs the pending span
                val newTails = ArrayList<ParserStructure>(tails.size)
                for (candidate in tails) {
                    val operations = candidate.operations
                    val followedBy = candidate.followedBy
                    val firstOperation = operations.firstOrNull()
                    val merged = if (firstOperation is NumberSpanOperation) {
                        ParserStructure(listOf(NumberSpanOperation(currentNumberSpan + firstOperation.consumers)) + operations.drop(1), followedBy)
                    } else if (firstOperation == null) {
                        ParserStructure(listOf(NumberSpanOperation(currentNumberSpan)), followedBy)
                    } else {
                        ParserStructure(listOf(NumberSpanOperation(currentNumberSpan)) + operations, followedBy)
                    }
                    newTails.add(merged)
                }
                return ParserStructure(newOperations, newTails)
            }
        }
    }
    // Otherwise the pending span closes this node's own operations.
    newOperations.add(NumberSpanOperation(currentNumberSpan))
    return ParserStructure(newOperations, tails)
}

/**
 * Maps the ordinal that EnumOrdinals.ordinal returns for value: 0 to 3, 1 to 1 and 2 to 2. Any
 * other ordinal throws ComposeFailure.
 */
fun toPlatformCode(value: Int): Int {
    val ordinal = EnumOrdinals.ordinal(value)
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw ComposeFailure(0)
            }
            return 2
        }
        return 1
    }
    return 3
}

/**
 * toIndex equal to size passes, as an exclusive end bound; only a larger value throws.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException(ComposeHelpers.concat(toIndex, size, "toIndex (", ") is greater than size (", ")."))
    }
}

/**
 * Below API 28, routes an unhandled key event through a per-view manager kept in a view tag; on 28
 * and above it returns false at once. The manager is created lazily with all its fields null.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
        var reference: WeakReference<*>? = null
        if (manager == null) {
            manager = UnhandledKeyEventManager()
            manager.viewsWithListeners = null
            manager.capturedKeys = null
            manager.lastDispatchedEvent = null
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.lastDispatchedEvent
        // Comparing by identity against the weakly held last event stops the same KeyEvent object
        // from being handled twice.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.lastDispatchedEvent = WeakReference(event)
            var capturedKeys = manager.capturedKeys
            if (capturedKeys == null) {
                capturedKeys = SparseArray()
                manager.capturedKeys = capturedKeys
            }
            // On ACTION_UP the key's capture is removed, so a capture lasts from press to release.
            if (event.action == 1) {
                val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>?
                    capturedKeys.removeAt(indexOfKey)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // Any captured reference for the key, even one whose view is gone, makes the event
                // count as handled.
                return true
            }
        }
    }
    return false
}

/**
 * Dispatches a key event the way the platform does for an Activity or Dialog window. With a null
 * component it returns false, and on API 28 and above the component's super dispatch handles it
 * directly. Below that, Activity and Dialog callbacks are emulated step by step. Any other
 * callback tries the view's pre-hierarchy dispatch and then the component's super dispatch.
 */
fun dispatchKeyEvent(component: Component?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    var handled = false
    if (component != null) {
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event)
        }
        // Used only when there is no decor view to supply a dispatcher state.
        val state: KeyEvent.DispatcherState? = null
        var result = true
        if (callback is Activity) {
            val activity = callback
            // As in Activity, user interaction is reported before any handling.
            activity.onUserInteraction()
            val window = activity.window
            // Window.FEATURE_ACTION_BAR
            if (window.hasFeature(8)) {
                val actionBar = activity.actionBar
                // KeyEvent.KEYCODE_MENU
                if (event.keyCode == 82 && actionBar != null) {
                    // The reflective lookup is done once and cached in the top-level fields; a
                    // missing method leaves the cache null.
                    if (!menuMethodLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (e: NoSuchMethodException) {
                        }
                        menuMethodLookedUp = true
                    }
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            val invoked = method.invoke(actionBar, event)
                            // Only a non-null Boolean result counts. Reflection failures leave
                            // handled false, so normal dispatch continues.
                            if (invoked != null) {
                                handled = invoked as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return result
                    }
                }
            }
            // The order is the window's view hierarchy first, then the unhandled-key hook on the
            // decor view, then KeyEvent.dispatch into the activity's own key callbacks. result
            // stays true unless that last step returns false.
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!ViewCompatSupport.dispatchBeforeHierarchy(decorView, event)) {
                    result = event.dispatch(activity, if (decorView != null) decorView.keyDispatcherState else state,
                        activity)
                }
            }
            return result
        }
        if (callback is Dialog) {
            val dialog = callback
            // The private listener field is looked up once and made accessible; when it is absent,
            // the dialog is treated as having no listener.
            if (!dialogFieldLookedUp) {
                try {
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogOnKeyListenerField = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                dialogFieldLookedUp = true
            }
            val field = dialogOnKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (field != null) {
                try {
                    field.get(dialog) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    null
                }
            } else {
                null
            }
            // The dialog's key listener gets the first chance. If it consumes the key, result
            // stays true and nothing else runs.
            if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
                // The dialog must have a window at this point; a null window throws.
                val window = dialog.window!!
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!ViewCompatSupport.dispatchBeforeHierarchy(decorView, event)) {
                        result = event.dispatch(dialog, if (decorView != null) decorView.keyDispatcherState else state,
                            dialog)
                    }
                }
            }
            return result
        }
        // Reads as (view present and pre-hierarchy dispatch handled it) or (the component's super
        // dispatch handled it), so a null view still tries the component.
        if (view != null && ViewCompatSupport.dispatchBeforeHierarchy(view, event) || component.superDispatchKeyEvent(event)) {
            return true
        }
    }
    return false
}
