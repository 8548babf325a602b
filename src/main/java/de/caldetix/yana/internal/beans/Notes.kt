/*
 * Fixed set of note kinds, each with a string id and two visibility flags, plus a lookup from a
 * raw id.
 */
package de.caldetix.yana.internal.beans

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

@Suppress("UnnecessaryVariable")
enum class Notes(
    val id: String,
    private val labelVisible: Boolean,
    val categoryVisible: Boolean
) {
    FUNNY(id = "FUNNY", labelVisible = true, categoryVisible = false),
    GOOD_TO_KNOW(id = "GOOD_TO_KNOW", labelVisible = true, categoryVisible = false),
    REAL_LIFE(id = "REAL_LIFE", labelVisible = true, categoryVisible = false),
    WTF(id = "WTF", labelVisible = true, categoryVisible = false),
    /**
     * TRENDING_SOCIAL, LOCAL and SPONSORED are the only entries with categoryVisible set; every
     * entry sets labelVisible.
     */
    TRENDING_SOCIAL(id = "TRENDING_SOCIAL", labelVisible = true, categoryVisible = true),
    EDITORS_PICK(id = "EDITORS_PICK", labelVisible = true, categoryVisible = false),
    LOCAL(id = "LOCAL", labelVisible = true, categoryVisible = true),
    SPONSORED(id = "SPONSORED", labelVisible = true, categoryVisible = true),
    AUDIO(id = "AUDIO", labelVisible = true, categoryVisible = false),
    VIDEO(id = "VIDEO", labelVisible = true, categoryVisible = false);

    companion object {
        /**
         * Scans the entries in declaration order for an exact, case-sensitive id match; when
         * nothing matches, the null from firstOrNull is passed to asObj.
         */
        fun getNoteByValue(value: String): Option<Notes> = values()
            .firstOrNull { it.id == value }
            .asObj()
    }
}
