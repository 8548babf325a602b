/*
 * Shows a report's attachments in a horizontal list and, when the current test cycle is valid, a
 * label naming that cycle. Subclasses pick which shared report model supplies the attachments. The
 * base class rebuilds the list adapter from that model each time the fragment resumes and each
 * time the image operation manager reports a finished operation. onResume calls register on
 * imageOperationManager, so that field must be set before the fragment resumes.
 */
package com.norvavo.android.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.session.TestCycle;
import com.norvavo.android.ui.operations.AddAttachmentOperationsImpl;
import com.norvavo.android.ui.operations.EditAttachmentOperations;
import com.norvavo.android.ui.widget.HorizontalList;
import com.norvavo.android.util.ImageOperationManager;

public abstract class AbstractAttachmentsFragment extends Fragment implements ImageOperationManager.Callback {

    public ImageOperationManager imageOperationManager;

    public TextView testCycleTextView;
    public HorizontalList horizontalListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInjector.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.applause_report_preview_fragment, container, false);
        horizontalListView = (HorizontalList) fragment.findViewById(R.id.applause_report_attachments_list);
        testCycleTextView = (TextView) fragment.findViewById(R.id.applause_report_test_cycle_name);
        // The label keeps its layout visibility unless the current test cycle is valid. Only then
        // is it shown and filled with the cycle's name through the formatted label string.
        TestCycle testCycle = DaggerInjector.get().getDbInterface().getCurrentTestCycle();
        if (testCycle.isValid()) {
            testCycleTextView.setVisibility(View.VISIBLE);
            String text = getString(R.string.applause_report_attachments_test_cycle_label, testCycle.getName());
            testCycleTextView.setText(text);
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list first, so the resumed screen shows attachments that changed while it
        // was paused. It then registers for later finished-operation callbacks.
        onImageOperationFinished();
        imageOperationManager.register(this);
    }

    @Override
    public void onImageOperationFinished() {
        // Posting through the injected handler runs setAdapter from that handler's queue rather
        // than directly on the caller's thread.
        DaggerInjector.get().getHandler().post(new Runnable() {
            @Override
            public void run() {
                horizontalListView.setAdapter(getScreenshotsAdapter());
            }
        });
    }

    protected abstract AbstractAttachmentModel getModel();

    /**
     * Builds a fresh adapter on every call from the model's current attachments and its
     * below-limit flag. The list therefore shows the model as it stands when the post runs.
     */
    ScreenshotsAdapter getScreenshotsAdapter() {
        return new ScreenshotsAdapter(new EditAttachmentOperations(getActivity()),
                new AddAttachmentOperationsImpl(getActivity()),
                getModel().getAttachments(),
                getModel().isBelowLimit());
    }

    /**
     * Binds the list to the shared feedback model.
     */
    public static class FeedbackAttachmentsFragment extends AbstractAttachmentsFragment {
        @Override
        protected AbstractAttachmentModel getModel() {
            return DaggerInjector.get().getFeedback();
        }
    }

    /**
     * Binds the list to the shared bug model.
     */
    public static class ProblemAttachmentsFragment extends AbstractAttachmentsFragment {
        @Override
        protected AbstractAttachmentModel getModel() {
            return DaggerInjector.get().getBug();
        }
    }
}
