/*
 * Carries out the two outcomes of the survey prompt: opening the survey screen, or reporting a
 * decline to the scheduler.
 */
package com.norvavo.android.survey.view;

import android.content.Context;

import com.norvavo.android.survey.SurveyScheduler;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Survey;
import com.norvavo.android.ui.controller.ActivityController;

public class SurveyDialogPresenter {

    SurveyScheduler surveyScheduler;
    Context context;
    ActivityController activityController;

    public SurveyDialogPresenter() {
        SurveyInjector.get().inject(this);
    }

    public void displaySurvey(Survey survey) {
        // The intent carries the survey as JSON and is started from the injected context.
        activityController.startActivity(context, SurveyActivity.newIntent(survey));
    }

    public void declineSurvey(Survey survey){
        surveyScheduler.onDecline(survey);
    }
}
