/*
 * Looks up two integer save-flag constants and the save(int) and saveLayer(RectF, Paint, int)
 * methods of Canvas by reflection, once, when the object is first used, and keeps them as
 * read-only values for callers to invoke.
 */
package svg

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.lang.reflect.Method

internal object CanvasReflection {
	val matrixSaveFlag: Int
	val allSaveFlag: Int
	val saveMethod: Method
	val saveLayerMethod: Method

	init {
		try {
			// get(null) reads a static field, so no Canvas instance is needed; a missing field or
			// method throws and object initialization fails.
			matrixSaveFlag = Canvas::class.java.getField("MATRIX_SAVE_FLAG").get(null) as Int
			allSaveFlag = Canvas::class.java.getField("ALL_SAVE_FLAG").get(null) as Int
			val saveMethodParameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
			val saveLayerMethodParameterTypes = arrayOf<Class<*>>(RectF::class.java, Paint::class.java, Int::class.javaPrimitiveType!!)
			saveMethod = Canvas::class.java.getMethod("save", *saveMethodParameterTypes)
			saveLayerMethod = Canvas::class.java.getMethod("saveLayer", *saveLayerMethodParameterTypes)
		} catch (e: Throwable) {
			throw e
		}
	}
}
