/*
 * Sets up the Zendesk support SDK and tags support requests with device and user details.
 * initialise() reads the app id, OAuth client id and URL from string resources and configures
 * ZendeskConfig with an anonymous identity. It then subscribes to the user stream, holding that
 * subscription in mSubscription. The first non-empty user id triggers initCustomFields, which
 * pushes the custom field list and then unsubscribes mSubscription, so later user changes are not
 * sent. dispose() unsubscribes the same holder if the stream is still running.
 */
package de.caldetix.yana.internal.instrumentations;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import de.caldetix.yana.R;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

// Custom fields sent to Zendesk:
// 25862315: Country - country
// 25774089: Language - language
// 25862335: App Version - app_version
// 25862325: Device Model - device_model
// 25718259: Build number - build_number
// 27617025: User Id - user_id
@Singleton
public final class ZendeskInstrumentation implements Instrumentation {
    private final Context mContext;
    private final IDataModel mDataModel;
    /**
     * Once a SerialSubscription is unsubscribed, any subscription later set into it is
     * unsubscribed straight away, so initialise cannot restart the stream after the first id has
     * been applied or after dispose.
     */
    private final SerialSubscription mSubscription = new SerialSubscription();

    @Inject
    public ZendeskInstrumentation(final Context context,
                                  final IDataModel dataModel) {
        mContext = Preconditions.get(context);
        mDataModel = Preconditions.get(dataModel);
    }

    @Override
    public void initialise() {
        final Resources res = mContext.getResources();

        final String appId = res.getString(R.string.zendesk_app_id);
        final String oauthClientId = res.getString(R.string.zendesk_oauth_client_id);
        final String zendeskUrl = res.getString(R.string.zendesk_url);

        ZendeskConfig.INSTANCE.init(
                        mContext,
                        zendeskUrl,
                        appId,
                        oauthClientId);

        ZendeskConfig.INSTANCE.setIdentity(new AnonymousIdentity.Builder().build());

        // The RxJava 2 user stream is converted to RxJava 1, and LATEST means a slow consumer sees
        // only the newest user. Empty ids are dropped and repeats suppressed, so the first real id
        // reaches initCustomFields once.
        mSubscription.set(RxJavaInterop.toV1Observable(mDataModel
                        .getUserOnceAndStream(), BackpressureStrategy.LATEST)
                        .map(User::id)
                        .filter(id -> !id.isEmpty())
                        .distinctUntilChanged()
                        .subscribe(this::initCustomFields,
                                e -> Timber.e(e, "Cannot initialize the fields")));
    }

    private void initCustomFields(final String userId) {
        ZendeskConfig.INSTANCE.setCustomFields(createCustomFields(userId));

        // Unsubscribing here ends the user stream as soon as the fields for the first id are set.
        Option.ofObj(mSubscription)
                .ifSome(this::unSubscribe);
    }

    private List<CustomField> createCustomFields(final String userId) {
        List<CustomField> fields = new ArrayList<>();

        // Country and language come from the current configuration locale; for example, de_DE
        // gives country DE and language de.
        final Locale locale = mContext.getResources().getConfiguration().locale;

        fields.add(new CustomField(25862315L,
                        locale.getCountry()));
        fields.add(new CustomField(25774089L,
                        locale.getLanguage()));
        fields.add(new CustomField(25862335L,
                        "2.5.13908"));
        fields.add(new CustomField(25862325L,
                        Build.MODEL));
        fields.add(new CustomField(25718259L,
                        Build.PRODUCT));
        fields.add(new CustomField(27617025L,
                        userId));

        return fields;
    }

    private void unSubscribe(final Subscription subscription) {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void dispose() {
        mSubscription.unsubscribe();
    }
}
