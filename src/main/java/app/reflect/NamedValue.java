/*
 * Base for named argument values, storing the px.f_2 name given at construction.
 */
package app.reflect;

public abstract class NamedValue implements gx.a_2 {

   public final px.f_2 name;

   public NamedValue(px.f_2 name) {
      this.name = name;
   }
}
