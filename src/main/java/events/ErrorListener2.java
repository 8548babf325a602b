/*
 * Callback interface receiving a single Exception through onError.
 */
package events;

public interface ErrorListener2 {

  void onError(Exception e);

}
