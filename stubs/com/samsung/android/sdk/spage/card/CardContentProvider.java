// Stand-in for the Samsung card SDK widget provider base (com.samsung.android.sdk.spage.card); not served here. No card service sends it anything.
package com.samsung.android.sdk.spage.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.samsung.android.sdk.spage.card.event.Event;

public abstract class CardContentProvider extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onUpdate(Context context, CardContentManager manager, int[] ids) {
    }

    public void onEnabled(Context context, int[] ids) {
    }

    public void onDisabled(Context context, int[] ids) {
    }

    public void onReceiveEvent(Context context, CardContentManager manager, int eventId, Event event) {
    }
}
