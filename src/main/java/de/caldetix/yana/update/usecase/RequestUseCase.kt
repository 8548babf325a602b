/*
 * Declares the mapping from days since an upgrade appeared to an update-request Mode.
 */
package de.caldetix.yana.update.usecase

interface RequestUseCase {
    enum class Mode {
        Mandatory, Optional, None;

        fun isMandatory() = this == Mandatory
        fun isOptional() = this == Optional
    }

    operator fun invoke(daysCountSinceUpgradeAvailability: Int): Mode
}
