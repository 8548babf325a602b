/*
 * A single numbered step row holding an EditText for the action, a TextView with its 1-based
 * number, and an add-after button. Its views are found in onFinishInflate, so the row must be
 * inflated from a layout before setPosition, setText or setStepTextWatcher run. Focus changes and
 * add-after clicks are passed to the attached StepTextWatcher, which also gets the EditText's text
 * changes.
 */
package com.norvavo.android.ui.steps;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;

public class StepView extends FrameLayout implements View.OnFocusChangeListener {
    TextView addAfterButton;
    EditText editText;
    TextView textView;
    /**
     * Index among sibling steps; -1 until setPosition is first called.
     */
    int position = -1;

    StepTextWatcher stepTextWatcher;
    /**
     * Colours for the number label, read once in init and swapped in onFocusChange.
     */
    int labelColor;
    int labelFocusedColor;

    public StepView(Context context) {
        super(context);

        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        DaggerInjector.get().inject(this);
        labelColor = getResources().getColor(R.color.applause_report_problem_label_color);
        labelFocusedColor = getResources().getColor(R.color.applause_report_problem_label_color_focused);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // The shown number is 1-based: position 0 displays 1 and position 2 displays 3.
        this.textView.setText(String.valueOf(position + 1));

        // Only the first step gets the first-action hint; every later step gets the hint for
        // further actions.
        if (position == 0) {
            this.editText.setHint(R.string.applause_problem_action_performed_label);
        } else {
            this.editText.setHint(R.string.applause_problem_action_performed_hint_more);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        editText = (EditText) findViewById(R.id.applause_problem_action_performed_edittext);
        editText.setOnFocusChangeListener(this);
        textView = (TextView) findViewById(R.id.applause_problem_action_performed_position);
        addAfterButton = (TextView) findViewById(R.id.applause_problem_action_performed_add_after);
        addAfterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddAfterButtonClicked();
            }
        });
    }

    private void onAddAfterButtonClicked() {
        // Hands the click to the watcher, so a watcher must be attached before the button is
        // tapped.
        stepTextWatcher.onAddAfterClicked(this);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String newText) {
        editText.setText(newText);
    }

    public void setStepTextWatcher(StepTextWatcher textWatcher) {
        // Removes the old watcher first, so a replaced watcher stops getting edits and only one
        // watcher fires for each change.
        if (stepTextWatcher != null) {
            editText.removeTextChangedListener(stepTextWatcher);
        }

        stepTextWatcher = textWatcher;
        editText.addTextChangedListener(textWatcher);
    }

    public void showAddAfterButton(boolean doShow) {
        addAfterButton.setVisibility(doShow ? VISIBLE : GONE);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        textView.setTextColor(hasFocus ? labelFocusedColor : labelColor);

        if (stepTextWatcher != null) {
            stepTextWatcher.onFocusChange(this, hasFocus);
        }
    }

    public void setFocus() {
        // Fakes a tap at (10,10) inside the EditText: a down event at time t, then an up event 6
        // ms later with the same down time, so the EditText handles one short press as it would
        // from a finger.
        long t = SystemClock.uptimeMillis();
        MotionEvent motionEventDown = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        editText.dispatchTouchEvent(motionEventDown);

        MotionEvent motionEventUp = MotionEvent.obtain(t + 6L, t, MotionEvent.ACTION_UP, 10f, 10f, 0);
        editText.dispatchTouchEvent(motionEventUp);
    }
}
