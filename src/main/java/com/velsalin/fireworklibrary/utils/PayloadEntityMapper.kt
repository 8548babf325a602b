/*
 * Builds an Entity from a payload map's entity_type and entity_id entries, both of which must be
 * non-null Strings.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.Entity

class PayloadEntityMapper : Mapper<Map<String, Any>, Entity> {
    fun map(input: Map<String, Any>): Entity {
        return with(input) {
            Entity(input["entity_type"] as String, input["entity_id"] as String)
        }
    }
}
