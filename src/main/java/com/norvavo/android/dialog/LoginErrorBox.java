/*
 * Shows an error message as a strip that slides in when a string resource is shown. When its close
 * view is tapped it slides out and then disappears. Views are looked up once inflation finishes,
 * so the show methods work only on an inflated instance.
 */
package com.norvavo.android.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavo.android.R$anim;
import com.norvavo.android.R$id;

public class LoginErrorBox extends LinearLayout implements View.OnClickListener, Animation.AnimationListener {

	TextView errorText;
	View closeButton;

	public LoginErrorBox(Context context) {
		super(context);
	}

	public LoginErrorBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		errorText = (TextView) findViewById(R$id.applause_login_error_text);
		closeButton = findViewById(R$id.applause_login_error_close);
		// The box itself listens for the close tap, so a call to onClick here always means close.
		closeButton.setOnClickListener(this);
	}

	public void showError(int errorRes) {
		showErrorWithoutAnimation(errorRes);

		Animation animation = AnimationUtils.loadAnimation(getContext(), R$anim.applause_login_error_box_slide_in);
		startAnimation(animation);
	}

	public void showErrorWithoutAnimation(int errorRes) {
		errorText.setText(errorRes);
		setVisibility(VISIBLE);
	}

	@Override
	public void onClick(View view) {
		Animation animation = AnimationUtils.loadAnimation(getContext(), R$anim.applause_login_error_box_slide_out);
		// Only the slide-out animation gets this listener. The slide-in started by showError has
		// none, so onAnimationEnd fires only after closing.
		animation.setAnimationListener(this);
		startAnimation(animation);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		setVisibility(GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
