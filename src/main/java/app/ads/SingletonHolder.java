/*
 * Stateless class exposing one shared instance through INSTANCE.
 */
package app.ads;

public final class SingletonHolder {

  public static final SingletonHolder INSTANCE = new SingletonHolder();

}
