/*
 * Vertical list of StepView rows that ends with one empty trailing step for typing a new action.
 * The trailing step carries the shared newActionTextWatcher, and the other steps carry their own
 * StepTextWatcher. Each change to the rows renumbers them, recomputes the add-after buttons and
 * shows or hides the label. While resumed, each change also copies the text of every step except
 * the trailing one into the injected bug. setLabel must be called before any of these run, since
 * they use the label.
 */
package com.norvavo.android.ui.steps;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.ui.widget.MagicLabel;

import java.util.List;

import javax.inject.Inject;

public class StepsLayout extends LinearLayout implements StepsOperations {
    @Inject
    BugModel bug;
    @Inject
    LayoutInflater layoutInflater;

    MagicLabel label = null;

    NewStepTextWatcher newActionTextWatcher;
    int labelColor;
    int labelFocusedColor;
    /**
     * Gates storeInBug: true between resume and pause, so edits made while paused leave the bug
     * untouched.
     */
    boolean isResumed = false;

    public StepsLayout(Context context) {
        super(context);

        init();
    }

    public StepsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public StepsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    void init() {
        if (!isInEditMode()) {
            DaggerInjector.get().inject(this);
        }

        newActionTextWatcher = new NewStepTextWatcher(this);

        labelColor = getResources().getColor(R.color.applause_report_problem_label_color);
        labelFocusedColor = getResources().getColor(R.color.applause_report_problem_label_color_focused);
    }

    public void setActions(List<String> actionsList) {
        // Example: two actions fill children 0 and 1, then child 2 becomes the empty trailing
        // step, so the rows are numbered 1 to 3.
        int count = 0;
        for (; count < actionsList.size(); count++) {
            setStepView(count, actionsList.get(count));
        }

        // Empty EditText
        setStepView(count, null).setStepTextWatcher(newActionTextWatcher);
    }

    public void setLabel(MagicLabel label) {
        this.label = label;
    }

    StepView setStepView(int position, String actionText) {
        StepView stepView = getOrCreate(position);

        // Skips setText when the text is unchanged, so the current text is not reset and the
        // watchers get no callback for a non-edit.
        if (!stepView.getText().equals(actionText)) {
            stepView.setText(actionText);
        }

        stepView.setPosition(position);

        return stepView;
    }

    StepView createStep() {
        StepView stepView = (StepView) layoutInflater.inflate(R.layout.applause_problem_action_performed_step, this, false);
        stepView.setStepTextWatcher(new StepTextWatcher(this));
        return stepView;
    }

    StepView getOrCreate(int position) {
        // getChildAt returns null for an index past the last child, so a position equal to the
        // child count appends a new step at the end.
        StepView stepView = (StepView) getChildAt(position);
        if (stepView == null) {
            stepView = createStep();
            addView(stepView);
        }

        return stepView;
    }

    public void addNew() {
        // Needs at least one child. The current trailing step becomes a regular step with its own
        // watcher, and a new empty step with newActionTextWatcher is appended after it.
        StepView existingStepView = (StepView) getChildAt(getChildCount() - 1);
        existingStepView.setStepTextWatcher(new StepTextWatcher(this));

        StepView stepView = setStepView(getChildCount(), null);
        stepView.setStepTextWatcher(newActionTextWatcher);

        updateAddButtons();
        toggleLabel();

        storeInBug();
    }

    void storeInBug() {
        if (isResumed) {
            // If we have not paused, update actions performed in bug
            bug.clearActions();
            // Stops one short of the child count to leave out the trailing empty step; with three
            // children, only the first two texts become actions.
            for (int i = 0; i < getChildCount() - 1; i++) {
                StepView stepView = (StepView) getChildAt(i);
                bug.addAction(stepView.getText());
            }
        }
    }

    public void addAfter(int position) {
        // Add new EditText
        StepView stepView = createStep();
        // Inserted just after the clicked step; its number is set again by resetPositionNumbers
        // once the later rows have shifted.
        stepView.setPosition(position + 1);
        addView(stepView, position + 1);

        resetPositionNumbers();
        updateAddButtons();

        // Moves focus to the new step and clears it from every other step.
        for (int i = 0; i < getChildCount(); i++) {
            StepView sv = (StepView) getChildAt(i);
            if (sv == stepView) {
                sv.setFocus();
            } else {
                sv.clearFocus();
            }
        }

        toggleLabel();

        storeInBug();
    }

    public void removeEmpty(int position) {
        removeViewAt(position);

        resetPositionNumbers();

        updateAddButtons();

        toggleLabel();

        storeInBug();
    }

    public void updateAddButtons() {
        for (int i = 0; i < getChildCount(); i++) {
            StepView currStepView = (StepView) getChildAt(i);

            StepView nextStepView = null;
            // The last child has no successor, so nextStepView stays null and its button is
            // hidden.
            if (i < getChildCount() - 1) {
                nextStepView = (StepView) getChildAt(i + 1);
            }

            // The button shows only when this step and the next both have text. Example: texts a,
            // b and empty give visible, hidden, hidden.
            if (TextUtils.isEmpty(currStepView.getText())) {
                currStepView.showAddAfterButton(false);
            } else if (nextStepView == null) {
                currStepView.showAddAfterButton(false);
            } else if (TextUtils.isEmpty(nextStepView.getText())) {
                currStepView.showAddAfterButton(false);
            } else {
                currStepView.showAddAfterButton(true);
            }
        }

        toggleLabel();

        storeInBug();
    }

    public void propagateFocus(boolean hasFocus) {
        label.setTextColor(hasFocus ? labelFocusedColor : labelColor);
    }

    void toggleLabel() {
        // One child means only the empty trailing step exists, so the label is hidden.
        if (getChildCount() == 1) {
            label.hide();
        } else {
            label.show();
        }
    }

    void resetPositionNumbers() {
        for (int i = 0; i < getChildCount(); i++) {
            StepView stepView = (StepView) getChildAt(i);
            stepView.setPosition(i);
        }
    }

    public void pause() {
        bug.cleanupEmptyActionsPerformed();
        isResumed = false;
    }

    public void resume() {
        isResumed = true;
    }
}
