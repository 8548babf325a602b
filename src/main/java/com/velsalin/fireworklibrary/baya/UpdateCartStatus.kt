package com.velsalin.fireworklibrary.baya

sealed class UpdateCartStatus {
    object Loading : UpdateCartStatus()
    data class Error(val errorMessage: String?, val unitId: String) : UpdateCartStatus()
    /**
     * Instances can only be created inside this class, and both fields are read-only from outside;
     * equality and hashing use message and unitId only.
     */
    class Success protected constructor() : UpdateCartStatus() {
        var message: String? = null
            private set
        lateinit var unitId: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (message != other.message) return false
            if (unitId != other.unitId) return false
            return true
        }

        override fun hashCode(): Int {
            // Reading unitId before it is assigned throws, because it is lateinit; a null message
            // hashes as 0.
            return (message?.hashCode() ?: 0) * 31 + unitId.hashCode()
        }

        override fun toString(): String {
            return "Success(message=$message, unitId=$unitId)"
        }
    }
}
