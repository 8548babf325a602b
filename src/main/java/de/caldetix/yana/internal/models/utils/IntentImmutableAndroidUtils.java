package de.caldetix.yana.internal.models.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.caldetix.yana.internal.models.BundleImmutable;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.models.NamedComponent;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Converts between Android intents and IntentImmutable.
 */
public final class IntentImmutableAndroidUtils {

    private IntentImmutableAndroidUtils() {
    }

    /**
     * None for a null intent. Extras are copied; an intent without extras gets an empty bundle.
     */
    @NonNull
    public static Option<IntentImmutable> from(@Nullable final Intent intent) {
        return Option.ofObj(intent).map(IntentImmutableAndroidUtils::convert);
    }

    /**
     * An Android intent with the same flags, action, data, component and extras. Extras of a type
     * a Bundle cannot hold are all left out.
     */
    @NonNull
    public static Intent to(@NonNull final IntentImmutable intentImmutable) {
        final IntentImmutable immutable = Preconditions.get(intentImmutable);
        final Intent intent = new Intent();
        intent.setFlags(immutable.flags());
        immutable.action().ifSome(intent::setAction);
        immutable.data().ifSome(data -> intent.setData(Uri.parse(data)));
        immutable.component().ifSome(component -> intent.setClassName(component.getPackageName(), component.getName()));
        BundleImmutableConverterAndroidUtils.to(immutable.bundle()).ifSome(intent::putExtras);
        return intent;
    }

    /**
     * As to(intent), aimed at the activity class.
     */
    @NonNull
    public static Intent to(@NonNull final IntentImmutable intentImmutable,
                            @NonNull final Context context,
                            @NonNull final Class<?> activityClass) {
        return to(intentImmutable).setClass(Preconditions.get(context), Preconditions.get(activityClass));
    }

    /**
     * As to(intent), with the given action and data.
     */
    @NonNull
    public static Intent to(@NonNull final IntentImmutable intentImmutable,
                            @NonNull final String action,
                            @NonNull final Uri uri) {
        return to(intentImmutable).setAction(Preconditions.get(action)).setData(Preconditions.get(uri));
    }

    /**
     * The data of the intent, or an empty string.
     */
    @NonNull
    public static String getDataOrDefault(@NonNull final IntentImmutable intentImmutable) {
        return Preconditions.get(intentImmutable).data().orDefault(() -> "");
    }

    @NonNull
    private static IntentImmutable convert(@NonNull final Intent intent) {
        final IBundle bundle = BundleImmutableConverterAndroidUtils.from(intent.getExtras())
                .orDefault(() -> BundleImmutable.EMPTY);
        final Option<NamedComponent> component = Option.ofObj(intent.getComponent())
                .map(IntentImmutableAndroidUtils::toNamedComponent);
        return IntentImmutable.create(intent.getFlags(), bundle, Option.ofObj(intent.getDataString()),
                component, Option.ofObj(intent.getAction()));
    }

    @NonNull
    private static NamedComponent toNamedComponent(@NonNull final ComponentName componentName) {
        return new NamedComponent(componentName.getPackageName(), componentName.getClassName());
    }
}
