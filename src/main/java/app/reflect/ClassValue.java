/*
 * Named argument value whose payload is a Class object.
 */
package app.reflect;

public final class ClassValue extends NamedValue implements gx.a_2 {

   public final Class value;

   public ClassValue(px.f_2 name, Class value) {
      super(name);
      this.value = value;
   }
}
