/*
 * Runs one of several cleanup actions on dispose, chosen by the kind given at construction; the
 * target must have the type that kind's branch casts it to, or the cast fails. Many branches
 * cancel a BackgroundJob held by a view model and then clear that field, so a second dispose finds
 * null and cancels nothing. Others destroy a banner read from a State, unregister a result
 * launcher, cancel every registered callback, or dismiss a dialog and dispose its content. The
 * rest clear an owner or launcher reference, set a disposed flag, or run a stored callback.
 */
package app.compose;

import com.taltator.addapptr.BannerPlacementLayout;

import registration.CallbackRegistry;
import registration.LauncherHolder;

import app.feature.error.NewsViewModel;

import dialog.ComposeDialog;

import result.ResultLauncher;

import state.DisposableFlag;
import state.ItemRegistration;
import state.SlotRegistration;

import effects.DisposeCallback;

import java.util.Iterator;

import app.bookmarks.BookmarksViewModel;

import kotlin.Unit;

import edition.EditionViewModel;

import ui.state.flow.ErrorTypeKind;

import mainscreen.MainScreenViewModel;

import app.core2.SheetDialog;

import coroutines.BackgroundJob;

import runtime.DisposableHandle;
import runtime.State;

import consent.ConsentViewModel;

import settings.SettingsViewModel;

import app.notifications.NotificationPermissionController;

import callback.CancellableCallback;

public final class DisposableAction implements DisposableHandle {

    public final Object target;
    /**
     * Values 0 to 15 have dedicated branches; any other value is handled as a SettingsViewModel
     * job cancellation.
     */
    public final int kind;

    public DisposableAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        Unit unit;
        switch(kind) {
            case 0:
                // The banner is read from the State at dispose time, and a null value means there
                // is nothing to destroy.
                BannerPlacementLayout bannerPlacementLayout = (BannerPlacementLayout) ((State) target).getValue();
                if(bannerPlacementLayout != null) {
                    bannerPlacementLayout.destroy();
                }
                break;

            case 1:
                ResultLauncher launcher = ((LauncherHolder) target).launcher;
                // A missing launcher is an error here rather than a no-op: the null path leaves
                // unit null, which triggers the IllegalStateException below.
                if(launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if(unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                break;

            case 2:
                Iterator activityResultCallbacks = ((CallbackRegistry) target).callbacks.iterator();
                // Each callback is cancelled but left in the collection; this loop removes
                // nothing.
                while(activityResultCallbacks.hasNext()) {
                    ((CancellableCallback) activityResultCallbacks.next()).cancel();
                }
                break;

            case 3:
                NewsViewModel viewModel = (NewsViewModel) target;
                BackgroundJob uiState = viewModel.uiState;
                if(uiState != null) {
                    // Cancelling with null passes no cause; the field is then cleared whether or
                    // not a job was present.
                    uiState.cancel(null);
                }
                viewModel.uiState = null;
                break;
            case 4:
                ComposeDialog composeDialog = (ComposeDialog) target;
                // The dialog is dismissed before its layout's content is disposed; case 15 keeps
                // the same order for SheetDialog.
                composeDialog.dismiss();
                composeDialog.layout.disposeContent();
                break;

            case 5:
                ((ItemRegistration) target).owner = null;
                break;

            case 6:
                ((SlotRegistration) target).owner = null;
                break;

            case 7:
                ((DisposableFlag) target).disposed = true;
                break;

            case 8:
                ((DisposeCallback) target).onDispose.invoke();
                break;

            case 9:
                BookmarksViewModel bsViewModel = (BookmarksViewModel) target;
                BackgroundJob scopeJob = bsViewModel.scope;
                if(scopeJob != null) {
                    scopeJob.cancel(null);
                }
                bsViewModel.scope = null;
                break;

            case 10:
                EditionViewModel editionViewModel = (EditionViewModel) target;
                BackgroundJob editionJobs = editionViewModel.loadJob;
                if(editionJobs != null) {
                    editionJobs.cancel(null);
                }
                editionViewModel.loadJob = null;
                break;

            case 11:
                ((NotificationPermissionController) target).launcher = null;
                break;

            case 12:
                ErrorTypeKind errorTypeKind = (ErrorTypeKind) target;
                BackgroundJob job = errorTypeKind.job;
                if(job != null) {
                    job.cancel(null);
                }
                errorTypeKind.job = null;
                break;

            case 13:
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) target;
                BackgroundJob jobs = mainScreenViewModel.job;
                if(jobs != null) {
                    jobs.cancel(null);
                }
                mainScreenViewModel.job = null;
                break;

            case 14:
                ConsentViewModel consentViewModel = (ConsentViewModel) target;
                BackgroundJob jobs1 = consentViewModel.job;
                if(jobs1 != null) {
                    jobs1.cancel(null);
                }
                consentViewModel.job = null;
                break;

            case 15:
                SheetDialog sheetDialog = (SheetDialog) target;
                sheetDialog.dismiss();
                sheetDialog.layout.disposeContent();
                break;

            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) target;
                BackgroundJob jobs2 = settingsViewModel.job;
                if(jobs2 != null) {
                    jobs2.cancel(null);
                }
                settingsViewModel.job = null;
                break;
        }
    }
}
