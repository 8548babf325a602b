package adcontext

/**
 * Holds a piece of content together with its type.
 */
class TypedContent(val type: Int, val content: String)
