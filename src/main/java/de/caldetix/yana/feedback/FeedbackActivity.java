/*
 * Screen that calls showMessages on the injected Zendesk provider as it is created and then
 * finishes itself on resume, so it only serves as a launch point. It binds nothing and uses an
 * empty view model.
 */
package de.caldetix.yana.feedback;

import android.os.Bundle;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.ui.base.BaseActivity;
import de.caldetix.yana.viewmodel.EmptyViewModel;
import de.caldetix.yana.viewmodel.IViewModel;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class FeedbackActivity extends BaseActivity {

    @Inject
    EmptyViewModel mEmptyViewModel;

    @Inject
    IZendeskProvider mZendeskProvider;

    @Override
    protected void onBind(CompositeSubscription subscriptions){}

    @Override
    protected IViewModel getViewModel(){
        return Preconditions.get(mEmptyViewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Preconditions.get(mZendeskProvider).showMessages();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Runs on the first resume after onCreate, so the screen closes as soon as it is shown.
        finish();
    }

}
