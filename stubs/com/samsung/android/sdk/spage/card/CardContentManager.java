// Stand-in for the Samsung card SDK content manager (com.samsung.android.sdk.spage.card); not served here. No card service: updates go nowhere.
package com.samsung.android.sdk.spage.card;

import android.content.Context;

public class CardContentManager {
    private static final CardContentManager INSTANCE = new CardContentManager();

    public static CardContentManager getInstance() {
        return INSTANCE;
    }

    public void updateCardContent(Context context, CardContent content) {
    }
}
