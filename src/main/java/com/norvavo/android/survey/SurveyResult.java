/*
 * Keeps a survey's answers as one JSON object keyed by each question's id string, where every
 * value is a JSON array, even for a single answer. put records an answer by question type:
 * multiple selection toggles entries, and slider positions are offset by the question's minimum.
 * The getters read those arrays back, falling back to -1, an empty string or an empty array when a
 * key is absent, and fromString rebuilds a result from its toString text.
 */
package com.norvavo.android.survey;

import com.norvavo.android.protocol.JsonUtils;
import com.norvavo.android.survey.model.Question;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyResult {

  JSONObject responses = new JSONObject();

  public SurveyResult() {
  }

  /**
   * Null, or text that is not valid JSON, leaves an empty result rather than failing.
   */
  public SurveyResult(String data) {
    if (data != null) {
      try {
        responses = new JSONObject(data);
      } catch (JSONException e) {
        responses = new JSONObject();
      }
    }
  }

  public static SurveyResult fromString(String jsonData) {
    return new SurveyResult(jsonData);
  }

  public void put(Question question, String data) {
    String key = question.getQuestionIdStr();

    switch (question.getType()) {
      case MULTIPLE_SELECTION:
        toggleValue(key, data);
        break;
      case SLIDER:
        // The slider case falls through into default after turning the position into an absolute
        // value: position "3" with a minimum of 10 is stored as "13". Non-numeric data throws
        // NumberFormatException.
        data = String.valueOf(Integer.valueOf(data) + question.getDefinition().getMinValue());
      default:
        putValue(key, data);
    }
  }

  /**
   * Removes the value if the array holds it and appends it otherwise: ["a","b"] toggled with "a"
   * gives ["b"], and toggled with "c" gives ["a","b","c"]. The array is rebuilt rather than edited
   * in place.
   */
  private void toggleValue(String key, String value) {
    JSONArray result = responses.optJSONArray(key);

    if (result == null) {
      result = new JSONArray();
      result.put(value);
      JsonUtils.safePut(responses, key, result);
    } else {
      JSONArray result2 = new JSONArray();

      boolean found = false;
      for (int i = 0, len = result.length(); i < len; ++i) {
        if (!result.optString(i).equals(value)) {
          result2.put(result.optString(i));
        } else {
          found = true;
        }
      }

      if (!found) {
        result2.put(value);
      }

      JsonUtils.safePut(responses, key, result2);
    }
  }

  private void putValue(String key, String value) {
    JSONArray result = new JSONArray();
    result.put(value);

    JsonUtils.safePut(responses, key, result);
  }

  /**
   * Returns the field itself, so later put calls show up in the returned object.
   */
  public JSONObject toJson() {
    return responses;
  }

  @Override
  public String toString() {
    return toJson().toString();
  }

  public int getProgress(Question question) {
    int progress = getInt(question);
    // Reverses the offset added in put: a stored 13 with a minimum of 10 gives 3, and a missing
    // answer, read as -1, gives 0.
    return progress < 0 ? 0 : (progress - question.getDefinition().getMinValue());
  }

  public boolean hasResponse(Question question) {
    return getArray(question).length() > 0;
  }

  int getInt(Question question) {
    JSONArray array = responses.optJSONArray(question.getQuestionIdStr());

    if (array == null) {
      return -1;
    } else {
      return array.optInt(0, -1);
    }
  }

  public JSONArray getArray(Question question) {
    JSONArray array = responses.optJSONArray(question.getQuestionIdStr());

    if (array == null) {
      return new JSONArray();
    } else {
      return array;
    }
  }

  public String getString(Question question) {
    JSONArray array = responses.optJSONArray(question.getQuestionIdStr());

    if (array == null) {
      return "";
    } else {
      return array.optString(0, "");
    }
  }

  public boolean contains(Question question, int value) {
    JSONArray array = responses.optJSONArray(question.getQuestionIdStr());

    if (array != null) {
      for (int i = 0, len = array.length(); i < len; ++i) {
        if (value == array.optInt(i, -1)) {
          return true;
        }
      }
    }

    return false;
  }
}
