/*
 * Type wrapper that exposes a Class as a java.lang.reflect.Type.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.util.Collection;

public final class JavaClassType extends ww.a0_2 implements gx.d_2 {

   public final Class type;

   public JavaClassType(Class type) {
      this.type = type;
   }

   @Override
   public final Type b() {
      return this.type;
   }

   /**
    * Returns the shared lv.u_2.a collection for every wrapped class.
    */
   @Override
   public final Collection getAnnotations() {
      return lv.u_2.a;
   }
}
