/*
 * Asks the user to confirm submitting a survey, with submit on the right button and cancel on the
 * left. Both buttons route their clicks to onClick, which hands the outcome to the presenter.
 * setPresenter must therefore be called before the dialog can be clicked.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.dialog.AlertDialog;

public class SurveyConfirmDialog extends AlertDialog implements View.OnClickListener{

    SurveyPresenter presenter;

    public SurveyConfirmDialog(Context context) {
        super(context);
    }

    public void setPresenter(SurveyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setupTitle(TextView titleView) {
        super.setupTitle(titleView);
        titleView.setText(R.string.applause_survey_submit_alert_title);
    }

    @Override
    public void setupBody(TextView bodyView) {
        super.setupBody(bodyView);
        bodyView.setText(R.string.applause_survey_submit_alert_message);
    }

    @Override
    public void setupRightButton(Button rightBtn) {
        super.setupRightButton(rightBtn);
        rightBtn.setText(R.string.applause_survey_submit_alert_submit_button);
        // Registering this dialog as the listener routes the click to onClick below.
        rightBtn.setOnClickListener(this);
        rightBtn.setTextColor(getPositiveColor());
    }

    @Override
    public void setupLeftButton(Button leftBtn) {
        super.setupLeftButton(leftBtn);
        leftBtn.setText(R.string.applause_survey_submit_alert_cancel_button);
        leftBtn.setOnClickListener(this);
        leftBtn.setTextColor(getPositiveColor());
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the dialog's inherited button fields, not by id.
        // A click on any other view does nothing.
        if (v == rightBtn) {
            presenter.confirmSurvey(this);
        } else if (v == leftBtn) {
            presenter.dismissSubmitDialog(this);
        }
    }
}
