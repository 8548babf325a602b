/*
 * Drives one survey screen: it loads the survey and the answers collected so far, redraws them on
 * each resume, records every answer change, and runs the submit and decline dialogs. It holds the
 * activity and adapter only between resume and pause, so calls that use them must come while the
 * screen is resumed. Submitting stores the answers and shows the thank-you view; three seconds
 * later it finishes the screen and puts the SDK online. A finish that lands while the screen is
 * paused is carried out by the next resume.
 */
package com.norvavo.android.survey.view;

import android.content.Intent;
import android.os.Bundle;

import com.norvavo.android.SdkApi;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.SurveyScheduler;
import com.norvavo.android.survey.SurveyValidator;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Question;
import com.norvavo.android.survey.model.Survey;

public class SurveyPresenter {

    SurveyScheduler surveyScheduler;
    SdkApi sdkApi;

    SurveyValidator validator;

    Survey survey = null;
    SurveyResult response;

    SurveyActivity surveyActivity;
    QuestionAdapter questionAdapter;
    boolean finished;

    public SurveyPresenter() {
        SurveyInjector.get().inject(this);
	   	validator = new SurveyValidator();
    }

    /**
     * Saved state wins over the intent. The finished flag is reset only on a fresh start and is
     * not written to the bundle.
     */
    public void create(Bundle savedInstanceState, Intent intent) {
        if(savedInstanceState != null) {
            survey = Survey.fromString(savedInstanceState.getString("SURVEY_KEY"));
            response = SurveyResult.fromString(savedInstanceState.getString("RESPONSES_KEY"));
        } else {
            // A missing survey extra falls back to an empty string before parsing.
            survey = Survey.fromString(intent.getExtras().getString("SURVEY_KEY", ""));
            response = new SurveyResult();
            finished = false;
        }
    }

    public void resume(SurveyActivity surveyActivity, QuestionAdapter questionAdapter) {
        this.surveyActivity = surveyActivity;
        // The adapter is assigned before draw so that any onUpdate triggered while drawing finds
        // it set.
        this.questionAdapter = questionAdapter;
        this.questionAdapter.draw(survey, response);
        // A survey finished while the screen was paused closes it on return.
        if (finished) {
            surveyActivity.finish();
        }
    }

    public void pause() {
        surveyActivity = null;
        this.questionAdapter = null;
    }

    public void saveState(Bundle outState) {
        outState.putString("SURVEY_KEY", survey.toJson().toString());
        outState.putString("RESPONSES_KEY", response.toJson().toString());
    }

    /**
     * On failure, errors are shown for every question. On success, nothing is stored until the
     * user confirms the dialog.
     */
    public void onSubmit() {
        if (validator.validate(survey, response)) {
            displayFinishedSurvey();
        } else {
            questionAdapter.showErrors(response, survey);
            questionAdapter.setSendButtonState(response, survey);
        }
    }

    public void onUpdate(Question question, String input) {
        response.put(question, input);
        // Only the changed question's errors are refreshed, while the send button is rechecked
        // against the whole survey.
        questionAdapter.showErrors(response, question);
        questionAdapter.setSendButtonState(response, survey);
    }

    public void onBackPressed() {
        SurveyDeclineDialog surveyDeclineDialog = SurveyInjector.get().getSurveyDeclineDialog();
        surveyDeclineDialog.setPresenter(this);
        surveyDeclineDialog.show();
    }

    public void dismissDeclineDialog(SurveyDeclineDialog dialog) {
        dialog.dismiss();
    }

    public void declineSurvey(SurveyDeclineDialog dialog) {
        surveyActivity.finish();
        surveyScheduler.onDecline(survey);
        dialog.dismiss();
    }

    void displayFinishedSurvey() {
        SurveyConfirmDialog surveyConfirmDialog = SurveyInjector.get().getSurveyConfirmDialog();
        surveyConfirmDialog.setPresenter(this);
        surveyConfirmDialog.show();
    }

    public void confirmSurvey(SurveyConfirmDialog dialog) {
        dialog.dismiss();
        surveyScheduler.store(response);
        surveyActivity.displayThanks();
        // The runnable keeps a reference to this presenter until it runs, 3000 ms later.
        DaggerInjector.get().getHandler().postDelayed(new DismissRunnable(this), 3000L);
    }

    static class DismissRunnable implements Runnable {
        private SurveyPresenter surveyPresenter;

        DismissRunnable(SurveyPresenter surveyPresenter) {
            this.surveyPresenter = surveyPresenter;
        }

        @Override
        public void run() {
            surveyPresenter.finishSurvey();
        }
    }

    public void finishSurvey() {
        finished = true;
        // A null activity means the screen is paused; the flag set above makes resume finish it
        // then.
        if (this.surveyActivity != null) {
            this.surveyActivity.finish();
        }
        // The SDK goes online once the survey is finished.
        this.sdkApi.goOnline();
    }

    public void dismissSubmitDialog(SurveyConfirmDialog dialog) {
        dialog.dismiss();
    }
}
