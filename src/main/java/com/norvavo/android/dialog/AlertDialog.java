/*
 * Builds a two-button alert on the shared dialog base. The base constructor calls attachViews,
 * which looks up the title, the body and the two buttons. show then fills them through four setup
 * hooks that subclasses override, and reveals each view whose text is non-empty. The hooks run
 * only after super.show has handed the dialog to the navigation layer, so overrides cannot rely on
 * being called earlier.
 */
package com.norvavo.android.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvavo.android.R$color;
import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;

public class AlertDialog extends ApplauseDialog {

    /**
     * These fields have no initializers, so the values attachViews assigns during the base
     * constructor survive. An initializer here would reset them to null after super returns.
     */
    public TextView title, body;
    public Button rightBtn, leftBtn;

    public AlertDialog(Context context) {
        super(context, R$layout.applause_dialog_generic);
    }

    /**
     * Method called on dialog show. Used to properly setup dialog views.
     */
    @Override
    public void show() {
        super.show();
        setupTitle(title);
        setupBody(body);
        setupRightButton(rightBtn);
        setupLeftButton(leftBtn);
        showIfSet(title);
        showIfSet(body);
        showIfSet(rightBtn);
        showIfSet(leftBtn);
    }

    /**
     * Find all views required to setup dialog.
     */
    @Override
    void attachViews() {
        super.attachViews();
        title = (TextView) findViewById(R$id.applause_generic_dialog_title);
        body = (TextView) findViewById(R$id.applause_generic_dialog_body);
        rightBtn = (Button) findViewById(R$id.applause_generic_dialog_right_btn);
        leftBtn = (Button) findViewById(R$id.applause_generic_dialog_left_btn);
    }

    public void setupTitle(TextView title) {
    }

    public void setupBody(TextView body) {
    }

    public void setupRightButton(Button rightBtn) {
    }

    public void setupLeftButton(Button leftBtn) {
    }

    public ColorStateList getNegativeColor() {
        return getResources().getColorStateList(R$color.applause_dialog_button_text_negative);
    }

    public ColorStateList getPositiveColor() {
        return getResources().getColorStateList(R$color.applause_dialog_button_text_positive);
    }

    /**
     * Only ever sets VISIBLE; an empty or null text leaves the view's visibility as the layout
     * left it.
     */
    void showIfSet(TextView view) {
        if (!TextUtils.isEmpty(view.getText())) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
