/*
 * Declares the application's root Dagger injection contract. The inject methods fill the
 * injectable fields of an object that already exists, such as an activity, fragment, view or
 * dialog. The getter methods hand out single dependencies to code that pulls them on demand.
 * Initializer.init assembles the component from a DaggerModule, which builds the SDK's own
 * objects, and an AndroidModule, and DaggerInjector.start stores it for DaggerInjector.get.
 * Nothing can be injected or queried before that component exists, and whether a getter returns a
 * new object or a shared one depends on the module method and any scoping behind it.
 */
package com.norvavo.android.inject;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.LayoutInflater;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.common.AppInfo;
import com.norvavo.android.common.SdkProperties;
import com.norvavo.android.conditions.BuildCondition;
import com.norvavo.android.conditions.ManifestProvider;
import com.norvavo.android.conditions.bluetooth.BluetoothConditionWatcher;
import com.norvavo.android.conditions.location.CellLocationCondition;
import com.norvavo.android.conditions.location.GpsLocationCondition;
import com.norvavo.android.conditions.location.LocationConditionWatcher;
import com.norvavo.android.conditions.network.NetworkingCondition;
import com.norvavo.android.conditions.network.WifiNetworkingCondition;
import com.norvavo.android.conditions.nfc.NfcAdapterInterface;
import com.norvavo.android.conditions.system.SystemCondition;
import com.norvavo.android.conditions.telephony.TelephonyCondition;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.db.DbInterface;
import com.norvavo.android.dialog.ApplauseDialog;
import com.norvavo.android.dialog.DisableAppDialog;
import com.norvavo.android.dialog.LoginDialog;
import com.norvavo.android.dialog.LoginDialogWrapper;
import com.norvavo.android.dialog.PasswordLoginDialog;
import com.norvavo.android.dialog.TestCycleDialog;
import com.norvavo.android.dialog.report.ReportDialog;
import com.norvavo.android.dialog.report.ReportDialogWrapper;
import com.norvavo.android.dialog.report.ReportView;
import com.norvavo.android.dialog.report.SettingsView;
import com.norvavo.android.dialog.tutorial.TutorialDialog;
import com.norvavo.android.executors.DatabaseExecutor;
import com.norvavo.android.executors.ImageExecutor;
import com.norvavo.android.executors.NetworkExecutor;
import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.executors.UiExecutor;
import com.norvavo.android.hardware.AttachmentTypeProvider;
import com.norvavo.android.hardware.HardwareProxy;
import com.norvavo.android.logic.Client;
import com.norvavo.android.logic.ConditionWatcher;
import com.norvavo.android.logic.IdentifyHandler;
import com.norvavo.android.logic.SilentLoginFinishedListener;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.model.FeedbackModel;
import com.norvavo.android.navigation.NavigationCenter;
import com.norvavo.android.notification.BaseNotification;
import com.norvavo.android.notification.NotificationPlugin;
import com.norvavo.android.notification.Notifier;
import com.norvavo.android.notification.ReportNotification;
import com.norvavo.android.notification.VideoNotification;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.identify.IdentifyRequest;
import com.norvavo.android.protocol.login.CurrentLoginRequest;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.protocol.packet.PacketUploader;
import com.norvavo.android.report.GalleryImporter;
import com.norvavo.android.report.ReportImpl;
import com.norvavo.android.report.camera.CameraImportManager;
import com.norvavo.android.report.video.MediaProjectionManagerWrapper;
import com.norvavo.android.report.video.RecordingSession;
import com.norvavo.android.session.Session;
import com.norvavo.android.shake.DeviceShakenListener;
import com.norvavo.android.shake.ShakePlugin;
import com.norvavo.android.sketch.ScreenshotEditorActivity;
import com.norvavo.android.ui.AbstractAttachmentsFragment;
import com.norvavo.android.ui.FeedbackActivity;
import com.norvavo.android.ui.FeedbackDescriptionFragment;
import com.norvavo.android.ui.ProblemActivity;
import com.norvavo.android.ui.ProblemActualResultFragment;
import com.norvavo.android.ui.ProblemExpectedResultFragment;
import com.norvavo.android.ui.ProblemSeverityFragment;
import com.norvavo.android.ui.steps.StepView;
import com.norvavo.android.ui.steps.StepsLayout;
import com.norvavo.android.ui.util.LocalAsyncImageLoader;
import com.norvavo.android.ui.util.ScaledBitmapLoaderRunnable;
import com.norvavo.android.ui.util.VideoThumbnailLoaderRunnable;
import com.norvavo.android.util.AnimationLoader;
import com.norvavo.android.util.ImageOperationManager;
import com.norvavo.android.util.PreferencesStore;
import com.norvavo.android.util.VersionProvider;
import com.norvavo.android.util.bitmap.BitmapUtils;
import com.norvavo.android.util.monitor.WindowManagerWrapper;

import java.io.File;

/**
 * Root Dagger component for the application. It would bind all injection requirements into providers for queries
 */
public interface DaggerAppComponent {
    // entry points
    void inject(AuthStorage        authStorage);
    /**
     * Members injection works on the declared parameter type: Dagger fills the fields declared on
     * that type and its supertypes, so a subclass passed to one of these methods gets no injection
     * for fields it adds itself.
     */
    void inject(BuildCondition buildCondition);
    void inject(BluetoothConditionWatcher bluetoothConditionWatcher);
    void inject(CellLocationCondition cellLocationCondition);
    void inject(GpsLocationCondition gpsLocationCondition);
    void inject(LocationConditionWatcher locationConditionWatcher);
    void inject(NetworkingCondition networkingCondition);
    void inject(SystemCondition systemCondition);
    void inject(TelephonyCondition telephonyCondition);

    /**
     * Dialogs and report views listed here receive their fields after construction;
     * TestCycleDialog and TutorialDialog can also be obtained through getters below, whose module
     * methods build them with a Context.
     */
    void inject(ApplauseDialog applauseDialog);
    void inject(LoginDialog loginDialog);
    void inject(TestCycleDialog testCycleDialog);
    void inject(ReportDialogWrapper reportDialogWrapper);
    void inject(ReportView reportView);
    void inject(SettingsView settingsView);
    void inject(TutorialDialog tutorialDialog);

    /**
     * Objects returned by a module provide method are not members-injected by Dagger, so classes
     * the module builds with plain constructors, such as AttachmentTypeProvider, IdentifyHandler,
     * NavigationCenter, Notifier and PacketUploader, need a call to these inject methods to have
     * any injectable fields of their own filled.
     */
    void inject(AttachmentTypeProvider attachmentTypeProvider);
    void inject(IdentifyHandler identifyHandler);
    void inject(SilentLoginFinishedListener silentLoginFinishedListener);
    void inject(NavigationCenter navigationCenter);
    void inject(BaseNotification baseNotification);
    void inject(NotificationPlugin notificationPlugin);
    void inject(Notifier notifier);
    void inject(ReportNotification reportNotification);
    void inject(VideoNotification videoNotification);
    void inject(IdentifyRequest identifyRequest);
    void inject(CurrentLoginRequest currentLoginRequest);
    void inject(PacketUploader packetUploader);
    void inject(GalleryImporter galleryImporter);
    void inject(ReportImpl reportImpl);
    /**
     * Session is also reachable through getSession, which returns the Client's active session
     * rather than constructing one.
     */
    void inject(Session session);
    void inject(DeviceShakenListener deviceShakenListener);
    void inject(ShakePlugin shakePlugin);
    void inject(ScreenshotEditorActivity screenshotEditorActivity);
    /**
     * Declared with the abstract base type, so concrete attachment fragments passed here get only
     * the fields declared on AbstractAttachmentsFragment and its supertypes.
     */
    void inject(AbstractAttachmentsFragment attachmentsFragment);
    void inject(FeedbackActivity feedbackActivity);
    void inject(FeedbackDescriptionFragment feedbackDescriptionFragment);
    void inject(ProblemActivity problemActivity);
    void inject(ProblemActualResultFragment problemActualResultFragment);
    void inject(ProblemExpectedResultFragment problemExpectedResultFragment);
    void inject(ProblemSeverityFragment problemSeverityFragment);
    void inject(StepView stepView);
    void inject(StepsLayout stepsLayout);
    void inject(LocalAsyncImageLoader localAsyncImageLoader);
    void inject(ScaledBitmapLoaderRunnable scaledBitmapLoaderRunnable);

    /**
     * VideoThumbnailLoaderRunnable has no getter, so members injection is its only link to the
     * graph.
     */
    void inject(VideoThumbnailLoaderRunnable videoThumbnailLoaderRunnable);

    // query fields and methods
    Context getContext();

    /**
     * DaggerModule has no method for Context, Resources or PackageManager, so these are supplied
     * through the AndroidModule given to Initializer.init; the module's Context-taking methods
     * receive this same injected Context.
     */
    Resources getResources();

    PackageManager getPackageManager();

    BitmapUtils getBitmapUtils();

    LocalAsyncImageLoader getLocalAsyncImageLoader();

    /**
     * Resolves to a CoreApiAdapter when the app holds the INTERNET permission and to
     * ApiInterface.NO_INTERNET_INTERFACE otherwise, so callers get an object either way rather
     * than null.
     */
    ApiInterface getApiInterface();

    ApiResponseCache getApiResponseCache();

    Configuration getConfiguration();

    Client getClient();

    /**
     * Comes from Client.getActiveSession through DaggerModule$$ProvideSessionFactory, which throws
     * NullPointerException when that call returns null.
     */
    Session getSession();

    DisableAppDialog getDisableAppDialog();

    AudioManager getAudioManager();

    WifiNetworkingCondition getWifiNetworkCondition();

    TestCycleDialog getTestCycleDialog();

    ManifestProvider getManifestProvider();

    /**
     * This and getBootstrapPermission read the bootstrap held by the ApiResponseCache at call
     * time, the configuration part and the permission field respectively.
     */
    BootstrapConfiguration getBootstrapConfiguration();

    DbInterface getDbInterface();

    Permission getBootstrapPermission();

    AppInfo getAppInfo();

    LoginDialogWrapper getLoginDialogWrapper();

    /**
     * The concrete class depends on configuration.betaEnabled: BetaPasswordLoginDialog when true,
     * PasswordLoginDialog otherwise.
     */
    PasswordLoginDialog getPasswordLoginDialog();

    NavigationCenter getNavigationCenter();

    LayoutInflater getLayoutInflater();

    ConditionWatcher getConditionWatcher();

    TutorialDialog getTutorialDialog();

    VersionProvider getVersionProvider();

    Handler getHandler();

    Notifier getNotifier();

    CameraImportManager getCameraImportManager();

    /**
     * Backed by DaggerModule.provideQaIdentifyHandler, which builds a new IdentifyHandler on each
     * call.
     */
    IdentifyHandler getQaIdentifyHandler();

    AnimationLoader getAnimationLoader();

    PreferencesStore getPreferencesStore();

    ReportDialog getReportDialog();

    ConnectivityManager getConnectivityManager();
 
    WindowManagerWrapper getWindowManagerWrapper();

    RecordingSession getRecordingSession();

    MediaProjectionManagerWrapper getMediaProjectionManagerWrapper();

    PacketUploader getPacketUploader();

    /**
     * Each resolution through the module yields a File in the cache directory named "temp_file "
     * plus a random int; it is only a path and is not created on disk.
     */
    File getTempFile();

    SdkProperties getProperties();

    NfcAdapterInterface getNfcAdapterInterface();

    AuthStorage getAuthStorage();

    ImageOperationManager getImageOperationManager();

    BugModel getBug();

    FeedbackModel getFeedback();

    /**
     * Resolves to the FeedbackModel when it is non-empty and below its limit, otherwise to the
     * BugModel; both candidates are resolved before the choice is made.
     */
    AbstractAttachmentModel getAttachmentModel();

    AttachmentTypeProvider getAttachmentTypeProvider();

    /**
     * The image, network, SDK and database executors are shared DEFAULT constants, so every caller
     * gets the same executor objects; only getUiExecutor builds a new UiExecutorImpl around the
     * injected Handler.
     */
    ImageExecutor getImageExecutor();

    HardwareProxy getHardwareProxy();

    NetworkExecutor getNetworkExecutor();
    
    SdkExecutor getSdkExecutor();
    
    UiExecutor getUiExecutor();
    
    DatabaseExecutor getDatabaseExecutor();

    final class Initializer {

        /**
         * Builds the root component for the Dagger injector
         *
         * @return a new instance of generated component
         */
        public static DaggerAppComponent init(DaggerModule mainModule, AndroidModule androidModule) {
            // Each call builds a fresh component from both modules; calling DaggerInjector.start
            // again replaces the component stored there.
            return Dagger_DaggerAppComponent.builder()
                    .androidModule(androidModule)
                    .daggerModule(mainModule)
                    .build();
        }
    }
}
