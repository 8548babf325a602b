/*
 * Defines an abstract teasers-job response read through accessor methods, with companion factories
 * that build and parse it by delegating to AutoValue_CreateTeasersJobResponse.
 */
package de.caldetix.yana.network.api.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter

abstract class CreateTeasersJobResponse {
    abstract fun teasersJobId(): String
    abstract fun status(): String
    abstract fun message(): String
    abstract fun estimateMs(): Long
    /**
     * Unlike the other accessors, experiment may be null.
     */
    abstract fun experiment(): Experiment?
    companion object {
        // @JvmStatic lets Java callers reach create and typeAdapter as static methods on this
        // class.
        @JvmStatic
        fun create(teaserJobId: String, status: String, message: String, estimateMs: Long, experiment: Experiment?):
                CreateTeasersJobResponse = AutoValue_CreateTeasersJobResponse(teaserJobId, status, message, estimateMs, experiment)
        // Gson needs this adapter registered to read or write this abstract type.
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<CreateTeasersJobResponse> = AutoValue_CreateTeasersJobResponse.GsonTypeAdapter(gson)
    }
}
