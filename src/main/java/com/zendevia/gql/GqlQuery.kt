/*
 * Builds GraphQL-style query text with a Kotlin builder: field, fragment and mutation add wrapped
 * entries to the public fields and mutations lists. makeQueryString renders all mutations, then
 * all fields, inside braces after the query name.
 */
package com.zendevia.gql

class GqlQuery(private val name: kotlin.String) {
    var mutations: MutableList<GqlMutationWrapper> = ArrayList()

    var fields: MutableList<GqlFieldWrapper> = ArrayList()

    private fun createFields(): kotlin.String {
        // With no fields this returns an empty string, which the whitespace collapse in
        // makeQueryString turns into a single space.
        if (fields.isEmpty()) {
            return ""
        }
        return """
            ${fields.joinToString("\n") { it.createQueryString() }}
        """.trimIndent()
    }

    fun field(
        name: kotlin.String,
        createField: GqlField.() -> Unit = {},
    ): GqlField {
        val field = GqlField()
        val gqlFieldWrapper = GqlFieldWrapper(name, field)
        // The builder runs on the new field before the field is listed, so any nested fields it
        // declares belong to this field.
        field.createField()
        fields.add(gqlFieldWrapper)
        return field
    }

    fun fragment(
        name: kotlin.String,
        fragment: GqlField,
    ) {
        val gqlFieldWrapper = GqlFieldWrapper(name, fragment)
        fields.add(gqlFieldWrapper)
    }

    fun makeQueryString(): String {
        // Every whitespace run, including newlines inside rendered entries, becomes one space, so
        // the result is always a single line.
        var queryString =
            """
            $name {
                ${createMutations(mutations)}
                ${createFields()}
            }
            """.trimIndent()
                .replace("\\s+".toRegex(), " ") // Multiline string with only one whitespace separator
        return queryString
    }

    /**
     * @param funcDefinition
     *
     * Example:
     *
     * mutation(name = "conversation") {
     *      field("id")
     *      field("conversationType")
     *      field("clientId")
     *
     *  field("user") {
     *  field("name")
     *  field("age")
     *  field("userId")
     *  }
     *  field("message") {
     *  field("content")
     *  field("senderPrivate")
     *  field("senderAge")
     *  field("contentType")
     *  }
     *  }
     */
    fun mutation(
        name: kotlin.String,
        parameters: List<GqlParameterType> = emptyList(),
        funcDefinition: GqlMutation.() -> Unit,
    ) {
        val query = GqlMutation(parameters.toList())
        val gqlMutationWrapper = GqlMutationWrapper(name, query)
        query.funcDefinition()
        this.mutations.add(gqlMutationWrapper)
    }

    fun union(gFragmentLambda: GqlQuery.() -> Unit) {
        gFragmentLambda()
        // Marks every entry in both lists, including ones added before this call, not only the
        // ones the lambda adds.
        fields.forEach { it.isInterchangeable = true }
        mutations.forEach { it.isInterchangeable = true }
    }
}
