/*
 * Annotation kept at runtime that carries a discriminator string.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminator {

   String discriminator();
}
