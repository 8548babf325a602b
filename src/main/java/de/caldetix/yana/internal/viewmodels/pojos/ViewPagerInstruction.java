package de.caldetix.yana.internal.viewmodels.pojos;

import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

/**
 * AutoValue derives equals and hashCode from both properties, so equal lists and positions give
 * equal instructions.
 */
@AutoValue
public abstract class ViewPagerInstruction implements Parcelable {
    @NonNull
    public abstract List<Displayable> displayables();
    @NonNull
    public abstract Option<Integer> forcedPosition();

    /**
     * Creates a new instance.
     * @param article       The displayables
     * @param forcePosition Optional position the pager is forced to
     * @return Instance
     */
    @NonNull
    public static ViewPagerInstruction create(@NonNull final List<Displayable> article,
                                              @NonNull final Option<Integer> forcePosition) {
        // Neither property is marked @Nullable, so the generated constructor throws
        // NullPointerException on a null argument.
        return new AutoValue_ViewPagerInstruction(article, forcePosition);
    }

}
