/*
 * Models a load as a sealed set of states: a videos result, or the Loading or Error singletons.
 */
package com.velsalin.fireworklibrary.models

sealed class Result{
    class Videos protected constructor(): Result() {
         private var videos : List<Video>? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Videos) return false
            if (videos != other.videos) return false
            return true
        }
        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value returns 0 for null, so this does not throw
            // when videos is null.
            return videos.hashCode()
        }

        override fun toString(): String {
            return "Videos(videos=$videos)"
        }
    }

    object Loading : Result()

    object Error : Result()
}
