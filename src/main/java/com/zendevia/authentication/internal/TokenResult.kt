/*
 * Holds the tokens and expiry values of a token response and derives more values from them on
 * demand. Two ids come from splitting idToken on dots, base64url-decoding the second segment and
 * reading it as a JSON payload. Each expiry field is turned into an absolute epoch-millisecond
 * time. The derived getters are marked @Ignore and none caches its result, so every read decodes
 * the token again or reads the clock again. toJson writes the computed times back under the
 * original expiry keys.
 */
package com.zendevia.authentication.internal

import android.util.Base64
import android.util.Log
import com.zendevia.json.Ignore
import com.zendevia.json.SerializedName
import java.nio.charset.Charset
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

data class TokenResult(
    @SerializedName(name = "access_token", order = 0)
    val accessToken: String,

    @SerializedName(name = "id_token", order = 1)
    val idToken: String,

    @SerializedName(name = "refresh_token", order = 2)
    val refreshToken: String,

    @SerializedName(name = "refresh_token_expires_in", order = 3)
    val refreshTokenExpiresIn: Long,

    @SerializedName(name = "token_expires_in", order = 4)
    val tokenExpiresIn: Long

) {

    /**
     * Null when idToken has fewer than two segments or its payload lacks a required key.
     */
    val encodedUserId: String?
        @Ignore
        get() {
            val moreInfo = this.moreInfo
            return moreInfo?.encodedUserId
        }

    val encodedClientId: String?
        @Ignore
        get() {
            val moreInfo = this.moreInfo
            return moreInfo?.encodedClientId
        }

    private val UTF_8_CHARSET = "UTF-8"
    private val JWT_ENCODED = "JWT_DECODED"
    private val JWT_HEADER = "Header: "
    private val SPLIT_REGEX = "\\."

    /**
     * URL_SAFE matches the base64url alphabet that JWT segments use.
     */
    private fun getJson(jsonString: String): String {
        val bytes: ByteArray = Base64.decode(jsonString, Base64.URL_SAFE)
        return String(bytes, Charset.forName(UTF_8_CHARSET))
    }

    /**
     * Recomputed on each read, so every access of encodedUserId, encodedClientId or toString
     * splits and decodes idToken again.
     */
    private val moreInfo: MoreInfo?
        @Ignore
        get() {
            // Limit 0 drops trailing empty strings, so "a.b.c" gives three parts and parts[1] is
            // the payload.
            val parts = idToken.split(SPLIT_REGEX.toRegex(), 0).toTypedArray()
            // Needs at least a header and a payload segment; a dot-free string yields one part and
            // returns null.
            if (parts.size > 1) {
                val header = getJson(parts[0])
                Log.d(JWT_ENCODED, "$JWT_HEADER$header")
                val jwtJsonObject = getJson(parts[1])
                val jsonObject = JSONObject(jwtJsonObject)
                // getString throws when a key is missing, so a payload lacking either
                // "encoded_user_id" or "oaid" yields null rather than a partial result.
                return try {
                    val encodedUserId = jsonObject.getString("encoded_user_id")
                    MoreInfo(jsonObject.getString("oaid"), encodedUserId)
                } catch (e: JSONException) {
                    null
                }
            }
            return null
        }

    private val ONE_SECOND_IN_MILLIS = 1000

    private val TIMESTAMP_YEAR_BUFFER = 10

    // A value later than ten years ago is taken as an absolute timestamp rather than a duration in seconds.
    private fun isValidTimestamp(timestamp: Long): Boolean {
        val tenYearsAgo: Calendar = Calendar.getInstance()
        tenYearsAgo.set(Calendar.YEAR, tenYearsAgo.get(Calendar.YEAR) - TIMESTAMP_YEAR_BUFFER)
        // The comparison uses milliseconds, so a seconds-based duration such as 3600 is always far
        // smaller and takes the duration path below.
        return (timestamp > tenYearsAgo.getTime().time)
    }

    private val ONE_MINUTE_IN_SECONDS = 60

    // When the value is a duration in seconds, the token is treated as expiring 60 seconds early.
    val accessTokenExpireTimeStamp: Long
        @Ignore
        get() {
            if (isValidTimestamp(tokenExpiresIn)) {
                return tokenExpiresIn
            }
            // Example: 3600 becomes (3600 - 60) * 1000 = 3,540,000 ms, which is added to the
            // current time.
            val tokenExpiresInSeconds: Int = (tokenExpiresIn.toInt() - ONE_MINUTE_IN_SECONDS)
            val millisUntilExpires: Long = tokenExpiresInSeconds.toLong() * ONE_SECOND_IN_MILLIS
            val expireTime: Calendar = Calendar.getInstance()
            return expireTime.time.time + millisUntilExpires
        }

    val refreshTokenExpireTimeStamp: Long
        @Ignore
        get() {
            if (isValidTimestamp(refreshTokenExpiresIn)) {
                return refreshTokenExpiresIn
            }
            // No minute is subtracted here; 86400 gives 86,400,000 ms from now.
            val refreshTokenExpiresInSeconds: Int = refreshTokenExpiresIn.toInt()
            val millisUntilExpires: Long = refreshTokenExpiresInSeconds.toLong() * ONE_SECOND_IN_MILLIS
            val expireTime: Calendar = Calendar.getInstance()
            return expireTime.time.time + millisUntilExpires
        }

    /**
     * The stored expiry values are already absolute times. A TokenResult built from this JSON
     * therefore passes them through isValidTimestamp unchanged instead of adding them to the
     * current time again.
     */
    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("token_expires_in", accessTokenExpireTimeStamp)
        jsonObject.put("refresh_token", refreshToken)
        jsonObject.put("access_token", accessToken)
        jsonObject.put("refresh_token_expires_in", refreshTokenExpireTimeStamp)
        jsonObject.put("id_token", idToken)
        return jsonObject.toString()
    }

    /**
     * Includes the derived ids and expiry times, so each call decodes idToken twice and reads the
     * clock.
     */
    override fun toString(): String {
        return "TokenResult(" +
                "accessToken='$accessToken', " +
                "refreshToken='$refreshToken', " +
                "idToken='$idToken', " +
                "encodedUserId='$encodedUserId', " +
                "encodedClientId='$encodedClientId', " +
                "accessTokenExpireTimeStamp=$accessTokenExpireTimeStamp, " +
                "refreshTokenExpireTimeStamp=$refreshTokenExpireTimeStamp" +
                ")"
    }

}
