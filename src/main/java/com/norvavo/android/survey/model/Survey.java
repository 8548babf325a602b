/*
 * Models one survey: its key, the texts for the prompt and the form, branding, and an ordered list
 * of questions, parsed from and written to JSON. fromJson requires every text key and the
 * questions array, and it throws on a question of unknown type. fromString turns null input or any
 * JSON parse failure into an empty Survey. Equality and hashing use only surveyKey, so two surveys
 * with the same key are equal even if their content differs.
 */
package com.norvavo.android.survey.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Survey {

  String surveyKey = "";
  String title = "";
  String description = "";
  String promptHeader = "";
  String promptBody = "";
  String okButtonTitle = "";
  String cancelButtonTitle = "";
  List<Question> questions = new ArrayList<>();
  /**
   * Defaults to a Branding with empty strings, so toJson can write a branding object even when the
   * input had none.
   */
  Branding branding = new Branding();

  public String getSurveyKey() {
    return surveyKey;
  }

  public void setSurveyKey(String surveyKey) {
    this.surveyKey = surveyKey;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getPromptHeader() {
    return promptHeader;
  }

  public void setPromptHeader(String promptHeader) {
    this.promptHeader = promptHeader;
  }

  public String getPromptBody() {
    return promptBody;
  }

  public void setPromptBody(String promptBody) {
    this.promptBody = promptBody;
  }

  public String getOkButtonTitle() {
    return okButtonTitle;
  }

  public void setOkButtonTitle(String okButtonTitle) {
    this.okButtonTitle = okButtonTitle;
  }

  public String getCancelButtonTitle() {
    return cancelButtonTitle;
  }

  public void setCancelButtonTitle(String cancelButtonTitle) {
    this.cancelButtonTitle = cancelButtonTitle;
  }

  public void setBranding(Branding branding) {
    this.branding = branding;
  }

  public List<Question> getQuestions() {
    return questions;
  }

  public void addQuestion(Question question) {
    this.questions.add(question);
  }

  public static Survey fromJson(JSONObject json) throws JSONException {
    Survey survey = new Survey();
    // getString throws JSONException when a key is missing, so each of these text fields is
    // mandatory, unlike branding.
    survey.setSurveyKey(json.getString("survey_key"));
    survey.setTitle(json.getString("title"));
    survey.setDescription(json.getString("description"));
    survey.setPromptHeader(json.getString("prompt_header"));
    survey.setPromptBody(json.getString("prompt_body"));
    survey.setOkButtonTitle(json.getString("ok_button_title"));
    survey.setCancelButtonTitle(json.getString("cancel_button_title"));

    JSONObject branding = json.optJSONObject("branding");
    if (branding != null) {
      survey.setBranding(Branding.fromJson(branding));
    }

    JSONArray questionList = json.getJSONArray("questions");
    for (int i = 0; i < questionList.length(); i++) {
      Question question = Question.fromJson(questionList.getJSONObject(i));
      // A question whose type parsed as UNKNOWN aborts the whole parse. Because the exception
      // extends JSONException, fromString catches it and returns an empty Survey.
      if (question.getType() == QuestionType.UNKNOWN) {
        throw new UnknownQuestionTypeException("Unknown question type: " + questionList.getJSONObject(i));
      }
      survey.addQuestion(question);
    }

    return survey;
  }

  /**
   * Does not throw for null content, malformed JSON, missing required keys or unknown question
   * types. All of these yield a new Survey whose key is an empty string.
   */
  public static Survey fromString(String content) {
    try {
      if (content == null) {
        return new Survey();
      }

      JSONObject json = new JSONObject(content);
      return fromJson(json);
    } catch (JSONException e) {
      return new Survey();
    }
  }

  /**
   * JSONException is caught and printed here, so a failure partway through returns a partly filled
   * object instead of throwing.
   */
  public JSONObject toJson() {
    JSONObject jsonSurvey = new JSONObject();
    try {
      jsonSurvey.put("survey_key", this.surveyKey);
      jsonSurvey.put("title", this.title);
      jsonSurvey.put("description", this.description);
      jsonSurvey.put("prompt_header", this.promptHeader);
      jsonSurvey.put("prompt_body", this.promptBody);
      jsonSurvey.put("ok_button_title", this.okButtonTitle);
      jsonSurvey.put("cancel_button_title", this.cancelButtonTitle);
      jsonSurvey.put("branding", this.branding.toJson());
      JSONArray jsonQuestions = new JSONArray();
      for (Question question : this.questions) {
        jsonQuestions.put(question.toJson());
      }
      jsonSurvey.put("questions", jsonQuestions);

    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonSurvey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || Survey.class != o.getClass()) return false;

    Survey survey = (Survey) o;

    // A null-safe comparison of the keys alone; all other fields are ignored.
    return surveyKey != null ? surveyKey.equals(survey.surveyKey) : survey.surveyKey == null;
  }

  @Override
  public int hashCode() {
    return surveyKey != null ? surveyKey.hashCode() : 0;
  }

  /**
   * Extending JSONException lets code that already handles JSON errors catch this case without a
   * separate clause.
   */
  public static class UnknownQuestionTypeException extends JSONException {
    public UnknownQuestionTypeException(String s) {
      super(s);
    }
  }
}
