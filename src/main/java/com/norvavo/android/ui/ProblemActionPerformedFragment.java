/*
 * Shows the bug's performed-action steps in a steps layout that receives a label which starts out
 * hidden. On every resume the steps are reloaded from the bug model and the layout resumed. On
 * pause the layout is paused before the fragment, so its pause and resume follow the fragment's
 * lifecycle.
 */
package com.norvavo.android.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.ui.steps.StepsLayout;
import com.norvavo.android.ui.widget.MagicLabel;

public class ProblemActionPerformedFragment extends Fragment {

    BugModel bug;
    StepsLayout stepsContainer;
    MagicLabel label;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bug = DaggerInjector.get().getBug();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.applause_problem_action_performed_fragment, container, false);
        label = (MagicLabel) fragment.findViewById(R.id.applause_problem_action_performed_label);
        // Hidden before it is handed to the steps layout, so it starts out not shown.
        label.hide();
        stepsContainer = (StepsLayout) fragment.findViewById(R.id.applause_steps_container);
        stepsContainer.setLabel(label);
        return fragment;
    }

    @Override
    public void onPause() {
        // The steps layout is paused before super.onPause.
        stepsContainer.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Actions are set before resume, so the layout resumes with the bug's current list.
        stepsContainer.setActions(bug.getActionPerformed());
        stepsContainer.resume();
    }
}
