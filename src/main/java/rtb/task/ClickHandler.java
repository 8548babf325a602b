/*
 * Acts as a single click listener that sends the click, with the clicked view, to one of eleven
 * handlers chosen by kind. Kinds 0 to 4 and 6 to 9 call a static method on the target's class,
 * passing the target, the argument and the view. Kind 5 calls a method on the target itself, and
 * kind 1 does its own work on a Criteo close button. Any other kind goes to ActionButtonKt.a.
 */
package rtb.task;

import android.view.View;

import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ImageOnlyCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;
import com.criteo.publisher.CloseButton;
import com.criteo.publisher.m;
import com.zalnenor.android.icon.AdIconContainer;
import com.zalnenor.android.min.M1;
import com.inmobi.media.D7;
import com.inmobi.media.d8_2;
import com.melnoto.sdk.RTBNativeAd;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.lorrefen.cmplibrary.core.layout.model.ActionButton;
import com.lorrefen.cmplibrary.core.layout.model.ActionButtonKt;

import kotlin.jvm.functions.Function1;

import app.browser.CriteoRequestCallback;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction. It decides which casts onClick applies to target and argument.
     */
    public final int kind;
    /**
     * Its class must match the kind, for example an RTBNativeAd for kind 0.
     */
    public final Object target;
    /**
     * The second object handed to the handler. Its type also depends on kind, such as the card
     * model for kinds 6 to 9.
     */
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                RTBNativeAd.a((RTBNativeAd) this.target, (View) this.argument, v);

                break;
            case 1:
                CloseButton button = (CloseButton) this.target;
                m requestHandler = (m) this.argument;
                // The close button's listener is cleared before the request starts, so later taps
                // on that button reach no listener.
                button.setOnClickListener(null);
                // Passes d a CriteoRequestCallback with selector 0 that wraps the same handler.
                requestHandler.d(new CriteoRequestCallback(requestHandler, 0));

                break;
            case 2:
                ImageAdContentView.b((ImageAdContentView) this.target, (View.OnClickListener) this.argument, v);

                break;
            case 3:
                d8_2.a((d8_2) this.target, (D7) this.argument, v);

                break;
            case 4:
                InAppMessageFullView.g((InAppMessageFullView) this.target, (View) this.argument, v);

                break;
            case 5:
                ((AdIconContainer) this.target).a((M1) this.argument, v);

                break;
            case 6:
                CaptionedImageCardView.i((CaptionedImageCardView) this.target, (CaptionedImageCard) this.argument, v);

                break;
            case 7:
                ImageOnlyCardView.i((ImageOnlyCardView) this.target, (ImageOnlyCard) this.argument, v);

                break;
            case 8:
                ShortNewsCardView.i((ShortNewsCardView) this.target, (ShortNewsCard) this.argument, v);

                break;
            case 9:
                TextAnnouncementCardView.i((TextAnnouncementCardView) this.target, (TextAnnouncementCard) this.argument, v);

                break;
            default:
                // Every kind from 10 up, and any negative kind, treats target as a Function1 and
                // argument as an ActionButton.
                ActionButtonKt.a((Function1) this.target, (ActionButton) this.argument, v);

                break;
        }
    }
}
