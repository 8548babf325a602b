/*
 * Runnable holding three untyped slots and a selector; run casts the slots to the types the chosen
 * case needs, so callers must fill them in the matching order. Cases 0 and 1 forward to static
 * methods, case 2 logs an invalid-URL error for a click handler, case 3 passes a feed event to
 * BrazeFeedFragment.e, case 4 updates every unfinished work entry with a given name, and any other
 * selector takes a web container out of fullscreen.
 */
package tasks;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.braze.events.FeedUpdatedEvent;
import com.braze.ui.BrazeFeedFragment;
import com.ogury.ad.internal.h1_2;
import com.ogury.ad.internal.v8_2;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;

import app.render.Checks;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import n9.WorkSpecHolder;

import s5.DbUtil;

import s8.QueryStatement;

import app.core3.WorkDao;

import w9.WorkTagUpdater;

import app.webview.UrlOrScrollTask;
import app.webview.WebContainer;

public final class TaskRunnable implements Runnable {

    public final int selector;

    /**
     * Slot meaning depends on selector; a wrong type throws ClassCastException in run.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int i) {
        this.selector = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                h1_2.a((h1_2) this.first, (Function1) this.second, this.third);
                return;
            case 1:
                v8_2.a((v8_2) this.first, (Function1) this.second, this.third);
                return;
            case 2:
                app.video.ClickHandler clickHandler = (app.video.ClickHandler) this.first;
                clickHandler.clicked.set(false);
                Objects.onNotNull((Runnable) this.second, new ap.ConsumerDispatcher(8));
                // The third slot holds the URL text appended to the logged message.
                clickHandler.logger.error(LogDomain.VAST, Checks.concat("Seems to be an invalid URL: ", (String) this.third));
                return;
            case 3:
                final BrazeFeedFragment fragment = (BrazeFeedFragment) this.first;
                // Slots are passed out of order: third is the ListView and second the event.
                BrazeFeedFragment.e((ListView) this.third, (FeedUpdatedEvent) this.second, fragment);
                return;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String name = (String) this.second;
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) this.third;
                WorkDao workDao = workDatabase.u();
                // ids of unfinished work with the given name
                QueryStatement statement = QueryStatement.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                statement.bindString(1, name);
                WorkDatabase database = (WorkDatabase_Impl) workDao.database;
                database.b();
                Cursor cursor = DbUtil.query(database, statement, false);
                // Ids are collected fully first, so the cursor and statement are released in the
                // finally block before any update runs, even if reading fails.
                ArrayList<String> arrayList;
                try {
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                // Each id from the query gets one WorkTagUpdater.update call with the same holder;
                // no matching ids means no calls.
                for (String id : arrayList) {
                    WorkTagUpdater.update(workSpecHolder, id);
                }
                return;
            default:
                WebContainer webContainer = (WebContainer) this.first;
                Activity activity = (Activity) this.second;
                String str = (String) this.third;
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(webContainer.fullscreenParent);
                webContainer.fullscreenParent.removeView(webContainer.content);
                webContainer.fullscreenParent = null;
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; rule 3 is
                // RelativeLayout.BELOW, placing content under the anchor.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.addRule(3, webContainer.anchor.getId());
                webContainer.content.setLayoutParams(layoutParams);
                webContainer.addView(webContainer.content);
                webContainer.removeView(webContainer.closeButton);
                activity.getWindow().setNavigationBarColor(webContainer.navigationBarColor);
                activity.getWindow().setStatusBarColor(webContainer.statusBarColor);
                // The URL-or-scroll task is posted 1 ms later on the main looper, after the layout
                // changes above are made.
                new Handler(Looper.getMainLooper()).postDelayed(new UrlOrScrollTask(webContainer, str, 1), 1L);
                return;
        }
    }
}
