package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * An intention carrying an optional intent. Equality, hash and toString delegate to that Option,
 * so two resumes with equal intents compare equal. The intent is read only by those three methods.
 */
class BlockedSourcesResumeIntention(
    private val intent: Option<IntentImmutable>
) : BlockedSourcesIntention() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedSourcesResumeIntention) return false
        if (intent != other.intent) return false
        return true
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }

    override fun toString(): String {
        return "BlockedSourcesResumeIntention(intent=$intent)"
    }
}
