/*
 * Entry points of a small GraphQL-building DSL. Each builder creates an empty query, mutation or
 * field, runs the receiver lambda on it to fill it in, and returns it. Lists of mutation wrappers
 * are rendered and joined with newlines. Typed parameters are built from a name plus a reified
 * value type.
 */
package com.zendevia.gql

private const val QUERY: String = "query"
private const val MUTATION: String = "mutation"

fun gqlQuery(
    gQueryLambda: GqlQuery.() -> Unit
): GqlQuery {
    val query = GqlQuery(QUERY)
    gQueryLambda(query)
    return query
}

/**
 * @suppress
 */
fun gqlMutation(
    gMutationLambda: GqlQuery.() -> Unit
): GqlQuery {
    val mutation = GqlQuery(MUTATION)
    gMutationLambda(mutation)
    return mutation
}

fun gqlFragment(
    gFragmentLambda: GqlField.() -> Unit
): GqlField {
    val fragment = GqlField()
    gFragmentLambda(fragment)
    return fragment
}

fun List<GqlMutationWrapper>.createMutations(): String {
    // An empty list gives an empty string rather than a block of whitespace.
    if (this.isEmpty()) {
        return ""
    }
    // Each mutation is rendered on its own line. trimIndent drops the blank first and last lines
    // and the indent they have in common.
    return """
            ${this.joinToString("\n") { it.createMutation() }}
    """.trimIndent()
}

fun gqlParamOf(vararg gqlParameterType: GqlParameterType): List<GqlParameterType> {
    return gqlParameterType.toList()
}

/**
 * The parameter type is picked from the reified B, checking both the primitive and the boxed Java
 * class where both exist. For example, "limit".toParam(10) gives GqlParameterType.Int("limit",
 * 10).
 */
inline fun <reified B> String.toParam(value: B): GqlParameterType {
    val name = this
    return when {
        B::class.java == String::class.java -> GqlParameterType.String(name, value as String)
        B::class.java == Double::class.java -> GqlParameterType.Double(name, value as Double)
        B::class.java == Double::class.javaObjectType -> GqlParameterType.Double(
            name,
            value as Double
        )
        B::class.java == Float::class.java -> GqlParameterType.Float(name, value as Float)
        B::class.java == Float::class.javaObjectType -> GqlParameterType.Float(
            name,
            value as Float
        )
        B::class.java == Int::class.java -> GqlParameterType.Int(name, value as Int)
        B::class.java == Int::class.javaObjectType -> GqlParameterType.Int(name, value as Int)
        B::class.java == Boolean::class.java -> GqlParameterType.Boolean(name, value as Boolean)
        B::class.java == Boolean::class.javaObjectType -> GqlParameterType.Boolean(
            name,
            value as Boolean
        )
        // These match only when B is exactly List or Map. A reified ArrayList or HashMap type, for
        // example, falls through to the else branch and throws.
        B::class.java == List::class.java -> GqlParameterType.ListParam(name, value as List<*>)
        B::class.java == Map::class.java -> {
            // Each map entry becomes a ListParam named by its key, so every value in the map must
            // be a List.
            val objectList = (value as Map<String, List<*>>).map {
                GqlParameterType.ListParam(it.key, it.value)
            }
            GqlParameterType.MapParam(name, objectList)
        }

        else -> throw IllegalStateException("GqlParameterType is not support by GqlModule")
    }
}
