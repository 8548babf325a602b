/*
 * Describes the constraints of one survey question: an option list with optional shuffling, bounds
 * on how many choices may be picked, bounds on text input length, and a slider range with labels.
 * fromJson and toJson map these to snake_case keys, and question views read the getters to build
 * their hint text. Parsing uses opt lookups, so a missing key replaces the field default with
 * zero, false or an empty string rather than keeping it.
 */
package com.norvavo.android.survey.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Definition {

  /**
   * Kept in insertion order. getOptions returns this list itself, so a caller that modifies the
   * returned list changes the definition.
   */
  List<Option> options = new ArrayList<>();
  boolean mixedOrder = false;
  long minNumberOfChoices = -1;
  /**
   * (1 << 16) - 1 is 65535, the upper bound used when the object is built directly. fromJson
   * replaces it with 0 if max_number_of_choices is absent.
   */
  long maxNumberOfChoices = (1 << 16) - 1;

  long minLength = -1;
  long maxLength = (1 << 16) - 1;

  String minValueLabel = "";
  String maxValueLabel = "";
  int minValue = -1;
  int maxValue = -1;

  public List<Option> getOptions() {
    return options;
  }

  /**
   * Returns the stored list unchanged when mixedOrder is false. Otherwise it shuffles a copy, so
   * the stored order is kept and each call can give a different order.
   */
  public List<Option> getMixedOptions() {
    if (!mixedOrder) {
      return getOptions();
    }
    List<Option> reorderedOptions = new ArrayList<>(getOptions());
    Collections.shuffle(reorderedOptions);
    return reorderedOptions;
  }

  public void addOption(Option option) {
    this.options.add(option);
  }

  public void setMixedOrder(boolean mixedOrder) {
    this.mixedOrder = mixedOrder;
  }

  public long getMinNumberOfChoices() {
    return minNumberOfChoices;
  }

  public void setMinNumberOfChoices(long minNumberOfChoices) {
    this.minNumberOfChoices = minNumberOfChoices;
  }

  public long getMaxNumberOfChoices() {
    return maxNumberOfChoices;
  }

  public void setMaxNumberOfChoices(long maxNumberOfChoices) {
    this.maxNumberOfChoices = maxNumberOfChoices;
  }

  public long getMinLength() {
    return minLength;
  }

  public void setMinLength(long minLength) {
    this.minLength = minLength;
  }

  public long getMaxLength() {
    return maxLength;
  }

  public void setMaxLength(long maxLength) {
    this.maxLength = maxLength;
  }

  public void setMinValueLabel(String minValueLabel) {
    this.minValueLabel = minValueLabel;
  }

  public void setMaxValueLabel(String maxValueLabel) {
    this.maxValueLabel = maxValueLabel;
  }

  public int getMinValue() {
    return minValue;
  }

  public void setMinValue(int minValue) {
    this.minValue = minValue;
  }

  public int getMaxValue() {
    return maxValue;
  }

  public void setMaxValue(int maxValue) {
    this.maxValue = maxValue;
  }

  public static Definition fromJson(JSONObject json) throws JSONException {
    Definition definition = new Definition();
    definition.setMixedOrder(json.optBoolean("mixed_order"));
    // optLong returns 0 for a missing key, so an absent max_input_length sets the maximum to 0,
    // not 65535.
    definition.setMaxLength(json.optLong("max_input_length"));
    definition.setMinLength(json.optLong("min_input_length"));
    definition.setMinNumberOfChoices(json.optLong("min_number_of_choices"));
    definition.setMaxNumberOfChoices(json.optLong("max_number_of_choices"));
    definition.setMaxValue(json.optInt("max_slider_value"));
    definition.setMinValue(json.optInt("min_slider_value"));
    definition.setMaxValueLabel(json.optString("max_slider_value_label"));
    definition.setMinValueLabel(json.optString("min_slider_value_label"));

    // An absent or non-array options value leaves the list empty. getJSONObject below throws if an
    // element is not an object, which aborts the whole parse.
    JSONArray options = json.optJSONArray("options");
    if (options != null) {
      for (int i = 0; i < options.length(); ++i) {
        JSONObject option = options.getJSONObject(i);
        definition.addOption(Option.fromJson(option));
      }
    }
    return definition;
  }

  public JSONObject toJson() throws JSONException {
    JSONObject jsonDefinition = new JSONObject();
    jsonDefinition.put("mixed_order", this.mixedOrder);
    jsonDefinition.put("max_input_length", this.maxLength);
    jsonDefinition.put("min_input_length", this.minLength);
    jsonDefinition.put("min_number_of_choices", this.minNumberOfChoices);
    jsonDefinition.put("max_number_of_choices", this.maxNumberOfChoices);
    jsonDefinition.put("max_slider_value", this.maxValue);
    jsonDefinition.put("min_slider_value", this.minValue);
    jsonDefinition.put("max_slider_value_label", this.maxValueLabel);
    jsonDefinition.put("min_slider_value_label", this.minValueLabel);

    // Options are written even when there are none, as an empty array, so fromJson reads back the
    // same empty list.
    JSONArray options = new JSONArray();
    for (Option option : this.options) {
      options.put(option.toJson());
    }
    jsonDefinition.put("options", options);
    return jsonDefinition;
  }
}
