/*
 * Callback with one no-argument method, called when closing is requested.
 */
package ad.countdown;

public interface CloseListener {
  void onCloseRequested();
}
