/*
 * Prints a named mutation as its name, optional parenthesized parameters, and a brace block with
 * __typename (when interchangeable) and one line per field.
 */
package com.zendevia.gql

data class GqlMutationWrapper(val name: String, val gqlMutation: GqlMutation, var isInterchangeable: Boolean = false) {

    internal fun createMutation(): String {
        val interchangeable =
            if (isInterchangeable) "__typename " else ""

        // An empty name yields an empty string, so this entry adds nothing to the output.
        if (name.isEmpty()) return ""
        val mutationParameters = gqlMutation.createMutationParameters()
        // With no parameters the parentheses are dropped, so name "user" gives user { ... } rather
        // than user() { ... }.
        return if (mutationParameters.isEmpty()) """
                $name {
                $interchangeable
                    ${gqlMutation.fields.joinToString("\n") { it.createQueryString() }}
                }
            """.trimIndent() else """
            $name($mutationParameters) {
                $interchangeable
                ${gqlMutation.fields.joinToString("\n") { it.createQueryString() }}
            }
        """.trimIndent()
    }
}
