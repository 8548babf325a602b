/*
 * Prompts the user to take a survey, using the survey's own header, body and button titles.
 * setSurvey must be called before the dialog builds its views, because every setup method reads
 * the survey. Accepting opens the survey screen through the dialog presenter, and cancelling or
 * refusing marks the survey as declined with the scheduler.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.dialog.AlertDialog;
import com.norvavo.android.survey.model.Survey;

public class SurveyDialog extends AlertDialog implements View.OnClickListener {

    Survey survey;
    SurveyDialogPresenter surveyDialogPresenter = new SurveyDialogPresenter();

    public SurveyDialog(Context context) {
        super(context);
    }

    public void setSurvey(Survey survey){
        this.survey = survey;
    }

    /**
     * Cancelling the dialog is treated the same as pressing the left button.
     */
    @Override
    public void onCancelled(){
        super.onCancelled();
        surveyDialogPresenter.declineSurvey(survey);
    }

    @Override
    public void setupTitle(TextView titleView) {
        super.setupTitle(titleView);
        titleView.setText(survey.getPromptHeader());
    }

    @Override
    public void setupBody(TextView bodyView) {
        super.setupBody(bodyView);
        bodyView.setText(survey.getPromptBody());
    }

    @Override
    public void setupRightButton(Button rightBtn) {
        super.setupRightButton(rightBtn);
        rightBtn.setText(survey.getOkButtonTitle());
        rightBtn.setTextColor(getPositiveColor());
        rightBtn.setOnClickListener(this);
    }

    @Override
    public void setupLeftButton(Button leftBtn) {
        super.setupLeftButton(leftBtn);
        leftBtn.setText(survey.getCancelButtonTitle());
        leftBtn.setTextColor(getPositiveColor());
        leftBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Here buttons are told apart by resource id. The dialog is dismissed after every click,
        // including clicks on any other view.
        int viewId = v.getId();
        if (viewId == R.id.applause_generic_dialog_right_btn) {
            surveyDialogPresenter.displaySurvey(survey);
        } else if (viewId == R.id.applause_generic_dialog_left_btn) {
            surveyDialogPresenter.declineSurvey(survey);
        }
        dismiss();
    }
}
