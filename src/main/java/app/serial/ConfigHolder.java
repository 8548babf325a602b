/*
 * Interface exposing a wz.d_2 options object and a root Base element.
 */
package app.serial;

public interface ConfigHolder extends uz.c_2, uz.a_2 {

   wz.d_2 options();

   Base root();
}
