/*
 * Single-method interface mapping one Object to another Object.
 */
package events;

public interface Transformer {

  Object apply(Object object);

}
