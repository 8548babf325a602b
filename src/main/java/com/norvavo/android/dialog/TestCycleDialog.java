/*
 * Dialog for choosing a test cycle. show(List) stores the cycles, then the flipper shows a list of
 * them (child 0) or, when there are none, a manual entry field (child 1). A pick from either path
 * is written through the database interface and the dialog is dismissed, which also asks the
 * tutorial dialog to show if needed. Cancelling ends the whole app process.
 */
package com.norvavo.android.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.R$string;
import com.norvavo.android.common.AppInfo;
import com.norvavo.android.db.DbInterface;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.session.TestCycle;
import com.norvavo.android.ui.TestCycleListAdapter;

import java.util.List;

@SuppressLint("ViewConstructor")
public class TestCycleDialog extends ApplauseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    DbInterface dbInterface;

    AppInfo appInfo;

    public EditText etxEmail;
    public ListView usersList;
    public Button chooseTestCycleButton;

    private List<TestCycle> testCycles;
    private ViewFlipper flipper;

    public TestCycleDialog(Context context) {
        super(context, R$layout.applause_testcycles);

        DaggerInjector.get().inject(this);
    }

    @Override
    public void show() {
        super.show();

        flipper = (ViewFlipper) findViewById(R$id.applause_test_cycles_layouts_flipper);
        usersList = (ListView) findViewById(R$id.applause_testcycles_users_list);
        etxEmail = (EditText) findViewById(R$id.applause_test_cycles_manual_edit);
        chooseTestCycleButton = (Button) findViewById(R$id.applause_test_cycles_select_cycle_btn);
        chooseTestCycleButton.setOnClickListener(this);

        // A null list and an empty list both count as no cycles and lead to manual entry.
        if (hasTestCycles()) {
            TestCycleListAdapter adapter = new TestCycleListAdapter(getContext(), testCycles);
            usersList.setAdapter(adapter);
            usersList.setOnItemClickListener(this);
            flipper.setDisplayedChild(0);
        } else {
            flipper.setDisplayedChild(1);
        }
    }

    public void show(List<TestCycle> testCycles) {
        this.testCycles = testCycles;

        show();
    }

    @Override
    public void onCancelled() {
        // Cancel does not return to the app: it ends the current process.
        killApp();
    }

    void killApp() {
        Process.killProcess(Process.myPid());
    }

    boolean hasTestCycles() {
        return testCycles != null && testCycles.size() > 0;
    }

    @Override
    public void onClick(View v) {
        int testCycleId;
        try {
            // The typed text is used both as the numeric id and as the cycle's text, so "42" gives
            // id 42 with text "42".
            String cycleText = etxEmail.getText().toString();
            testCycleId = Integer.parseInt(cycleText);

            TestCycle testCycle = new TestCycle(testCycleId, cycleText);
            updateTestCycle(testCycle);
            dismiss();
        } catch (Exception e) {
            int message = R$string.applause_test_cycles_empty_not_allowed;
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestCycle selectedTestCycle = (TestCycle) parent.getAdapter().getItem(position);
        // A null item from the adapter is ignored and the dialog stays open.
        if (selectedTestCycle != null) {
            updateTestCycle(selectedTestCycle);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, so both selection paths lead on to the tutorial check.
        DaggerInjector.get().getTutorialDialog().showIfNeeded();
    }

    public void updateTestCycle(TestCycle testCycle) {
        dbInterface.updateTestCycle(testCycle);
    }
}
