package app.ads;

import sy.i_2;

/**
 * The (?s) flag lets the rest of the content span newlines.
 */
public abstract class HtmlDetector
{
  // Matches content that starts with an HTML doctype declaration.
  public static final i_2 DOCTYPE_PATTERN = new i_2("\\s*<!DOCTYPE html(?s).*", 0);
}
