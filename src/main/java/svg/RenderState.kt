/*
 * Holds the state used while drawing: fill and stroke Paint objects and their enable flags,
 * optional patterns, a render flag, text state, a cache and a transform. The no-argument
 * constructor builds defaults. The copy constructor builds new Paint, Pattern, TextState and cache
 * objects from the source's values and clones its transform.
 */
package svg

import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import com.smaato.sdk.core.remoteconfig.publisher.d_2
import o1.Pattern
import consent.CloseButtons

class RenderState {
	var fillEnabled: Boolean = false
	var strokeEnabled: Boolean = false
	val fillPaint: Paint
	val strokePaint: Paint
	var fillPattern: Pattern? = null
	var strokePattern: Pattern? = null
	var renderFlag: Boolean = false
	val textState: TextState
    val spareCache: d_2
    val transform: Transform

    constructor() {
		fillPaint = Paint()
		// Assigning flags replaces the Paint's defaults with this bitmask of anti-aliasing and
		// text-layout flags.
		fillPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG
		// Hinting is switched off only when CloseIconCache.hinting is true; otherwise the Paint
		// keeps its default hinting.
		if (CloseIconCache.hinting) {
			fillPaint.hinting = Paint.HINTING_OFF
		}
		fillPaint.style = Paint.Style.FILL
		fillPaint.typeface = Typeface.DEFAULT

		strokePaint = Paint()
		strokePaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG
		if (CloseIconCache.hinting) {
			strokePaint.hinting = Paint.HINTING_OFF
		}
		strokePaint.style = Paint.Style.STROKE
		strokePaint.typeface = Typeface.DEFAULT

		textState = TextState()

		spareCache = d_2(1)

		transform = CloseButtons.defaultTransform()
	}

    constructor(copy: RenderState) {
		fillEnabled = copy.fillEnabled
		strokeEnabled = copy.strokeEnabled
		fillPaint = Paint(copy.fillPaint)
		strokePaint = Paint(copy.strokePaint)
        // Patterns are copied only when present; a null source pattern leaves the field at its
        // null initializer.
        copy.fillPattern?.let {
            fillPattern = Pattern(it)
        }
        copy.strokePattern?.let {
            strokePattern = Pattern(it)
        }
		renderFlag = copy.renderFlag
		textState = TextState(copy.textState)
        spareCache = d_2(copy.spareCache)
        // If cloning throws CloneNotSupportedException, the error is logged and a default
        // transform is used instead, so construction still completes.
        transform = try {
            copy.transform.clone() as Transform
        } catch (e: CloneNotSupportedException) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e)
            CloseButtons.defaultTransform()
        }
    }

}
