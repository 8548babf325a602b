/*
 * Holds environment data as a JSON object with app, creative, device, placement and user sections,
 * and writes values into it by numeric category.
 */
package app.render2

import org.json.JSONException
import org.json.JSONObject
import visx.util.VisxUtils

class JsonEnvironment {
    var data: Any? = null

    constructor() {
        data = JSONObject()
        (data as JSONObject).put("app", JSONObject())
        (data as JSONObject).put("creative", JSONObject())
        (data as JSONObject).put("device", JSONObject())
        (data as JSONObject).put("placement", JSONObject())
        (data as JSONObject).put("user", JSONObject())
    }

    constructor(env: ErrorTypeKind?) {
        // Stores the given value as data without wrapping it. putEnvironmentValue later casts data
        // to JSONObject, so it needs data to be one.
        data = env
    }

    /**
     * Category 1 writes the key at the top level, and categories 2 to 6 pick a section. For
     * example, (4, "os", "android") sets device.os. Any other category throws
     * NullPointerException, which this method does not catch.
     */
    fun putEnvironmentValue(category: Int, key: String?, value: Any) {
        val env = data as JSONObject
        try {
            if (category == 1) {
                env.put(key, value)
            } else {
                val section = when (category) {
                    1 -> "none"
                    2 -> "app"
                    3 -> "creative"
                    4 -> "device"
                    5 -> "placement"
                    6 -> "user"
                    else -> throw NullPointerException()
                }
                env.getJSONObject(section).put(key, value)
            }
        } catch (e: JSONException) {
            // A JSONException, such as one from a missing section or a value that JSONObject
            // rejects, is logged as a warning and the value is not written.
            VisxUtils.logWarning("JSON_ENV.put() exception: ${e.message}")
        }
    }
}
