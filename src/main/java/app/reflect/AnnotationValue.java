/*
 * Named argument value whose payload is an annotation instance; the name is held by NamedValue.
 */
package app.reflect;

import java.lang.annotation.Annotation;

public final class AnnotationValue extends NamedValue implements gx.a_2 {

   public final Annotation annotation;

   public AnnotationValue(px.f_2 name, Annotation annotation) {
      super(name);
      this.annotation = annotation;
   }
}
