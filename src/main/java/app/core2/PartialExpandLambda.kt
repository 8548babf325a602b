package app.core2

/** Moves [host] to PartiallyExpanded when the map from host.b.h() contains it, otherwise to Expanded. */
suspend fun PartialExpandLambda(host: p3_2) {
    val states = host.b.h().a
    // Falls back to Expanded when PartiallyExpanded is not a key in the states map.
    val target = if (!states.containsKey(q3_2.PartiallyExpanded)) q3_2.Expanded else q3_2.PartiallyExpanded
    p3_2.a(host, target)
}
