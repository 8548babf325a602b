package ju

/**
 * Immutable pairing of a hook with its nullable handler.
 */
internal class f_2(
    hook: a_2,
    handler: rv.i_2?
) {
    val a: a_2 = hook
    val b: rv.i_2? = handler
}
