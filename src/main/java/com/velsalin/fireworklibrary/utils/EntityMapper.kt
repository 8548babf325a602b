/*
 * Converts EntityDto values to Entity, either singly or as a whole list, copying the type and id.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.Entity
import com.velsalin.fireworklibrary.livestream.api.model.EntityDto

class EntityMapper : Mapper<EntityDto, Entity>, ListMapper<EntityDto, Entity> {

    fun map(input: EntityDto): Entity {
        return Entity(input.entityType, input.entityId)
    }

    /**
     * Keeps the input order; an empty list yields an empty list.
     */
    fun map(input: List<EntityDto>): List<Entity> {
        return input.map { map(it) }
    }
}
