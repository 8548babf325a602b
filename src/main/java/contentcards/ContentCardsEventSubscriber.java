/*
 * Forwards a Braze event to a content cards fragment through one of two static fragment callbacks,
 * chosen by a type code fixed at construction. Type 0 casts the event to ContentCardsUpdatedEvent
 * and passes it to c. Any other type expects a null event, throwing ClassCastException otherwise,
 * and calls d.
 */
package contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber implements IEventSubscriber {
    public final int type;
    public final ContentCardsFragment fragment;

    public ContentCardsEventSubscriber(ContentCardsFragment contentCardsFragment, int i2) {
        this.type = i2;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final void trigger(Object obj) {
        int i2 = this.type;
        ContentCardsFragment contentCardsFragment = this.fragment;
        switch (i2) {
            case 0:
                ContentCardsFragment.c(contentCardsFragment, (ContentCardsUpdatedEvent) obj);
                return;
            default:
                if (obj != null) {
                    throw new ClassCastException();
                }
                ContentCardsFragment.d(contentCardsFragment);
                return;
        }
    }
}
