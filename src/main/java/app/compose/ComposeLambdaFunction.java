/*
 * Adapts a fixed set of calls to a two-argument function: each instance captures two objects and a
 * kind, and invoke switches on the kind to pick which call gets the captured objects. Most kinds
 * treat the first invoke argument as the composer and ignore the second. They pass a flag from
 * ChangedFlags.update and return Unit. Kind 4 instead reads its flag from the second argument and
 * caches a function in the composer's remembered value. Kind 7 takes a Boolean and a Uri and
 * returns the called method's own result.
 */
package app.compose;

import app.dispatch2.DispatchFunction;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.o_2;

import com.taltator.addapptr.BannerCache;
import com.ogury.ad.internal.j4;

import ui.lambda.UiState;

import source.LastOpenedSource;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tasks.TaskResults;

import visx.util.VisxUtils;

import runtime.ActionHandlerJob;
import runtime.ChangedFlags;
import runtime.SequentialExecutor;

import host.ContentHost;

import ads.BannerViews;
import app.topnews.NewsItem;
import app.notifications.NotificationPermissionController;
import navigation.NavigationController;
import app.core3.UiUtils;
import mainscreen.MainScreenViewModel;
import topnews.dto.ArticleDto;
import widget.ArticleCard;
import news.ui.NewsComposables;
import input.KeyboardController;

public final class ComposeLambdaFunction implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 8 have their own cases, and any other value, including
     * the 9 set by the news-item constructor, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambdaFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the item as first and the source as second because the default branch casts them that
     * way round; the changed argument is not stored.
     */
    public ComposeLambdaFunction(LastOpenedSource source, NewsItem newsItem, int changed) {
        this(9, newsItem, source);
    }

    /**
     * Takes kind last, so callers pass (first, second, changed, kind); changed is dropped.
     */
    public ComposeLambdaFunction(Object first, Object second, int changed, int kind) {
        this(kind, first, second);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object unit;
        switch(kind) {
            case 0:
                ActionHandlerJob composer = (ActionHandlerJob) param1;
                int changed = ChangedFlags.update(1);
                BannerViews.CachedBanner((BannerCache) first, (LastOpenedSource) second, composer, changed);
                unit = Unit.INSTANCE;
                break;

            case 1:
                ActionHandlerJob composer2 = (ActionHandlerJob) param1;
                int changed2 = ChangedFlags.update(1);
                ArticleCard.Content((ContentHost) first, (ArticleDto) second, composer2, changed2);
                unit = Unit.INSTANCE;
                break;

            case 2:
                ActionHandlerJob composer3 = (ActionHandlerJob) param1;
                int changed3 = ChangedFlags.update(1);
                TaskResults.ChipGroup((List) first, (Collection) second, composer3, changed3);
                unit = Unit.INSTANCE;
                break;

            case 3:
                ActionHandlerJob composer4 = (ActionHandlerJob) param1;
                int changed4 = ChangedFlags.update(1);
                VisxUtils.bindRegistry((KeyboardController) first, (UiState) second, composer4, changed4);
                unit = Unit.INSTANCE;
                break;

            case 4:
                View view = (View) first;
                ActionHandlerJob composer5 = (ActionHandlerJob) param1;
                // Unlike the other composer cases, the flag comes from the caller's second
                // argument rather than ChangedFlags.update; for example 3 gives 1 and true to
                // shouldExecute, while 2 gives 0 and false.
                int changed5 = (Integer) param2;
                if(composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    boolean scope = composer5.changed(view);
                    Object value = composer5.rememberedValue();
                    // A new DispatchFunction is built only when the composer reports a different
                    // view or nothing has been remembered yet, so one function instance is reused
                    // across invocations for the same view.
                    if(scope || value == SequentialExecutor.EMPTY) {
                        value = new DispatchFunction(view, 22);
                        composer5.updateRememberedValue(value);
                    }
                    androidx.compose.ui.viewinterop.a_2.b((Function1) value, (LastOpenedSource) second, null, composer5, 0, 4);
                } else {
                    // When shouldExecute declines, the composer is moved to the end of the group
                    // and nothing inside runs.
                    composer5.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;

            case 5:
                ActionHandlerJob composer6 = (ActionHandlerJob) param1;
                int changed6 = ChangedFlags.update(1);
                UiUtils.NotificationPermissionEffect((NotificationPermissionController) first, (o_2) second, composer6, changed6);
                unit = Unit.INSTANCE;
                break;

            case 6:
                ActionHandlerJob composer7 = (ActionHandlerJob) param1;
                int changed7 = ChangedFlags.update(1);
                UiUtils.MainScreen((NavigationController) first, (MainScreenViewModel) second, composer7, changed7);
                unit = Unit.INSTANCE;
                break;

            case 7:
                // The one case without a composer: param1 must be a Boolean and param2 a Uri, and
                // the call's return value becomes invoke's result instead of Unit.
                unit = j4.a((j4) first, (com.ogury.ad.internal.c_2) second, ((Boolean) param1).booleanValue(),
                        (Uri) param2);
                break;

            case 8:
                ActionHandlerJob composer8 = (ActionHandlerJob) param1;
                int changed8 = ChangedFlags.update(1);
                NewsComposables.CategoryTabs((List) first, (String) second, composer8, changed8);
                unit = Unit.INSTANCE;
                break;

            default:
                ActionHandlerJob composer9 = (ActionHandlerJob) param1;
                // The default branch passes 7 to ChangedFlags.update where the other composer
                // cases pass 1.
                int changed9 = ChangedFlags.update(7);
                NewsComposables.NewsItemCard((LastOpenedSource) second, (NewsItem) first, composer9,
                        changed9);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

}
