/*
 * Turns one named field and its GqlField into GraphQL query text. Child wrappers are rendered
 * recursively, so nested fields become nested brace blocks. When isInterchangeable is set, the
 * block opens with the inline-fragment prefix and requests __typename, which is how union members
 * are written.
 */
package com.zendevia.gql

data class GqlFieldWrapper(val name: String, val field: GqlField, var isInterchangeable: Boolean = false) {
    internal fun createQueryString(): String {
        val interchangeable = if (isInterchangeable) "__typename " else ""
        val inlineFragment = if (isInterchangeable) INTERCHANGEABLE_PREFIX else ""
        // A field with no subfields and no mutations prints as its bare name, with no fragment
        // prefix even when it is interchangeable.
        return if (field.fields.isEmpty()) {
            if (field.mutations.isEmpty()) {
                name
            } else """
                    $inlineFragment$name {
                        $interchangeable
                        ${field.mutations.createMutations()}
                    }
                """.trimIndent()
        } else """
                $inlineFragment$name {
                    $interchangeable
                    ${field.fields.joinToString("\n") { it.createQueryString() }}
                    ${field.mutations.createMutations()}
                }
            """.trimIndent()
    }

    companion object {
        private const val INTERCHANGEABLE_PREFIX = "... on "
    }
}
