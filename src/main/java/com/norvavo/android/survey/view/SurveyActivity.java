/*
 * Hosts a survey screen and forwards its lifecycle to a presenter. onCreate has the presenter
 * parse the survey and binds the adapter to the survey container. onResume hands the activity and
 * adapter to the presenter, and onPause takes them back. newIntent builds the launching intent,
 * carrying the survey as JSON under the key the presenter reads.
 */
package com.norvavo.android.survey.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Survey;
import com.norvavo.android.util.AnimationLoader;

public class SurveyActivity extends Activity {

    SurveyPresenter presenter;

    QuestionAdapter adapter = new QuestionAdapter();
    View thanksLayout;

    /**
     * The presenter is injected at construction, so it exists before onCreate calls it.
     */
    public SurveyActivity() {
        SurveyInjector.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applause_activity_survey);
        presenter.create(savedInstanceState, getIntent());

        SurveyView surveyView = (SurveyView) findViewById(R.id.applause_survey_container);
        adapter.attach(surveyView);

        thanksLayout = findViewById(R.id.applause_survey_thank_you);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume(this, adapter);
    }

    @Override
    protected void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back never closes the screen directly; the presenter
        // shows the decline dialog instead.
        presenter.onBackPressed();
    }

    void displayThanks() {
        thanksLayout.setVisibility(View.VISIBLE);
        AnimationLoader animationLoader = DaggerInjector.get().getAnimationLoader();
        final Animation animation = animationLoader.loadAnimation(android.R.anim.fade_in);
        thanksLayout.startAnimation(animation);
    }

    public static Intent newIntent(Survey survey) {
        Context context = SurveyInjector.get().getContext();
        Intent intent = new Intent(context, SurveyActivity.class);
        // The context comes from the injector rather than from an activity, and starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SURVEY_KEY", survey.toJson().toString());
        return intent;
    }
}
