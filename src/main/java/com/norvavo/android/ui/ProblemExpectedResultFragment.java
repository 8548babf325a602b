/*
 * Edit field for the bug's expected result, kept in step with the bug model. The text is loaded
 * from the model when the view is built, and every edit is written back. A label watcher also
 * follows the text. Focus switches the label between the normal and focused colors, both read from
 * resources in onCreate.
 */
package com.norvavo.android.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvavo.android.R;
import com.norvavo.android.dialog.LoginDialogLabelWatcher;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.ui.widget.MagicLabel;

public class ProblemExpectedResultFragment extends Fragment
        implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Read in onCreateView and written on every edit, so it must be non-null by the time the view
     * is built.
     */
    BugModel bug;

    MagicLabel label;
    EditText editText;
    int labelColor;
    int labelFocusedColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInjector.get().inject(this);
        // The colors are resolved once here, so onFocusChange only swaps stored ints.
        labelColor = getResources().getColor(R.color.applause_report_problem_label_color);
        labelFocusedColor = getResources().getColor(R.color.applause_report_problem_label_color_focused);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.applause_problem_expected_result_fragment, container, false);
        label = (MagicLabel) fragment.findViewById(R.id.applause_problem_expected_result_label);
        editText = (EditText) fragment.findViewById(R.id.applause_problem_expected_result_edittext);
        // The label watcher is added before setText, so it also sees the initial text.
        editText.addTextChangedListener(new LoginDialogLabelWatcher(label));
        editText.addTextChangedListener(this);
        // This fragment is already registered as a watcher, so loading the model's value fires
        // afterTextChanged and writes the same text back to the model.
        editText.setText(bug.getExpectedResult());
        editText.setOnFocusChangeListener(this);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the whole text after each change; an empty field stores an empty string.
        bug.setExpectedResult(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused color while editing, normal color otherwise.
        if (hasFocus) {
            label.setTextColor(labelFocusedColor);
        } else {
            label.setTextColor(labelColor);
        }
    }
}
