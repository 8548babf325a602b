/*
 * Lists the states an ad can be in, from unavailable through showing.
 */
package ads.mediation;

public enum AdState {
    NOT_AVAILABLE,
    LOADING,
    READY,
    SHOWING;

    AdState() {
    }
}
