/*
 * Models typed GraphQL arguments that print as key: value text. Numbers and booleans use the base
 * toString, while strings, lists and key/value lists add quoting and brackets. Nested classes
 * shadow kotlin.String, Int and others, so kotlin types are named in full.
 */
package com.zendevia.gql

private fun quoted(value: String): String {
    val sb = StringBuilder("\"")
    for (c in value) {
        when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b")
            '\u000C' -> sb.append("\\f")
            else -> if (c < ' ') sb.append("\\u%04x".format(c.code)) else sb.append(c)
        }
    }
    return sb.append('"').toString()
}

sealed class GqlParameterType(val key: kotlin.String, val value: Any?) {
    override fun toString(): kotlin.String {
        return "$key: $value"
    }

    class String(key: kotlin.String, value: kotlin.String) : GqlParameterType(key, value) {
        override fun toString(): kotlin.String {
            return "$key: ${quoted(value as kotlin.String)}"
        }
    }

    class Double(key: kotlin.String, double: kotlin.Double) : GqlParameterType(key, double)
    class Float(key: kotlin.String, float: kotlin.Float) : GqlParameterType(key, float)
    class Int(key: kotlin.String, int: kotlin.Int) : GqlParameterType(key, int)
    class Boolean(key: kotlin.String, boolean: kotlin.Boolean) : GqlParameterType(key, boolean)
    class ListParam(internal val listKey: kotlin.String, internal val listValue: List<*>) :
        GqlParameterType(listKey, listValue) {

        override fun toString(): kotlin.String {
            return "$listKey: ${listValue.parameterStringFrom()}"
        }
    }

    class MapParam(key: kotlin.String, private val listValue: List<ListParam>) :
        GqlParameterType(key, listValue) {
        /**
         * Each ListParam becomes an object with a quoted key, so one entry with key k and list [1]
         * prints as [{key: "k", value: [1]}].
         */
        override fun toString() =
            "$key: [${listValue.map { "{key: ${quoted(it.listKey)}, value: ${it.listValue.parameterStringFrom()}}" }
                .joinToString(",") { it }}]"
    }

    fun <T> parameterStringFrom(key: kotlin.String, value: List<T>) =
        "{key: ${quoted(key)}, value: ${value.parameterStringFrom()}}"

    /**
     * String elements are quoted and all others use toString, so listOf("a", 2) prints as ["a",2].
     */
    fun <T : List<*>> T.parameterStringFrom() =
        "[${joinToString(",") { if (it is kotlin.String) quoted(it) else it.toString() }}]"

}
