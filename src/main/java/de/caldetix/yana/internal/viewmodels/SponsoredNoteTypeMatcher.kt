/*
 * Tells whether a note type is the sponsored one by comparing ids with Notes.SPONSORED, not the
 * objects themselves.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.beans.Notes

import rx.functions.Func1

internal object SponsoredNoteTypeMatcher : Func1<NoteType, Boolean> {
    override fun call(type: NoteType) = Notes.SPONSORED.id == type.id
}
