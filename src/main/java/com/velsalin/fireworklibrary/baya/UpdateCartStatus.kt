package com.velsalin.fireworklibrary.baya

sealed class UpdateCartStatus {
    object Loading : UpdateCartStatus()
    data class Error(val errorMessage: String?, val unitId: String) : UpdateCartStatus()
    /**
     * Instances are created with a message and unitId, and both fields are read-only from outside;
     * equality and hashing use message and unitId only.
     */
    class Success protected constructor() : UpdateCartStatus() {
        var message: String? = null
            private set
        lateinit var unitId: String
            private set

        constructor(message: String?, unitId: String) : this() {
            this.message = message
            this.unitId = unitId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (message != other.message) return false
            if (unitId != other.unitId) return false
            return true
        }

        override fun hashCode(): Int {
            // A null message hashes as 0.
            return (message?.hashCode() ?: 0) * 31 + unitId.hashCode()
        }

        override fun toString(): String {
            return "Success(message=$message, unitId=$unitId)"
        }
    }
}
