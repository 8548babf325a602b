package de.caldetix.yana.internal.advertisement

import android.os.Parcelable

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.option.Option

import java.util.Locale

import javax.inject.Inject

class InsertCardInteractor @Inject constructor()
    : IInsertCardInteractor {

    companion object

    /**
     * Allowed only when the list has more than two items, an item exists at index, and neither the
     * item before index nor the one at index has the given type.
     */
    override fun canCardBeInsertedAtPosition(displayables: Collection<Displayable>, index: Int, type: Displayable.Type)
            = displayables.size > 2 && ListUtils.get(displayables, index)
                .isSome()
            && isNotWantedCard(displayables, index - 1, type).isSome()
            && isNotWantedCard(displayables, index, type).isSome()

    /**
     * Some(true) only when an item exists at index and its type differs; a missing item or a
     * matching type gives none.
     */
    private fun isNotWantedCard(displayables: Collection<Displayable>, index: Int, specialCardType: Displayable.Type): Option<Boolean> {
        return ListUtils.get(displayables, index).map { it.type() !== specialCardType }.filter(Functional.ifTrue())
    }

    /**
     * Creates a [Displayable].
     * @param type - [Type]
     * *
     * @param model - Model object.
     * *
     * @param id - Id of new instance.
     * *
     * @return Displayable - new instance of Displayable
     */
    override fun createDisplayable(type: Displayable.Type, model: Option<Parcelable>, id: String): Displayable{
        return Displayable.builder()
                .model(model)
                .type(type)
                .id(id)
                .build()
    }

    /**
     * Generates suitable id.
     * @param format - id format
     * *
     * @param index - position
     * *
     * @return id
     */
    override fun generateId(format: String, index: Int): String{
        // Digits follow the default locale, so "ad_%d" with 3 gives "ad_3" where the locale uses
        // ASCII digits.
        return String.format(Locale.getDefault(), format, index)
    }
}
