/*
 * Interface for writing Base elements that also exposes the wz.d_2 options in use.
 */
package app.serial;

public interface Writer extends uz.d_2, uz.b_2 {

   void write(Base element);

   wz.d_2 options();
}
