/*
 * Shows a rating bar tied to the shared feedback model. It starts at the model's stored rating, or
 * at the configured default when none is stored, and writes every change back to the model.
 */
package com.norvavo.android.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.FeedbackModel;
import com.norvavo.android.navigation.IntegerResource;
import com.norvavo.android.ui.widget.ApplauseRatingBar;

public class FeedbackRatingFragment extends Fragment implements ApplauseRatingBar.OnRatingChangeListener {

    FeedbackModel feedback;

    IntegerResource integerResource = new IntegerResource();
    ApplauseRatingBar ratingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedback = DaggerInjector.get().getFeedback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.applause_feedback_rating_fragment, container, false);
        ratingBar = (ApplauseRatingBar) fragment.findViewById(R.id.applause_rating_bar);
        ratingBar.setOnRatingBarChangeListener(this);

        // A rating of zero or less counts as unset. For example, a stored 0 shows the default from
        // the integer resource instead.
        if (feedback.getRating() > 0) {
            ratingBar.setRating(feedback.getRating());
        } else {
            int defaultRating = integerResource.getInteger(R.integer.applause_default_rating);
            ratingBar.setRating(defaultRating);
        }
        return fragment;
    }

    @Override
    public void onRatingChanged(int rating) {
        // Each change is stored straight away, so no separate save step is needed.
        // FeedbackActivity.sendReport refuses to send while this value is zero.
        feedback.setRating(rating);
    }
}
