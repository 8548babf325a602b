/*
 * A node of the GraphQL builder tree. Fields and fragments are stored as named field wrappers, and
 * mutations as named wrappers around a parameterised GqlMutation. union marks everything this node
 * holds as interchangeable.
 */
package com.zendevia.gql

class GqlField {
    var fields: MutableList<GqlFieldWrapper> = mutableListOf()
    var mutations: MutableList<GqlMutationWrapper> = mutableListOf()

    fun field(
        name: String,
        createField: GqlField.() -> Unit = {},
    ): GqlField {
        val nestedField = GqlField()
        val wrapper =
            GqlFieldWrapper(
                name,
                nestedField
            )
        // The nested node is configured before it is added, and it is returned so the caller can
        // keep extending it.
        createField(nestedField)
        fields.add(wrapper)
        return nestedField
    }

    fun fragment(name: String, fragment: GqlField) {
        val wrapper = GqlFieldWrapper(name, fragment)
        fields.add(wrapper)
    }

    fun mutation(
        name: String,
        parameters: List<GqlParameterType> = listOf(),
        funcDefinition: GqlMutation.() -> Unit
    ) {
        // toList copies the parameters, so later changes to the caller's list do not reach the
        // mutation.
        val nestedMutation = GqlMutation(parameters.toList())
        val wrapper =
            GqlMutationWrapper(
                name = name,
                nestedMutation,
            )
        funcDefinition(nestedMutation)
        mutations.add(wrapper)
    }

    fun union(gFragmentLambda: GqlField.() -> Unit) {
        this.gFragmentLambda()
        // This flags every field and mutation in the node, including those added before union was
        // called, not only those added by the lambda.
        this.fields.forEach { it.isInterchangeable = true }
        this.mutations.forEach { it.isInterchangeable = true }
    }
}
