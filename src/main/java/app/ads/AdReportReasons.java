/*
 * Builds a fixed lookup table in a static initializer, from report reason codes 1 to 6 to each
 * reason's text; looking up any other code returns null.
 */
package app.ads;

public abstract class AdReportReasons {
  public static final ReasonMap REASONS;

  static {
    ReasonMap reasons = new ReasonMap();
    reasons.put(1, "The ad is covering the page content");
    reasons.put(2, "There is no ad shown here");
    reasons.put(3, "The ad is inappropriate");
    reasons.put(4, "The ad is malicious");
    reasons.put(5, "I am not interested in this ad");
    reasons.put(6, "This ad is not appropriate for my age");
    REASONS = reasons;
  }
}
