/*
 * Maps a seek bar onto the Severity values, with snap points evenly spaced across the bar's range.
 * While dragging, the bar's drawables and label follow the nearest severity. On release the bar
 * snaps to that point and the severity is stored in the bug model. The starting position comes
 * from the bug's saved severity.
 */
package com.norvavo.android.ui;

import android.app.Fragment;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.protocol.model.Severity;

public class ProblemSeverityFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    SeekBar severitySeekBar;
    TextView severityTextView;
    float pointsPerStep;
    BugModel bug;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInjector.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.applause_problem_severity_fragment, container, false);

        severitySeekBar = (SeekBar) fragment.findViewById(R.id.applause_problem_severity_seekbar);
        severitySeekBar.setOnSeekBarChangeListener(this);
        severityTextView = (TextView) fragment.findViewById(R.id.applause_problem_severity_textview);

        // Progress units per severity step. For example, a max of 100 with 5 severities gives 100
        // / 4 = 25, placing values 0 to 4 at 0, 25, 50, 75 and 100.
        pointsPerStep = ((float) severitySeekBar.getMax()) / (Severity.values().length - 1);
        setupTextViewAndProgress(bug.getSeverity());
        return fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rounds to the nearest step while dragging: progress 60 / 25 = 2.4 rounds to 2. Only the
        // look changes here; the model is written in normalizeProgress.
        updateProgress(Severity.fromInt(Float.valueOf(Math.round(progress / pointsPerStep)).intValue()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Snapping happens on release, not on every move, so the thumb moves freely while
        // dragging.
        normalizeProgress(seekBar.getProgress());
    }

    void setupTextViewAndProgress(Severity severity) {
        // Places the thumb at the step for the given severity's value.
        float progress = severity.getValue() * pointsPerStep;
        severitySeekBar.setProgress(Float.valueOf(progress).intValue());
        severityTextView.setText(severity.getLabelRes());
        updateProgress(severity);
    }

    void normalizeProgress(int currentProgress) {
        // For example, a release at 88 gives 88 / 25 = 3.52, which rounds to 4, and progress is
        // then set to 4 * 25 = 100.
        Severity severity = Severity.fromInt(Float.valueOf(Math.round(currentProgress / pointsPerStep)).intValue());
        float progress = severity.getValue() * pointsPerStep;
        severitySeekBar.setProgress(Float.valueOf(progress).intValue());
        // The model is written only here, on release.
        bug.setSeverity(severity);
        updateProgress(severity);
    }

    void updateProgress(Severity severity) {
        // The current progress drawable's bounds are copied onto the replacement so it draws in
        // the same area.
        Rect bounds = severitySeekBar.getProgressDrawable().getBounds();
        severitySeekBar.setProgressDrawable(severity.getProgressDrawable());
        severitySeekBar.getProgressDrawable().setBounds(bounds);
        severitySeekBar.setThumb(severity.getThumbDrawable());
        severityTextView.setTextColor(severity.getTextColor());
        severityTextView.setText(severity.getLabelRes());
    }
}
