/*
 * A single int-to-boolean test, and its one method lets lambdas implement it.
 */
package ad.tracking;

public interface ValueChecker {
    boolean check(int i);
}
