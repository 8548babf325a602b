/*
 * Pairs a card field key with the numeric id passed alongside it to CardContent.put.
 */
package de.caldetix.yana.bixby.cards

data class VariableField(
        val fieldKey: String,
        val fieldId : Int
)
