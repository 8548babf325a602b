/*
 * Defers one of three computations behind a no-argument function, chosen by kind: 0 builds a type
 * from an i_2 source via hy.d_2.s, 1 maps each element of a u_2 source with the context, and any
 * other kind posts a category click on the bus.
 */
package descriptors

import app.news.events.ComposeBus
import app.news.events.OnCategoryClicked
import hy.h0_2
import hy.v0_2
import qw.t_2
import topnews.dto.CategoryDto
import descriptors.i_2
import descriptors.o_2
import descriptors.u_2
import java.util.Collections

/**
 * Produces a value chosen by [kind] from [source] and [context].
 */
class DescriptorLazyValue : () -> Any? {
    private val kind: Int
    private val context: Any?
    private val source: Any?

    constructor(composeBus: ComposeBus, category: CategoryDto) {
        kind = 2
        context = composeBus
        source = category
    }

    /**
     * The caller must pair kind with matching types: kind 0 needs an i_2 source, kind 1 a u_2
     * source and a v0_2 context, else a cast in invoke fails.
     */
    constructor(source: o_2, context: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.context = context
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val attributes = h0_2.c
                val typeConstructor = (source as i_2).o()
                val arguments = Collections.EMPTY_LIST
                val scopeFactory = tw.f_2(this, 0)
                val storageManager = gy.l.e
                hy.d_2.s(attributes, typeConstructor, arguments, zx.j_2(storageManager, scopeFactory), false)
            }
            1 -> {
                val result = qy.f_2()
                for (descriptor in (source as u_2).g() as Collection<t_2>) {
                    result.add(descriptor.b_5(context as v0_2))
                }
                result
            }
            else -> {
                val composeBus = context as ComposeBus
                val categoryId = (source as CategoryDto).id
                val event = OnCategoryClicked(categoryId = categoryId)
                // The Boolean result of tryEmit is discarded and Unit is returned instead.
                composeBus.mutableEvents.tryEmit(event)
                Unit
            }
        }
    }
}
