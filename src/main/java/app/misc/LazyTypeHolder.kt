/*
 * Represents an annotation known by its qualified name, whose type is resolved on first read
 * through a locked lazy value backed by DispatchLambda2 kind 0. The source reference comes from
 * the Java element when there is one, otherwise SourceRef.NONE, and only the element's first
 * argument is kept.
 */
package app.misc

import annotations.AnnotationModel
import com.google.firebase.messaging.a0_2
import delegates.getValue
import descriptors.SourceRef
import external.ExternalAnnotationMarker
import javaargs.AnnotationArgument
import javamodel.JavaAnnotationModel
import names.QualifiedName
import resolve.ResolverComponents
import storage.LazyValue
import storage.LockedStorage
import types.PlainType
import types.TypeModel

// Annotation whose type is resolved lazily from its qualified name.
open class LazyTypeHolder(
    context: a0_2, annotationElement: JavaAnnotationModel?, final override val fqName: QualifiedName,
) : AnnotationModel, ExternalAnnotationMarker {
    final override val source: SourceRef = if (annotationElement != null)
        (context.a as ResolverComponents).sourceFactory.sourceOf(annotationElement) else SourceRef.NONE

    /**
     * The lambda captures this during construction, but the lookup runs only when type is first
     * read.
     */
    @Suppress("UNCHECKED_CAST", "LeakingThis")
    val lazyType: LazyValue<PlainType> = LazyValue(
        (context.a as ResolverComponents).storage as LockedStorage,
        DispatchLambda2(0, context, this) as Function0<PlainType>,
    )

    val annotations: AnnotationArgument? = annotationElement?.argumentList()?.firstOrNull() as AnnotationArgument?

    override val typeProperties: Map<*, *> get() = emptyMap<Any?, Any?>()

    val type: TypeModel by lazyType

}
