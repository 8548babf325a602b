/*
 * Holds a survey's visual branding as four strings and converts it to and from JSON under the keys
 * logo_url, header_bg_color, button_bg_color and button_txt_color. A key missing from the input
 * reads as an empty string, so a parsed object writes all four keys back out.
 */
package com.norvavo.android.survey.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Branding {

  /**
   * Each field starts empty so toJson has a value to write even when no setter was called.
   */
  String companyLogo = "";
  String headerColor = "";
  String buttonBackgroundColor = "";
  String buttonTextColor = "";

  public void setCompanyLogo(String companyLogo) {
    this.companyLogo = companyLogo;
  }

  public void setHeaderColor(String headerColor) {
    this.headerColor = headerColor;
  }

  public void setButtonBackgroundColor(String buttonBackgroundColor) {
    this.buttonBackgroundColor = buttonBackgroundColor;
  }

  public void setButtonTextColor(String buttonTextColor) {
    this.buttonTextColor = buttonTextColor;
  }

  public static Branding fromJson(JSONObject json) throws JSONException {
    Branding branding = new Branding();
    // optString yields an empty string for a missing key instead of throwing, so partial branding
    // objects still parse.
    branding.setCompanyLogo(json.optString("logo_url"));
    branding.setHeaderColor(json.optString("header_bg_color"));
    branding.setButtonBackgroundColor(json.optString("button_bg_color"));
    branding.setButtonTextColor(json.optString("button_txt_color"));
    return branding;
  }

  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("logo_url", companyLogo);
    json.put("header_bg_color", headerColor);
    json.put("button_bg_color", buttonBackgroundColor);
    json.put("button_txt_color", buttonTextColor);
    return json;
  }
}
