/*
 * Holds a mutation's parameters and its list of child field wrappers, which GqlMutationWrapper
 * later prints.
 */
package com.zendevia.gql

data class GqlMutation(val parameters: List<GqlParameterType>) {
    val fields = mutableListOf<GqlFieldWrapper>()

    /**
     * Runs createField on the new GqlField, then registers its wrapper, and returns that same
     * instance so the caller can keep configuring it.
     */
    fun field(name: String, createField: GqlField.() -> Unit = {}): GqlField {
        val field = GqlField()
        GqlFieldWrapper(name = name, field = field).apply {
            createField(field)
            fields += this
        }

        return field
    }

    internal fun createMutationParameters() =
        parameters.joinToString(", ") { it.toString() }

    fun fragment(name: String, fragment: GqlField) {
        GqlFieldWrapper(name = name, field = fragment).apply {
            fields += this
        }
    }

    /**
     * Marks the fields added by [gFragmentLambda] as interchangeable. Used for union types.
     */
    fun union(gFragmentLambda: GqlMutation.() -> Unit) {
        this.gFragmentLambda()
        // Sets the flag on every wrapper in fields, including any added before this call.
        fields.forEach { it.isInterchangeable = true }
    }
}
