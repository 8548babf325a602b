/*
 * Wires the app's object graph from two modules. A Builder takes a DaggerModule and an
 * AndroidModule, and the constructor turns their factory methods into Provider fields and
 * MembersInjector fields in two passes, initialize and then initialize1. Each getter calls get()
 * on one provider: those wrapped in ScopedProvider give one cached instance per component, and the
 * rest call their module method again on every call. The inject methods fill the fields of objects
 * created elsewhere, such as activities, views, dialogs, notifications and conditions, by running
 * the matching injector, which may also run a supertype's injector. The two passes must run in
 * their written order, because every factory keeps the provider references it was handed when it
 * was created.
 */
package com.norvavo.android.inject;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvavo.android.Plugin;
import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.auth.AuthStorage$$MembersInjector;
import com.norvavo.android.common.AppInfo;
import com.norvavo.android.common.LaunchCount;
import com.norvavo.android.common.SdkProperties;
import com.norvavo.android.conditions.BuildCondition;
import com.norvavo.android.conditions.BuildCondition$$MembersInjector;
import com.norvavo.android.conditions.ManifestProvider;
import com.norvavo.android.conditions.bluetooth.BluetoothConditionWatcher;
import com.norvavo.android.conditions.bluetooth.BluetoothConditionWatcher$$MembersInjector;
import com.norvavo.android.conditions.location.CellLocationCondition;
import com.norvavo.android.conditions.location.CellLocationCondition$$MembersInjector;
import com.norvavo.android.conditions.location.GpsLocationCondition;
import com.norvavo.android.conditions.location.GpsLocationCondition$$MembersInjector;
import com.norvavo.android.conditions.location.LocationConditionWatcher;
import com.norvavo.android.conditions.location.LocationConditionWatcher$$MembersInjector;
import com.norvavo.android.conditions.network.NetworkingCondition;
import com.norvavo.android.conditions.network.NetworkingCondition$$MembersInjector;
import com.norvavo.android.conditions.network.WifiNetworkingCondition;
import com.norvavo.android.conditions.nfc.NfcAdapterInterface;
import com.norvavo.android.conditions.system.SystemCondition;
import com.norvavo.android.conditions.system.SystemCondition$$MembersInjector;
import com.norvavo.android.conditions.telephony.TelephonyCondition;
import com.norvavo.android.conditions.telephony.TelephonyCondition$$MembersInjector;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.db.DbInterface;
import com.norvavo.android.dialog.ApplauseDialog;
import com.norvavo.android.dialog.ApplauseDialog$$MembersInjector;
import com.norvavo.android.dialog.DisableAppDialog;
import com.norvavo.android.dialog.LoginDialog;
import com.norvavo.android.dialog.LoginDialog$$MembersInjector;
import com.norvavo.android.dialog.LoginDialogWrapper;
import com.norvavo.android.dialog.PasswordLoginDialog;
import com.norvavo.android.dialog.TestCycleDialog;
import com.norvavo.android.dialog.TestCycleDialog$$MembersInjector;
import com.norvavo.android.dialog.report.ReportDialog;
import com.norvavo.android.dialog.report.ReportDialogWrapper;
import com.norvavo.android.dialog.report.ReportDialogWrapper$$MembersInjector;
import com.norvavo.android.dialog.report.ReportView;
import com.norvavo.android.dialog.report.ReportView$$MembersInjector;
import com.norvavo.android.dialog.report.SettingsView;
import com.norvavo.android.dialog.report.SettingsView$$MembersInjector;
import com.norvavo.android.dialog.tutorial.TutorialDialog;
import com.norvavo.android.dialog.tutorial.TutorialDialog$$MembersInjector;
import com.norvavo.android.executors.DatabaseExecutor;
import com.norvavo.android.executors.ImageExecutor;
import com.norvavo.android.executors.NetworkExecutor;
import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.executors.UiExecutor;
import com.norvavo.android.hardware.AttachmentTypeProvider;
import com.norvavo.android.hardware.AttachmentTypeProvider$$MembersInjector;
import com.norvavo.android.hardware.HardwareProxy;
import com.norvavo.android.logic.Client;
import com.norvavo.android.logic.ConditionWatcher;
import com.norvavo.android.logic.IdentifyFinishedListener;
import com.norvavo.android.logic.IdentifyFinishedListener$$Factory;
import com.norvavo.android.logic.IdentifyFinishedListener$$MembersInjector;
import com.norvavo.android.logic.IdentifyHandler;
import com.norvavo.android.logic.IdentifyHandler$$MembersInjector;
import com.norvavo.android.logic.SilentLoginFinishedListener;
import com.norvavo.android.logic.SilentLoginFinishedListener$$MembersInjector;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.model.FeedbackModel;
import com.norvavo.android.navigation.NavigationCenter;
import com.norvavo.android.navigation.NavigationCenter$$MembersInjector;
import com.norvavo.android.notification.BaseNotification;
import com.norvavo.android.notification.BaseNotification$$MembersInjector;
import com.norvavo.android.notification.NotificationPlugin;
import com.norvavo.android.notification.NotificationPlugin$$MembersInjector;
import com.norvavo.android.notification.Notifier;
import com.norvavo.android.notification.Notifier$$MembersInjector;
import com.norvavo.android.notification.ReportNotification;
import com.norvavo.android.notification.ReportNotification$$Factory;
import com.norvavo.android.notification.ReportNotification$$MembersInjector;
import com.norvavo.android.notification.UploadNotification;
import com.norvavo.android.notification.VideoNotification;
import com.norvavo.android.notification.VideoNotification$$Factory;
import com.norvavo.android.notification.VideoNotification$$MembersInjector;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.identify.IdentifyRequest;
import com.norvavo.android.protocol.identify.IdentifyRequest$$Factory;
import com.norvavo.android.protocol.identify.IdentifyRequest$$MembersInjector;
import com.norvavo.android.protocol.login.CurrentLoginRequest;
import com.norvavo.android.protocol.login.CurrentLoginRequest$$MembersInjector;
import com.norvavo.android.protocol.login.LoginRequest;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.protocol.packet.PacketUploader;
import com.norvavo.android.protocol.packet.PacketUploader$$MembersInjector;
import com.norvavo.android.report.GalleryImporter;
import com.norvavo.android.report.GalleryImporter$$MembersInjector;
import com.norvavo.android.report.ReportImpl;
import com.norvavo.android.report.ReportImpl$$MembersInjector;
import com.norvavo.android.report.ReportInterface;
import com.norvavo.android.report.camera.CameraImportManager;
import com.norvavo.android.report.video.MediaProjectionManagerWrapper;
import com.norvavo.android.report.video.RecordingSession;
import com.norvavo.android.session.LoginHandler;
import com.norvavo.android.session.LoginHandler$$Factory;
import com.norvavo.android.session.LoginHandler$$MembersInjector;
import com.norvavo.android.session.Session;
import com.norvavo.android.session.Session$$MembersInjector;
import com.norvavo.android.shake.DeviceShakenListener;
import com.norvavo.android.shake.DeviceShakenListener$$MembersInjector;
import com.norvavo.android.shake.ShakePlugin;
import com.norvavo.android.shake.ShakePlugin$$MembersInjector;
import com.norvavo.android.sketch.ScreenshotEditorActivity;
import com.norvavo.android.ui.AbstractAttachmentsFragment;
import com.norvavo.android.ui.AbstractAttachmentsFragment$$MembersInjector;
import com.norvavo.android.ui.FeedbackActivity;
import com.norvavo.android.ui.FeedbackActivity$$MembersInjector;
import com.norvavo.android.ui.FeedbackDescriptionFragment;
import com.norvavo.android.ui.FeedbackDescriptionFragment$$MembersInjector;
import com.norvavo.android.ui.ProblemActivity;
import com.norvavo.android.ui.ProblemActivity$$MembersInjector;
import com.norvavo.android.ui.ProblemActualResultFragment;
import com.norvavo.android.ui.ProblemActualResultFragment$$MembersInjector;
import com.norvavo.android.ui.ProblemExpectedResultFragment;
import com.norvavo.android.ui.ProblemExpectedResultFragment$$MembersInjector;
import com.norvavo.android.ui.ProblemSeverityFragment;
import com.norvavo.android.ui.ProblemSeverityFragment$$MembersInjector;
import com.norvavo.android.ui.ReportActivity;
import com.norvavo.android.ui.ReportActivity$$MembersInjector;
import com.norvavo.android.ui.steps.StepView;
import com.norvavo.android.ui.steps.StepsLayout;
import com.norvavo.android.ui.steps.StepsLayout$$MembersInjector;
import com.norvavo.android.ui.util.BitmapLoaderRunnable$$MembersInjector;
import com.norvavo.android.ui.util.LocalAsyncImageLoader;
import com.norvavo.android.ui.util.LocalAsyncImageLoader$$MembersInjector;
import com.norvavo.android.ui.util.ScaledBitmapLoaderRunnable;
import com.norvavo.android.ui.util.ScaledBitmapLoaderRunnable$$MembersInjector;
import com.norvavo.android.ui.util.SmallBitmapCache;
import com.norvavo.android.ui.util.VideoThumbnailLoaderRunnable;
import com.norvavo.android.ui.util.VideoThumbnailLoaderRunnable$$MembersInjector;
import com.norvavo.android.util.AnimationLoader;
import com.norvavo.android.util.ImageOperationManager;
import com.norvavo.android.util.PreferencesStore;
import com.norvavo.android.util.VersionProvider;
import com.norvavo.android.util.bitmap.BitmapUtils;
import com.norvavo.android.util.monitor.WindowManagerWrapper;

import ext.dagger.MembersInjector;
import ext.dagger.internal.MembersInjectors;
import ext.dagger.internal.ScopedProvider;
import ext.javax.inject.Provider;

import java.io.File;

/**
 * Implements DaggerAppComponent. All of its state is the provider and injector fields that are set
 * once while the constructor runs and only read afterwards.
 */
public final class Dagger_DaggerAppComponent implements DaggerAppComponent {
  /**
   * Providers for objects made by the modules. The ones wrapped in ScopedProvider in initialize
   * memoize the first get() result for the life of this component. The unwrapped ones call their
   * module method on every get(), so whether callers share an object depends on DaggerModule or
   * AndroidModule.
   */
  private Provider<Client> provideClientProvider;
  private Provider<Context> provideContextProvider;
  private Provider<Configuration> provideConfigurationProvider;
  private Provider<PasswordLoginDialog> providePasswordLoginDialogProvider;
  private Provider<DbInterface> provideDbInterfaceProvider;
  /**
   * FeedbackModel and BugModel are both scoped, so the activities, fragments and attachment model
   * that draw from them all work on the same report objects within one component.
   */
  private Provider<FeedbackModel> provideFeedbackProvider;
  private Provider<BugModel> provideBugProvider;
  private Provider<AbstractAttachmentModel> provideAttachmentModelProvider;
  private Provider<ImageOperationManager> provideImageOperationManagerProvider;
  private Provider<NfcManager> provideNfcMangerProvider;
  private Provider<NfcAdapterInterface> provideNfcAdapterInterfaceProvider;
  private Provider<AudioManager> provideAudioManagerProvider;
  private Provider<AuthStorage> provideAuthProvider;
  private Provider<Handler> provideHandlerProvider;
  private Provider<WindowManager> provideWindowManagerProvider;
  private Provider<WindowManagerWrapper> provideWindowManagerWrapperProvider;
  private Provider<LoginDialogWrapper> provideLoginDialogWrapperProvider;
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<SdkProperties> provideSdkPropertiesProvider;
  private Provider<Session> provideSessionProvider;
  private Provider<DisableAppDialog> provideDisableAppDialogProvider;
  private Provider<Notifier> provideNotifierProvider;
  private Provider<WifiManager> provideWifiManagerProvider;
  private Provider<WifiNetworkingCondition> provideWifiNetworkConditionProvider;
  private Provider<ReportInterface> provideReportInterfaceProvider;
  private Provider<ApiInterface> provideApiInterfaceProvider;
  private Provider<AppInfo> provideAppInfoProvider;
  private Provider<ManifestProvider> provideManifestProvider;
  private Provider<TutorialDialog> provideTutorialDialogProvider;
  private Provider<NavigationCenter> provideNavigationCenterProvider;
  /**
   * Unscoped, so every getTempFile() call runs the module method again with the current Context.
   */
  private Provider<File> provideTempFileProvider;
  private Provider<PackageManager> providePackageManagerProvider;
  private Provider<RecordingSession> provideRecordingSessionProvider;
  private Provider<MediaProjectionManagerWrapper> provideMediaProjectionManagerWrapperProvider;
  private Provider<LayoutInflater> provideLayoutInflaterProvider;
  private Provider<SdkExecutor> provideSdkExecutorProvider;
  private Provider<PreferencesStore> providePreferencesStoreProvider;
  private Provider<ConditionWatcher> provideConditionWatcherProvider;
  private Provider<ApiResponseCache> provideApiResponseCacheProvider;
  private Provider<BootstrapConfiguration> provideBootstrapConfigurationProvider;
  private Provider<VersionProvider> provideVersionProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<BitmapUtils> provideBitmapUtilsProvider;
  private Provider<LocalAsyncImageLoader> provideLocalAsyncTaskLoaderProvider;
  private Provider<TestCycleDialog> provideTestCycleDialogProvider;
  private Provider<Permission> provideBootstrapPermissionProvider;
  private Provider<ImageExecutor> provideImageExecutorProvider;
  private Provider<UiExecutor> provideUiExecutorProvider;
  private Provider<NetworkExecutor> provideNetworkExecutorProvider;
  private Provider<DatabaseExecutor> provideDatabaseExecutorProvider;
  private Provider<IdentifyHandler> provideQaIdentifyHandlerProvider;
  private Provider<ContentResolver> provideContentResolverProvider;
  private Provider<CameraImportManager> provideCameraImportManagerProvider;
  private Provider<ReportDialog> provideReportDialogProvider;
  private Provider<LaunchCount> provideLaunchCountProvider;
  private Provider<PacketUploader> providePacketUploaderProvider;
  private Provider<HardwareProxy> provideHardwareProxyProvider;
  private Provider<AttachmentTypeProvider> provideAttachmentTypeProvider;
  private Provider<SmallBitmapCache> provideBitmapCacheProvider;
  private Provider<AnimationLoader> provideAnimationLoaderProvider;
  /**
   * Injectors that fill the fields of objects created outside this component. Several of these
   * fields hold the very same no-op object cast to a narrower type, as traced in initialize, so
   * their inject calls change nothing.
   */
  private MembersInjector<View> viewMembersInjector;
  private MembersInjector<ViewGroup> viewGroupMembersInjector;
  private MembersInjector<FrameLayout> frameLayoutMembersInjector;
  private MembersInjector<ApplauseDialog> applauseDialogMembersInjector;
  private MembersInjector<TestCycleDialog> testCycleDialogMembersInjector;
  /**
   * Built from a constructor factory rather than a module method. The dialogs and listeners that
   * depend on a LoginHandler draw it from here.
   */
  private Provider<LoginHandler> loginHandlerProvider;
  private MembersInjector<LoginHandler> loginHandlerMembersInjector;
  private MembersInjector<LoginDialog> loginDialogMembersInjector;
  private MembersInjector<TutorialDialog> tutorialDialogMembersInjector;
  private MembersInjector<BroadcastReceiver> broadcastReceiverMembersInjector;
  private MembersInjector<BaseNotification> baseNotificationMembersInjector;
  private Provider<ReportDialogWrapper> provideReportDialogWrapperProvider;
  private MembersInjector<ReportNotification> reportNotificationMembersInjector;
  private Provider<ReportNotification> reportNotificationProvider;
  private MembersInjector<ReportDialogWrapper> reportDialogWrapperMembersInjector;
  private MembersInjector<ReportImpl> reportImplMembersInjector;
  private MembersInjector<DeviceShakenListener> deviceShakenListenerMembersInjector;
  private MembersInjector<VideoNotification> videoNotificationMembersInjector;
  private Provider<VideoNotification> videoNotificationProvider;
  private Provider<UploadNotification> provideUploadNotificationProvider;
  private MembersInjector<Notifier> notifierMembersInjector;
  private MembersInjector<PacketUploader> packetUploaderMembersInjector;
  private MembersInjector<SilentLoginFinishedListener> silentLoginFinishedListenerMembersInjector;
  private MembersInjector<IdentifyRequest> identifyRequestMembersInjector;
  private Provider<IdentifyRequest> identifyRequestProvider;
  private MembersInjector<IdentifyFinishedListener> identifyFinishedListenerMembersInjector;
  private Provider<IdentifyFinishedListener> identifyFinishedListenerProvider;
  private MembersInjector<IdentifyHandler> identifyHandlerMembersInjector;
  private MembersInjector<LocalAsyncImageLoader> localAsyncImageLoaderMembersInjector;
  private MembersInjector<Context> contextMembersInjector;
  private MembersInjector<ContextWrapper> contextWrapperMembersInjector;
  private MembersInjector<ContextThemeWrapper> contextThemeWrapperMembersInjector;
  private MembersInjector<Activity> activityMembersInjector;
  private MembersInjector<ReportActivity> reportActivityMembersInjector;
  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
  private MembersInjector<ProblemActivity> problemActivityMembersInjector;
  private MembersInjector<LoginRequest> loginRequestMembersInjector;
  private MembersInjector<CurrentLoginRequest> currentLoginRequestMembersInjector;
  private MembersInjector<Session> sessionMembersInjector;
  private MembersInjector<AttachmentTypeProvider> attachmentTypeProviderMembersInjector;
  private MembersInjector<LinearLayout> linearLayoutMembersInjector;
  private MembersInjector<SettingsView> settingsViewMembersInjector;
  private MembersInjector<RelativeLayout> relativeLayoutMembersInjector;
  private MembersInjector<ReportView> reportViewMembersInjector;
  private MembersInjector<Fragment> fragmentMembersInjector;
  private MembersInjector<ProblemExpectedResultFragment> problemExpectedResultFragmentMembersInjector;
  private MembersInjector<StepsLayout> stepsLayoutMembersInjector;
  private MembersInjector<StepView> stepViewMembersInjector;
  private Provider<SensorManager> provideSensorManagerProvider;
  private MembersInjector<Plugin.SimplePluginImpl> simplePluginImplMembersInjector;
  private MembersInjector<ShakePlugin> shakePluginMembersInjector;
  private MembersInjector<NotificationPlugin> notificationPluginMembersInjector;
  private MembersInjector<AuthStorage> authStorageMembersInjector;
  private MembersInjector<BluetoothConditionWatcher> bluetoothConditionWatcherMembersInjector;
  private Provider<TelephonyManager> provideTelephonyManagerProvider;
  private MembersInjector<CellLocationCondition> cellLocationConditionMembersInjector;
  private Provider<LocationManager> provideLocationManagerProvider;
  private MembersInjector<GpsLocationCondition> gpsLocationConditionMembersInjector;
  private MembersInjector<LocationConditionWatcher> locationConditionWatcherMembersInjector;
  private MembersInjector<NetworkingCondition> networkingConditionMembersInjector;
  private MembersInjector<SystemCondition> systemConditionMembersInjector;
  private MembersInjector<TelephonyCondition> telephonyConditionMembersInjector;
  private MembersInjector<BuildCondition> buildConditionMembersInjector;
  private MembersInjector<NavigationCenter> navigationCenterMembersInjector;
  private MembersInjector<ScreenshotEditorActivity> screenshotEditorActivityMembersInjector;
  private MembersInjector<ScaledBitmapLoaderRunnable> scaledBitmapLoaderRunnableMembersInjector;
  private MembersInjector<VideoThumbnailLoaderRunnable> videoThumbnailLoaderRunnableMembersInjector;
  private MembersInjector<GalleryImporter> galleryImporterMembersInjector;
  private MembersInjector<FeedbackDescriptionFragment> feedbackDescriptionFragmentMembersInjector;
  private MembersInjector<AbstractAttachmentsFragment> abstractAttachmentsFragmentMembersInjector;
  private MembersInjector<ProblemSeverityFragment> problemSeverityFragmentMembersInjector;
  private MembersInjector<ProblemActualResultFragment> problemActualResultFragmentMembersInjector;
  /**
   * Fixed at construction and captured by every module factory created in initialize. Both come
   * from the Builder, which rejects null and missing modules.
   */
  private final DaggerModule daggerModule;
  private final AndroidModule androidModule;

  /**
   * Copies the modules before either wiring pass. The factories created in initialize read
   * daggerModule and androidModule at that moment, so doing these steps in the other order would
   * hand every factory null.
   */
  private Dagger_DaggerAppComponent(Builder builder) {
    this.daggerModule = builder.daggerModule;
    this.androidModule = builder.androidModule;
    // initialize must come before initialize1. The second pass reads fields that only the first
    // pass sets, for example reportActivityMembersInjector, viewGroupMembersInjector,
    // broadcastReceiverMembersInjector and provideBugProvider.
    initialize();
    initialize1();
  }

  /**
   * Entry point for making a component. Both daggerModule(...) and androidModule(...) have to be
   * called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Each field has to be assigned before any later line passes it to a factory,
   * because create() receives the field's value at that moment; moving a line above its
   * dependencies would give that factory null. The unchecked warning covers the raw double casts
   * that reuse a supertype injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Scoped, so getClient, the Session provider, the LoginHandler factory and the IdentifyHandler
    // injector all see one Client per component.
    this.provideClientProvider = ScopedProvider.create(DaggerModule$$ProvideClientFactory.create(daggerModule));
    DaggerModule$$ProvdeLoggerInterfaceFactory.create(daggerModule);
    // Context comes from AndroidModule unscoped. It is assigned this early because most of the
    // Android service providers below take it as input.
    this.provideContextProvider = AndroidModule$$ProvideContextFactory.create(androidModule);
    this.provideConfigurationProvider = DaggerModule$$ProvideConfigurationFactory.create(daggerModule);
    // Needs the configuration and context providers, which are set on the two lines above. The
    // dialog is unscoped, so each getPasswordLoginDialog() call asks the module again.
    this.providePasswordLoginDialogProvider = DaggerModule$$ProvidePasswordLoginDialogFactory.create(daggerModule, provideConfigurationProvider, provideContextProvider);
    // DbInterface is scoped. TestCycleDialog, PacketUploader and Session injectors therefore share
    // one instance.
    this.provideDbInterfaceProvider = ScopedProvider.create(DaggerModule$$ProvideDbInterfaceFactory.create(daggerModule));
    this.provideFeedbackProvider = ScopedProvider.create(DaggerModule$$ProvideFeedbackFactory.create(daggerModule));
    this.provideBugProvider = ScopedProvider.create(DaggerModule$$ProvideBugFactory.create(daggerModule));
    // Unscoped, but it is fed the scoped bug and feedback providers, so every AttachmentModel
    // get() sees the same BugModel and FeedbackModel instances. Which of the two models it returns
    // is decided inside DaggerModule.
    this.provideAttachmentModelProvider = DaggerModule$$ProvideAttachmentModelFactory.create(daggerModule, provideBugProvider, provideFeedbackProvider);
    this.provideImageOperationManagerProvider = ScopedProvider.create(DaggerModule$$ProvideImageOperationManagerFactory.create(daggerModule));
    // NfcManager comes from the context provider. The NFC adapter interface on the next line is
    // built on top of it, so this line has to come first.
    this.provideNfcMangerProvider = AndroidModule$$ProvideNfcMangerFactory.create(androidModule, provideContextProvider);
    this.provideNfcAdapterInterfaceProvider = DaggerModule$$ProvideNfcAdapterInterfaceFactory.create(daggerModule, provideNfcMangerProvider);
    this.provideAudioManagerProvider = AndroidModule$$ProvideAudioManagerFactory.create(androidModule, provideContextProvider);
    this.provideAuthProvider = DaggerModule$$ProvideAuthFactory.create(daggerModule);
    this.provideHandlerProvider = AndroidModule$$ProvideHandlerFactory.create(androidModule);
    // WindowManager has to exist before the next line, because the wrapper factory takes it, and
    // HardwareProxy later takes it too.
    this.provideWindowManagerProvider = AndroidModule$$ProvideWindowManagerFactory.create(androidModule, provideContextProvider);
    this.provideWindowManagerWrapperProvider = DaggerModule$$ProvideWindowManagerWrapperFactory.create(daggerModule, provideWindowManagerProvider);
    this.provideLoginDialogWrapperProvider = DaggerModule$$ProvideLoginDialogWrapperFactory.create(daggerModule);
    this.provideConnectivityManagerProvider = AndroidModule$$ProvideConnectivityManagerFactory.create(androidModule, provideContextProvider);
    // SdkProperties is unscoped and built from the context. Its values reach IdentifyRequest and
    // CurrentLoginRequest through their injectors.
    this.provideSdkPropertiesProvider = DaggerModule$$ProvideSdkPropertiesFactory.create(daggerModule, provideContextProvider);
    // Session is unscoped but takes the scoped client provider, so every Session made here is
    // handed the same Client.
    this.provideSessionProvider = DaggerModule$$ProvideSessionFactory.create(daggerModule, provideClientProvider);
    this.provideDisableAppDialogProvider = DaggerModule$$ProvideDisableAppDialogFactory.create(daggerModule);
    // Notifier is scoped. NotificationPlugin injection and getNotifier hand out this single
    // instance, whose own fields are filled only by inject(Notifier).
    this.provideNotifierProvider = ScopedProvider.create(DaggerModule$$ProvideNotifierFactory.create(daggerModule));
    this.provideWifiManagerProvider = AndroidModule$$ProvideWifiManagerFactory.create(androidModule, provideContextProvider);
    // Unscoped, so each call reads fresh WifiManager and ConnectivityManager values from the two
    // AndroidModule providers.
    this.provideWifiNetworkConditionProvider = DaggerModule$$ProvideWifiNetworkConditionFactory.create(daggerModule, provideWifiManagerProvider, provideConnectivityManagerProvider);
    this.provideReportInterfaceProvider = DaggerModule$$ProvideReportInterfaceFactory.create(daggerModule);
    this.provideApiInterfaceProvider = DaggerModule$$ProvideApiInterfaceFactory.create(daggerModule, provideContextProvider);
    // AppInfo is unscoped and depends on context and configuration. Many injectors take this
    // provider, so each of them draws its own AppInfo from the module.
    this.provideAppInfoProvider = DaggerModule$$ProvideAppInfoFactory.create(daggerModule, provideContextProvider, provideConfigurationProvider);
    this.provideManifestProvider = DaggerModule$$ProvideManifestFactory.create(daggerModule);
    this.provideTutorialDialogProvider = DaggerModule$$ProvideTutorialDialogFactory.create(daggerModule, provideContextProvider);
    // Scoped, with nothing but the module passed here. The NavigationCenter's context,
    // configuration, executors and cache arrive only through inject(NavigationCenter).
    this.provideNavigationCenterProvider = ScopedProvider.create(DaggerModule$$ProvideNavigationCenterFactory.create(daggerModule));
    this.provideTempFileProvider = DaggerModule$$ProvideTempFileFactory.create(daggerModule, provideContextProvider);
    this.providePackageManagerProvider = AndroidModule$$ProvidePackageManagerFactory.create(androidModule, provideContextProvider);
    // Scoped with context and handler inputs. ReportNotification and VideoNotification injectors
    // both take this provider, so both notifications talk to the same RecordingSession.
    this.provideRecordingSessionProvider = ScopedProvider.create(DaggerModule$$ProvideRecordingSessionFactory.create(daggerModule, provideContextProvider, provideHandlerProvider));
    this.provideMediaProjectionManagerWrapperProvider = ScopedProvider.create(DaggerModule$$ProvideMediaProjectionManagerWrapperFactory.create(daggerModule, provideContextProvider));
    this.provideLayoutInflaterProvider = AndroidModule$$ProvideLayoutInflaterFactory.create(androidModule, provideContextProvider);
    // The SDK executor has to be created before the next line, because the preferences store
    // factory takes it.
    this.provideSdkExecutorProvider = ScopedProvider.create(DaggerModule$$ProvideSdkExecutorFactory.create(daggerModule));
    // Scoped: it is built once, on the first get(), from whatever the unscoped AppInfo provider
    // returns at that time, and later callers reuse that store. AuthStorage, LaunchCount, several
    // conditions, dialogs and views read through it.
    this.providePreferencesStoreProvider = ScopedProvider.create(DaggerModule$$ProvidePreferencesStoreFactory.create(daggerModule, provideContextProvider, provideAppInfoProvider, provideSdkExecutorProvider));
    this.provideConditionWatcherProvider = DaggerModule$$ProvideConditionWatcherFactory.create(daggerModule, provideContextProvider);
    // Scoped response cache. The bootstrap configuration and bootstrap permission providers below
    // read from this single instance.
    this.provideApiResponseCacheProvider = ScopedProvider.create(DaggerModule$$ProvideApiResponseCacheFactory.create(daggerModule));
    // Unscoped, so each get() asks the module to derive the configuration again from the one
    // shared ApiResponseCache.
    this.provideBootstrapConfigurationProvider = DaggerModule$$ProvideBootstrapConfigurationFactory.create(daggerModule, provideApiResponseCacheProvider);
    this.provideVersionProvider = DaggerModule$$ProvideVersionFactory.create(daggerModule);
    this.provideResourcesProvider = AndroidModule$$ProvideResourcesFactory.create(androidModule, provideContextProvider);
    // BitmapUtils is built from Resources, which is created on the line above. The bitmap loader
    // runnables and GalleryImporter use this provider later.
    this.provideBitmapUtilsProvider = DaggerModule$$ProvideBitmapUtilsFactory.create(daggerModule, provideResourcesProvider);
    // Scoped. getLocalAsyncImageLoader returns this one instance, whose executor and cache fields
    // come from inject(LocalAsyncImageLoader).
    this.provideLocalAsyncTaskLoaderProvider = ScopedProvider.create(DaggerModule$$ProvideLocalAsyncTaskLoaderFactory.create(daggerModule));
    this.provideTestCycleDialogProvider = DaggerModule$$ProvideTestCycleDialogFactory.create(daggerModule, provideContextProvider);
    // Like the bootstrap configuration, this is unscoped and re-derived from the shared cache on
    // every get().
    this.provideBootstrapPermissionProvider = DaggerModule$$ProvideBootstrapPermissionFactory.create(daggerModule, provideApiResponseCacheProvider);
    DaggerModule$$ProvideScreenshotHelperFactory.create(daggerModule);
    this.provideImageExecutorProvider = ScopedProvider.create(DaggerModule$$ProvideImageExecutorFactory.create(daggerModule));
    // The UI executor is scoped and built from the handler provider, so a single executor is
    // created around the first Handler the module returns.
    this.provideUiExecutorProvider = ScopedProvider.create(DaggerModule$$ProvideUiExecutorFactory.create(daggerModule, provideHandlerProvider));
    this.provideNetworkExecutorProvider = ScopedProvider.create(DaggerModule$$ProvideNetworkExecutorFactory.create(daggerModule));
    this.provideDatabaseExecutorProvider = ScopedProvider.create(DaggerModule$$ProvideDatabaseExecutorFactory.create(daggerModule));
    // Only the module is passed here; no members injector runs on this path.
    // inject(IdentifyHandler) is the route that applies identifyHandlerMembersInjector.
    this.provideQaIdentifyHandlerProvider = DaggerModule$$ProvideQaIdentifyHandlerFactory.create(daggerModule);
    this.provideContentResolverProvider = AndroidModule$$ProvideContentResolverFactory.create(androidModule, provideContextProvider);
    // Scoped, and takes the ContentResolver created on the line above.
    this.provideCameraImportManagerProvider = ScopedProvider.create(DaggerModule$$ProvideCameraImportManagerFactory.create(daggerModule, provideContentResolverProvider));
    this.provideReportDialogProvider = DaggerModule$$ProvideReportDialogFactory.create(daggerModule, provideContextProvider);
    // Scoped and fed the scoped preferences store, so one LaunchCount sits on top of one
    // PreferencesStore per component.
    this.provideLaunchCountProvider = ScopedProvider.create(DaggerModule$$ProvideLaunchCountFactory.create(daggerModule, providePreferencesStoreProvider));
    // Scoped and built without inputs here. Its executor, database, API and preferences fields
    // come through inject(PacketUploader).
    this.providePacketUploaderProvider = ScopedProvider.create(DaggerModule$$ProvidePacketUploaderFactory.create(daggerModule));
    // Unscoped and takes four providers, so each getHardwareProxy() call receives the then-current
    // package manager, window manager, connectivity manager and manifest values.
    this.provideHardwareProxyProvider = DaggerModule$$ProvideHardwareProxyFactory.create(daggerModule, providePackageManagerProvider, provideWindowManagerProvider, provideConnectivityManagerProvider, provideManifestProvider);
    this.provideAttachmentTypeProvider = DaggerModule$$ProvideAttachmentTypeProviderFactory.create(daggerModule);
    // Scoped bitmap cache. The image loader, report activities and bitmap runnables all get this
    // one instance.
    this.provideBitmapCacheProvider = ScopedProvider.create(DaggerModule$$ProvideBitmapCacheFactory.create(daggerModule, provideContextProvider));
    this.provideAnimationLoaderProvider = DaggerModule$$ProvideAnimationLoaderFactory.create(daggerModule, provideContextProvider);
    MembersInjectors.noOp();
    // The root of the view injector chain. It does nothing, so every injector cast from it below
    // fills no fields.
    this.viewMembersInjector = MembersInjectors.noOp();
    // Types without injectable members of their own reuse the supertype's injector.
    MembersInjectors.delegatingTo(viewMembersInjector);
    // Casts through raw MembersInjector so that the View injector object is reused as the
    // ViewGroup injector. This works because every ViewGroup is a View, and that injector has no
    // fields to fill anyway.
    this.viewGroupMembersInjector = (MembersInjector<ViewGroup>) (MembersInjector) viewMembersInjector;
    MembersInjectors.delegatingTo(viewGroupMembersInjector);
    // FrameLayout gets the same no-op object again, by way of the ViewGroup injector.
    this.frameLayoutMembersInjector = (MembersInjector<FrameLayout>) (MembersInjector) viewGroupMembersInjector;
    // Uses the FrameLayout injector as its supertype part, which does nothing, and adds the scoped
    // NavigationCenter and the context. The TestCycle, Login and Tutorial dialog injectors build
    // on this one.
    this.applauseDialogMembersInjector = ApplauseDialog$$MembersInjector.create(frameLayoutMembersInjector, provideNavigationCenterProvider, provideContextProvider);
    // Stacks on the ApplauseDialog injector, so a TestCycleDialog also gets the navigation center
    // and context, and then app info and the scoped database.
    this.testCycleDialogMembersInjector = TestCycleDialog$$MembersInjector.create(applauseDialogMembersInjector, provideAppInfoProvider, provideDbInterfaceProvider);
    // The injector has to be created before the factory on the next line, which takes it to fill
    // the fields of each LoginHandler the factory makes.
    this.loginHandlerMembersInjector = LoginHandler$$MembersInjector.create(provideContextProvider, provideHandlerProvider);
    // Builds a LoginHandler through its constructor from the client, SDK executor and handler
    // providers and then applies the injector from the line above. It is not wrapped in
    // ScopedProvider, so each get() produces a new handler.
    this.loginHandlerProvider = LoginHandler$$Factory.create(loginHandlerMembersInjector, provideClientProvider, provideSdkExecutorProvider, provideHandlerProvider);
    // Dialog fields come from the ApplauseDialog injector, and the login handler dependency comes
    // from the unscoped factory created just above.
    this.loginDialogMembersInjector = LoginDialog$$MembersInjector.create(applauseDialogMembersInjector, loginHandlerProvider);
    // Reads preferences, bootstrap configuration and the response cache on top of the
    // ApplauseDialog fields.
    this.tutorialDialogMembersInjector = TutorialDialog$$MembersInjector.create(applauseDialogMembersInjector, provideConfigurationProvider, providePreferencesStoreProvider, provideBootstrapConfigurationProvider, provideApiResponseCacheProvider);
    MembersInjectors.delegatingTo(applauseDialogMembersInjector);
    // A second no-op root. BaseNotification here and BluetoothConditionWatcher in initialize1 use
    // it as their supertype part.
    this.broadcastReceiverMembersInjector = MembersInjectors.noOp();
    // Adds context and app info on top of the no-op receiver injector. ReportNotification and
    // VideoNotification inherit these fields.
    this.baseNotificationMembersInjector = BaseNotification$$MembersInjector.create(broadcastReceiverMembersInjector, provideContextProvider, provideAppInfoProvider);
    // A module-made wrapper. This is a separate path from reportDialogWrapperMembersInjector,
    // which fills wrappers passed to inject(ReportDialogWrapper).
    this.provideReportDialogWrapperProvider = DaggerModule$$ProvideReportDialogWrapperFactory.create(daggerModule);
    // Must be assigned before the ReportNotification factory, which captures it. It gives each
    // ReportNotification the base fields plus the report dialog wrapper, configuration and
    // recording session providers.
    this.reportNotificationMembersInjector = ReportNotification$$MembersInjector.create(baseNotificationMembersInjector, provideReportDialogWrapperProvider, provideConfigurationProvider, provideRecordingSessionProvider);
    // Gives a ReportDialogWrapper the scoped bug and feedback models and the report interface.
    this.reportDialogWrapperMembersInjector = ReportDialogWrapper$$MembersInjector.create(provideBugProvider, provideFeedbackProvider, provideReportInterfaceProvider);
    this.reportImplMembersInjector = ReportImpl$$MembersInjector.create(provideContextProvider);
    // A shake listener is given the report dialog wrapper provider, which calls DaggerModule on
    // every get().
    this.deviceShakenListenerMembersInjector = DeviceShakenListener$$MembersInjector.create(provideReportDialogWrapperProvider);
    // Each notification this factory makes is passed through the injector from the line four
    // above, so it arrives with its fields already filled.
    this.reportNotificationProvider = ReportNotification$$Factory.create(reportNotificationMembersInjector);
    // The video notification injector has to be created before its factory on the next line.
    this.videoNotificationMembersInjector = VideoNotification$$MembersInjector.create(baseNotificationMembersInjector, provideRecordingSessionProvider);
    this.videoNotificationProvider = VideoNotification$$Factory.create(videoNotificationMembersInjector);
    this.provideUploadNotificationProvider = DaggerModule$$ProvideUploadNotificationFactory.create(daggerModule);
    // Created only after all three notification providers exist. Each Notifier it fills gets
    // factory-built report and video notifications and a module-built upload notification.
    this.notifierMembersInjector = Notifier$$MembersInjector.create(reportNotificationProvider, videoNotificationProvider, provideUploadNotificationProvider);
    MembersInjectors.noOp();
    // Gives a PacketUploader the scoped network executor and database, the unscoped API interface
    // and the scoped preferences store.
    this.packetUploaderMembersInjector = PacketUploader$$MembersInjector.create(provideNetworkExecutorProvider, provideDbInterfaceProvider, provideApiInterfaceProvider, providePreferencesStoreProvider);
    this.silentLoginFinishedListenerMembersInjector = SilentLoginFinishedListener$$MembersInjector.create(provideNavigationCenterProvider);
    // Must be ready before the IdentifyRequest factory on the next line, which applies it to every
    // request it builds.
    this.identifyRequestMembersInjector = IdentifyRequest$$MembersInjector.create(provideConfigurationProvider, provideSdkPropertiesProvider, provideAppInfoProvider);
    this.identifyRequestProvider = IdentifyRequest$$Factory.create(identifyRequestMembersInjector);
    // The injector and the factory on the next line take the same four providers: the factory uses
    // them for the constructor and the injector uses them for fields.
    this.identifyFinishedListenerMembersInjector = IdentifyFinishedListener$$MembersInjector.create(provideNavigationCenterProvider, provideApiResponseCacheProvider, provideAuthProvider, loginHandlerProvider);
    this.identifyFinishedListenerProvider = IdentifyFinishedListener$$Factory.create(identifyFinishedListenerMembersInjector, provideNavigationCenterProvider, provideApiResponseCacheProvider, provideAuthProvider, loginHandlerProvider);
    // Needs both the IdentifyRequest and IdentifyFinishedListener factories assigned above, so it
    // has to come last in this group. Requests and listeners reach the handler through those
    // unscoped factories.
    this.identifyHandlerMembersInjector = IdentifyHandler$$MembersInjector.create(identifyRequestProvider, provideApiInterfaceProvider, provideUiExecutorProvider, identifyFinishedListenerProvider, provideSdkExecutorProvider, provideClientProvider);
    // Gives a LocalAsyncImageLoader the scoped image executor and the scoped bitmap cache.
    this.localAsyncImageLoaderMembersInjector = LocalAsyncImageLoader$$MembersInjector.create(provideImageExecutorProvider, provideBitmapCacheProvider);
    // Root of the Context chain. ContextWrapper, ContextThemeWrapper and Activity below all end up
    // holding this same no-op object.
    this.contextMembersInjector = MembersInjectors.noOp();
    MembersInjectors.delegatingTo(contextMembersInjector);
    this.contextWrapperMembersInjector = (MembersInjector<ContextWrapper>) (MembersInjector) contextMembersInjector;
    MembersInjectors.delegatingTo(contextWrapperMembersInjector);
    this.contextThemeWrapperMembersInjector = (MembersInjector<ContextThemeWrapper>) (MembersInjector) contextWrapperMembersInjector;
    MembersInjectors.delegatingTo(contextThemeWrapperMembersInjector);
    // Activity inherits nothing to inject, so ReportActivity's injector adds only its own
    // dependency on top of it.
    this.activityMembersInjector = (MembersInjector<Activity>) (MembersInjector) contextThemeWrapperMembersInjector;
    // A ReportActivity gets the scoped bitmap cache. FeedbackActivity here and ProblemActivity in
    // initialize1 build on this injector.
    this.reportActivityMembersInjector = ReportActivity$$MembersInjector.create(activityMembersInjector, provideBitmapCacheProvider);
    // A FeedbackActivity gets the bitmap cache through the ReportActivity injector, plus the
    // scoped FeedbackModel.
    this.feedbackActivityMembersInjector = FeedbackActivity$$MembersInjector.create(reportActivityMembersInjector, provideFeedbackProvider);
  }

  /**
   * Second wiring pass, under the same rule that each field is set before any later line hands it
   * to a factory. It reads fields already assigned by initialize, which is why the constructor
   * calls that method first.
   */
  @SuppressWarnings("unchecked")
  private void initialize1() {
    // Mirrors FeedbackActivity, but with the scoped BugModel in place of the feedback model.
    this.problemActivityMembersInjector = ProblemActivity$$MembersInjector.create(reportActivityMembersInjector, provideBugProvider);
    // No-op root for login requests. CurrentLoginRequest adds app info, SDK properties and context
    // on top of it.
    this.loginRequestMembersInjector = MembersInjectors.noOp();
    this.currentLoginRequestMembersInjector = CurrentLoginRequest$$MembersInjector.create(loginRequestMembersInjector, provideAppInfoProvider, provideSdkPropertiesProvider, provideContextProvider);
    // This injector is separate from provideSessionProvider: a Session from getSession is not
    // passed through it here, and only inject(Session) applies the cache, uploader, database, auth
    // and executor fields.
    this.sessionMembersInjector = Session$$MembersInjector.create(provideApiResponseCacheProvider, providePacketUploaderProvider, provideDbInterfaceProvider, provideAuthProvider, provideNetworkExecutorProvider);
    // Combines the manifest, version, configuration, bootstrap configuration and hardware proxy
    // providers. All of them are unscoped, so each injection reads fresh values.
    this.attachmentTypeProviderMembersInjector = AttachmentTypeProvider$$MembersInjector.create(provideManifestProvider, provideVersionProvider, provideConfigurationProvider, provideBootstrapConfigurationProvider, provideHardwareProxyProvider);
    MembersInjectors.delegatingTo(viewGroupMembersInjector);
    // LinearLayout reuses the no-op ViewGroup injector, which SettingsView and StepsLayout then
    // stack on.
    this.linearLayoutMembersInjector = (MembersInjector<LinearLayout>) (MembersInjector) viewGroupMembersInjector;
    // SettingsView has the most dependencies of the view injectors here: a tutorial dialog
    // provider, configuration, preferences, auth, app info and the response cache.
    this.settingsViewMembersInjector = SettingsView$$MembersInjector.create(linearLayoutMembersInjector, provideTutorialDialogProvider, provideConfigurationProvider, providePreferencesStoreProvider, provideAuthProvider, provideAppInfoProvider, provideApiResponseCacheProvider);
    MembersInjectors.delegatingTo(viewGroupMembersInjector);
    // RelativeLayout also reuses the no-op ViewGroup injector, and ReportView builds on it.
    this.relativeLayoutMembersInjector = (MembersInjector<RelativeLayout>) (MembersInjector) viewGroupMembersInjector;
    this.reportViewMembersInjector = ReportView$$MembersInjector.create(relativeLayoutMembersInjector, provideReportInterfaceProvider, provideApiResponseCacheProvider, provideConfigurationProvider);
    // Fragment root injector. It is assigned here, in initialize1, before the five fragment
    // injectors that use it as their supertype part.
    this.fragmentMembersInjector = MembersInjectors.noOp();
    this.problemExpectedResultFragmentMembersInjector = ProblemExpectedResultFragment$$MembersInjector.create(fragmentMembersInjector, provideBugProvider);
    // A StepsLayout gets a layout inflater and the scoped BugModel, so the steps it shows belong
    // to the shared bug report.
    this.stepsLayoutMembersInjector = StepsLayout$$MembersInjector.create(linearLayoutMembersInjector, provideLayoutInflaterProvider, provideBugProvider);
    MembersInjectors.delegatingTo(frameLayoutMembersInjector);
    // StepView ends up with the root no-op injector, through FrameLayout, ViewGroup and View, so
    // inject(StepView) fills nothing.
    this.stepViewMembersInjector = (MembersInjector<StepView>) (MembersInjector) frameLayoutMembersInjector;
    // SensorManager is created here because the ShakePlugin injector on the next lines is its
    // first user.
    this.provideSensorManagerProvider = AndroidModule$$ProvideSensorManagerFactory.create(androidModule, provideContextProvider);
    // No-op supertype part for the two plugin injectors below.
    this.simplePluginImplMembersInjector = MembersInjectors.noOp();
    this.shakePluginMembersInjector = ShakePlugin$$MembersInjector.create(simplePluginImplMembersInjector, provideSensorManagerProvider, provideConfigurationProvider);
    MembersInjectors.delegatingTo(fragmentMembersInjector);
    // A NotificationPlugin receives the scoped Notifier, the same instance getNotifier returns.
    this.notificationPluginMembersInjector = NotificationPlugin$$MembersInjector.create(simplePluginImplMembersInjector, provideNotifierProvider);
    // AuthStorage fields come from the scoped preferences store. getAuthStorage's unscoped module
    // path does not run this injector.
    this.authStorageMembersInjector = AuthStorage$$MembersInjector.create(providePreferencesStoreProvider);
    // Uses the no-op broadcast receiver injector from initialize as its supertype part, plus
    // context and manifest.
    this.bluetoothConditionWatcherMembersInjector = BluetoothConditionWatcher$$MembersInjector.create(broadcastReceiverMembersInjector, provideContextProvider, provideManifestProvider);
    // TelephonyManager is created just before the three injectors that take it: cell location,
    // location watcher and telephony condition.
    this.provideTelephonyManagerProvider = AndroidModule$$ProvideTelephonyManagerFactory.create(androidModule, provideContextProvider);
    this.cellLocationConditionMembersInjector = CellLocationCondition$$MembersInjector.create(provideTelephonyManagerProvider);
    // LocationManager has to exist before the GPS condition and location watcher injectors that
    // follow.
    this.provideLocationManagerProvider = AndroidModule$$ProvideLocationManagerFactory.create(androidModule, provideContextProvider);
    this.gpsLocationConditionMembersInjector = GpsLocationCondition$$MembersInjector.create(provideLocationManagerProvider);
    this.locationConditionWatcherMembersInjector = LocationConditionWatcher$$MembersInjector.create(provideLocationManagerProvider, provideTelephonyManagerProvider, provideManifestProvider, provideHandlerProvider);
    this.networkingConditionMembersInjector = NetworkingCondition$$MembersInjector.create(provideManifestProvider);
    this.systemConditionMembersInjector = SystemCondition$$MembersInjector.create(providePreferencesStoreProvider);
    this.telephonyConditionMembersInjector = TelephonyCondition$$MembersInjector.create(provideTelephonyManagerProvider, providePreferencesStoreProvider, providePackageManagerProvider);
    // Both inputs are scoped, so every BuildCondition sees the same LaunchCount and the same
    // preferences store under it.
    this.buildConditionMembersInjector = BuildCondition$$MembersInjector.create(provideLaunchCountProvider, providePreferencesStoreProvider);
    // This is the injector that fills the scoped NavigationCenter's fields when
    // inject(NavigationCenter) is called.
    this.navigationCenterMembersInjector = NavigationCenter$$MembersInjector.create(provideContextProvider, provideConfigurationProvider, provideAppInfoProvider, provideUiExecutorProvider, provideWindowManagerWrapperProvider, provideApiResponseCacheProvider);
    MembersInjectors.delegatingTo(activityMembersInjector);
    // ScreenshotEditorActivity reuses the Activity injector, which traces back to the Context
    // no-op, so inject(ScreenshotEditorActivity) fills nothing.
    this.screenshotEditorActivityMembersInjector = (MembersInjector<ScreenshotEditorActivity>) (MembersInjector) activityMembersInjector;
    MembersInjectors.noOp();
    BitmapLoaderRunnable$$MembersInjector.create(provideBitmapUtilsProvider, provideHandlerProvider);
    // Scaled bitmap and video thumbnail loaders take the same three providers: unscoped
    // BitmapUtils, the scoped bitmap cache and the handler.
    this.scaledBitmapLoaderRunnableMembersInjector = ScaledBitmapLoaderRunnable$$MembersInjector.create(provideBitmapUtilsProvider, provideBitmapCacheProvider, provideHandlerProvider);
    this.videoThumbnailLoaderRunnableMembersInjector = VideoThumbnailLoaderRunnable$$MembersInjector.create(provideBitmapUtilsProvider, provideBitmapCacheProvider, provideHandlerProvider);
    // GalleryImporter gets the attachment model provider, so what it imports goes into whichever
    // model DaggerModule picks from the shared bug and feedback.
    this.galleryImporterMembersInjector = GalleryImporter$$MembersInjector.create(provideHandlerProvider, provideBitmapUtilsProvider, provideContextProvider, provideAttachmentModelProvider);
    // The fragment injectors from here on use the no-op Fragment injector as their supertype part
    // and add one model or manager each.
    this.feedbackDescriptionFragmentMembersInjector = FeedbackDescriptionFragment$$MembersInjector.create(fragmentMembersInjector, provideFeedbackProvider);
    this.abstractAttachmentsFragmentMembersInjector = AbstractAttachmentsFragment$$MembersInjector.create(fragmentMembersInjector, provideImageOperationManagerProvider);
    this.problemSeverityFragmentMembersInjector = ProblemSeverityFragment$$MembersInjector.create(fragmentMembersInjector, provideBugProvider);
    MembersInjectors.delegatingTo(fragmentMembersInjector);
    this.problemActualResultFragmentMembersInjector = ProblemActualResultFragment$$MembersInjector.create(fragmentMembersInjector, provideBugProvider);
    MembersInjectors.delegatingTo(fragmentMembersInjector);
    MembersInjectors.noOp();
  }

  /**
   * The first call builds the Client through the module and caches it in ScopedProvider; later
   * calls return that same object.
   */
  @Override
  public Client getClient() {
    return provideClientProvider.get();
  }

  /**
   * Unscoped, so each call asks DaggerModule for a dialog built from the current configuration and
   * context.
   */
  @Override
  public PasswordLoginDialog getPasswordLoginDialog() {
    return providePasswordLoginDialogProvider.get();
  }

  /**
   * Always the one DbInterface cached for this component.
   */
  @Override
  public DbInterface getDbInterface() {
    return provideDbInterfaceProvider.get();
  }

  /**
   * The shared FeedbackModel, the same one FeedbackActivity and FeedbackDescriptionFragment
   * receive.
   */
  @Override
  public FeedbackModel getFeedback() {
    return provideFeedbackProvider.get();
  }

  /**
   * The shared BugModel, the same one the problem activity, fragments and StepsLayout receive.
   */
  @Override
  public BugModel getBug() {
    return provideBugProvider.get();
  }

  /**
   * Calls the module each time, with the scoped bug and feedback providers as input.
   */
  @Override
  public AbstractAttachmentModel getAttachmentModel() {
    return provideAttachmentModelProvider.get();
  }

  /**
   * Scoped: the same manager that AbstractAttachmentsFragment is given.
   */
  @Override
  public ImageOperationManager getImageOperationManager() {
    return provideImageOperationManagerProvider.get();
  }

  /**
   * Re-derived on each call from a fresh NfcManager lookup through the context.
   */
  @Override
  public NfcAdapterInterface getNfcAdapterInterface() {
    return provideNfcAdapterInterfaceProvider.get();
  }

  @Override
  public AudioManager getAudioManager() {
    return provideAudioManagerProvider.get();
  }

  /**
   * Comes from the module with no inputs here. The preferences store field is filled only by
   * inject(AuthStorage).
   */
  @Override
  public AuthStorage getAuthStorage() {
    return provideAuthProvider.get();
  }

  @Override
  public Configuration getConfiguration() {
    return provideConfigurationProvider.get();
  }

  /**
   * The AndroidModule context, obtained again on each call and not cached here.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Unscoped, but the UI executor, recording session and LoginHandler instances built from it may
   * keep whichever Handler they got first.
   */
  @Override
  public Handler getHandler() {
    return provideHandlerProvider.get();
  }

  /**
   * Built on each call from the current WindowManager provider.
   */
  @Override
  public WindowManagerWrapper getWindowManagerWrapper() {
    return provideWindowManagerWrapperProvider.get();
  }

  @Override
  public LoginDialogWrapper getLoginDialogWrapper() {
    return provideLoginDialogWrapperProvider.get();
  }

  @Override
  public ConnectivityManager getConnectivityManager() {
    return provideConnectivityManagerProvider.get();
  }

  @Override
  public SdkProperties getProperties() {
    return provideSdkPropertiesProvider.get();
  }

  /**
   * A Session from the module. Its own injected fields are filled only when a caller passes it to
   * inject(Session).
   */
  @Override
  public Session getSession() {
    return provideSessionProvider.get();
  }

  @Override
  public DisableAppDialog getDisableAppDialog() {
    return provideDisableAppDialogProvider.get();
  }

  /**
   * Scoped Notifier. Its notification fields are set only through inject(Notifier).
   */
  @Override
  public Notifier getNotifier() {
    return provideNotifierProvider.get();
  }

  @Override
  public WifiNetworkingCondition getWifiNetworkCondition() {
    return provideWifiNetworkConditionProvider.get();
  }

  @Override
  public ApiInterface getApiInterface() {
    return provideApiInterfaceProvider.get();
  }

  /**
   * Unscoped: callers may get a different AppInfo on each call, while the cached PreferencesStore
   * keeps the one it was built with.
   */
  @Override
  public AppInfo getAppInfo() {
    return provideAppInfoProvider.get();
  }

  @Override
  public ManifestProvider getManifestProvider() {
    return provideManifestProvider.get();
  }

  @Override
  public TutorialDialog getTutorialDialog() {
    return provideTutorialDialogProvider.get();
  }

  /**
   * The single NavigationCenter for this component, also handed to the dialogs and login listeners
   * through their injectors.
   */
  @Override
  public NavigationCenter getNavigationCenter() {
    return provideNavigationCenterProvider.get();
  }

  @Override
  public File getTempFile() {
    return provideTempFileProvider.get();
  }

  @Override
  public PackageManager getPackageManager() {
    return providePackageManagerProvider.get();
  }

  /**
   * The single RecordingSession shared with the report and video notifications.
   */
  @Override
  public RecordingSession getRecordingSession() {
    return provideRecordingSessionProvider.get();
  }

  @Override
  public MediaProjectionManagerWrapper getMediaProjectionManagerWrapper() {
    return provideMediaProjectionManagerWrapperProvider.get();
  }

  @Override
  public LayoutInflater getLayoutInflater() {
    return provideLayoutInflaterProvider.get();
  }

  @Override
  public PreferencesStore getPreferencesStore() {
    // The first call fixes the store's context, AppInfo and SDK executor inputs; later calls
    // return the same store.
    return providePreferencesStoreProvider.get();
  }

  @Override
  public ConditionWatcher getConditionWatcher() {
    // Unscoped, so each call gets what DaggerModule builds from the current context.
    return provideConditionWatcherProvider.get();
  }

  @Override
  public BootstrapConfiguration getBootstrapConfiguration() {
    // Re-derived from the single ApiResponseCache on every call.
    return provideBootstrapConfigurationProvider.get();
  }

  @Override
  public VersionProvider getVersionProvider() {
    return provideVersionProvider.get();
  }

  @Override
  public BitmapUtils getBitmapUtils() {
    return provideBitmapUtilsProvider.get();
  }

  @Override
  public LocalAsyncImageLoader getLocalAsyncImageLoader() {
    // Backed by the field named provideLocalAsyncTaskLoaderProvider, which is scoped, so this
    // returns one loader per component.
    return provideLocalAsyncTaskLoaderProvider.get();
  }

  @Override
  public TestCycleDialog getTestCycleDialog() {
    return provideTestCycleDialogProvider.get();
  }

  @Override
  public Permission getBootstrapPermission() {
    // Like getBootstrapConfiguration, re-derived on every call from the shared cache.
    return provideBootstrapPermissionProvider.get();
  }

  /**
   * The one response cache. Bootstrap configuration, permission, Session, views and dialogs all
   * read through it.
   */
  @Override
  public ApiResponseCache getApiResponseCache() {
    return provideApiResponseCacheProvider.get();
  }

  @Override
  public ImageExecutor getImageExecutor() {
    return provideImageExecutorProvider.get();
  }

  /**
   * Scoped executor created around the handler that the module returned on the first call.
   */
  @Override
  public UiExecutor getUiExecutor() {
    return provideUiExecutorProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public NetworkExecutor getNetworkExecutor() {
    return provideNetworkExecutorProvider.get();
  }

  @Override
  public DatabaseExecutor getDatabaseExecutor() {
    return provideDatabaseExecutorProvider.get();
  }

  @Override
  public SdkExecutor getSdkExecutor() {
    return provideSdkExecutorProvider.get();
  }

  /**
   * Returns the module's handler with no injector applied on this path. Use
   * inject(IdentifyHandler) to fill its request, API, executor, listener and client fields.
   */
  @Override
  public IdentifyHandler getQaIdentifyHandler() {
    return provideQaIdentifyHandlerProvider.get();
  }

  @Override
  public CameraImportManager getCameraImportManager() {
    return provideCameraImportManagerProvider.get();
  }

  @Override
  public ReportDialog getReportDialog() {
    return provideReportDialogProvider.get();
  }

  /**
   * The scoped uploader. Its dependencies are set only by inject(PacketUploader).
   */
  @Override
  public PacketUploader getPacketUploader() {
    return providePacketUploaderProvider.get();
  }

  /**
   * Built anew by DaggerModule on each call from four unscoped Android and manifest providers.
   */
  @Override
  public HardwareProxy getHardwareProxy() {
    return provideHardwareProxyProvider.get();
  }

  @Override
  public AttachmentTypeProvider getAttachmentTypeProvider() {
    return provideAttachmentTypeProvider.get();
  }

  @Override
  public AnimationLoader getAnimationLoader() {
    return provideAnimationLoaderProvider.get();
  }

  /**
   * Fills the navigation center and context. The FrameLayout part above it has nothing to set.
   */
  @Override
  public void inject(ApplauseDialog applauseDialog) {
    applauseDialogMembersInjector.injectMembers(applauseDialog);
  }

  /**
   * Fills the ApplauseDialog fields and then adds app info and the scoped database.
   */
  @Override
  public void inject(TestCycleDialog testCycleDialog) {
    testCycleDialogMembersInjector.injectMembers(testCycleDialog);
  }

  /**
   * Fills the ApplauseDialog fields plus the login handler from the unscoped LoginHandler factory.
   */
  @Override
  public void inject(LoginDialog loginDialog) {
    loginDialogMembersInjector.injectMembers(loginDialog);
  }

  /**
   * Fills the ApplauseDialog fields plus configuration, preferences, bootstrap configuration and
   * the response cache.
   */
  @Override
  public void inject(TutorialDialog tutorialDialog) {
    tutorialDialogMembersInjector.injectMembers(tutorialDialog);
  }

  /**
   * Fills context and app info. The BroadcastReceiver part is a no-op.
   */
  @Override
  public void inject(BaseNotification baseNotification) {
    baseNotificationMembersInjector.injectMembers(baseNotification);
  }

  /**
   * Fills the base notification fields plus the report dialog wrapper, configuration and the
   * shared recording session.
   */
  @Override
  public void inject(ReportNotification reportNotification) {
    reportNotificationMembersInjector.injectMembers(reportNotification);
  }

  /**
   * Gives the wrapper the shared bug and feedback models and the report interface.
   */
  @Override
  public void inject(ReportDialogWrapper reportDialogWrapper) {
    reportDialogWrapperMembersInjector.injectMembers(reportDialogWrapper);
  }

  /**
   * Only the context is filled.
   */
  @Override
  public void inject(ReportImpl reportImpl) {
    reportImplMembersInjector.injectMembers(reportImpl);
  }

  /**
   * Only the report dialog wrapper provider is set.
   */
  @Override
  public void inject(DeviceShakenListener deviceShakenListener) {
    deviceShakenListenerMembersInjector.injectMembers(deviceShakenListener);
  }

  /**
   * Fills report, video and upload notification dependencies. The first two come from factories,
   * so they arrive already injected.
   */
  @Override
  public void inject(Notifier notifier) {
    notifierMembersInjector.injectMembers(notifier);
  }

  /**
   * Fills the network executor, database, API interface and preferences store.
   */
  @Override
  public void inject(PacketUploader packetUploader) {
    packetUploaderMembersInjector.injectMembers(packetUploader);
  }

  /**
   * Fills only the navigation center.
   */
  @Override
  public void inject(SilentLoginFinishedListener silentLoginFinishedListener) {
    silentLoginFinishedListenerMembersInjector.injectMembers(silentLoginFinishedListener);
  }

  /**
   * Fills request and listener factories, the API interface, UI and SDK executors and the shared
   * client.
   */
  @Override
  public void inject(IdentifyHandler identifyHandler) {
    identifyHandlerMembersInjector.injectMembers(identifyHandler);
  }

  /**
   * Fills configuration, SDK properties and app info, the same fields the IdentifyRequest factory
   * applies to the requests it builds.
   */
  @Override
  public void inject(IdentifyRequest identifyRequest) {
    identifyRequestMembersInjector.injectMembers(identifyRequest);
  }

  /**
   * Fills the scoped image executor and bitmap cache.
   */
  @Override
  public void inject(LocalAsyncImageLoader localAsyncImageLoader) {
    localAsyncImageLoaderMembersInjector.injectMembers(localAsyncImageLoader);
  }

  /**
   * Runs the ReportActivity part, which sets the bitmap cache, then sets the shared FeedbackModel.
   */
  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    feedbackActivityMembersInjector.injectMembers(feedbackActivity);
  }

  /**
   * Same as the feedback activity, but with the shared BugModel.
   */
  @Override
  public void inject(ProblemActivity problemActivity) {
    problemActivityMembersInjector.injectMembers(problemActivity);
  }

  /**
   * Fills app info, SDK properties and context. The LoginRequest part is a no-op.
   */
  @Override
  public void inject(CurrentLoginRequest currentLoginRequest) {
    currentLoginRequestMembersInjector.injectMembers(currentLoginRequest);
  }

  /**
   * Fills the response cache, packet uploader, database, auth storage and network executor.
   */
  @Override
  public void inject(Session session) {
    sessionMembersInjector.injectMembers(session);
  }

  /**
   * Fills the manifest, version, configuration, bootstrap configuration and hardware proxy.
   */
  @Override
  public void inject(AttachmentTypeProvider attachmentTypeProvider) {
    attachmentTypeProviderMembersInjector.injectMembers(attachmentTypeProvider);
  }

  /**
   * Fills the tutorial dialog provider, configuration, preferences, auth, app info and response
   * cache. The LinearLayout part does nothing.
   */
  @Override
  public void inject(SettingsView settingsView) {
    settingsViewMembersInjector.injectMembers(settingsView);
  }

  /**
   * Fills the report interface, response cache and configuration. The RelativeLayout part does
   * nothing.
   */
  @Override
  public void inject(ReportView reportView) {
    reportViewMembersInjector.injectMembers(reportView);
  }

  /**
   * Fills the shared BugModel.
   */
  @Override
  public void inject(ProblemExpectedResultFragment problemExpectedResultFragment) {
    problemExpectedResultFragmentMembersInjector.injectMembers(problemExpectedResultFragment);
  }

  /**
   * Fills a layout inflater and the shared BugModel.
   */
  @Override
  public void inject(StepsLayout stepsLayout) {
    stepsLayoutMembersInjector.injectMembers(stepsLayout);
  }

  /**
   * Runs the root no-op injector reached through FrameLayout, so the view is left unchanged.
   */
  @Override
  public void inject(StepView stepView) {
    stepViewMembersInjector.injectMembers(stepView);
  }

  /**
   * Fills the sensor manager and configuration.
   */
  @Override
  public void inject(ShakePlugin shakePlugin) {
    shakePluginMembersInjector.injectMembers(shakePlugin);
  }

  /**
   * Fills the shared Notifier.
   */
  @Override
  public void inject(NotificationPlugin notificationPlugin) {
    notificationPluginMembersInjector.injectMembers(notificationPlugin);
  }

  /**
   * Fills the scoped preferences store.
   */
  @Override
  public void inject(AuthStorage authStorage) {
    authStorageMembersInjector.injectMembers(authStorage);
  }

  /**
   * Fills context and manifest on top of the no-op receiver part.
   */
  @Override
  public void inject(BluetoothConditionWatcher bluetoothConditionWatcher) {
    bluetoothConditionWatcherMembersInjector.injectMembers(bluetoothConditionWatcher);
  }

  /**
   * Fills only the telephony manager.
   */
  @Override
  public void inject(CellLocationCondition cellLocationCondition) {
    cellLocationConditionMembersInjector.injectMembers(cellLocationCondition);
  }

  /**
   * Fills only the location manager.
   */
  @Override
  public void inject(GpsLocationCondition gpsLocationCondition) {
    gpsLocationConditionMembersInjector.injectMembers(gpsLocationCondition);
  }

  /**
   * Fills the location and telephony managers, manifest and handler.
   */
  @Override
  public void inject(LocationConditionWatcher locationConditionWatcher) {
    locationConditionWatcherMembersInjector.injectMembers(locationConditionWatcher);
  }

  /**
   * Fills only the manifest provider.
   */
  @Override
  public void inject(NetworkingCondition networkingCondition) {
    networkingConditionMembersInjector.injectMembers(networkingCondition);
  }

  /**
   * Fills only the preferences store.
   */
  @Override
  public void inject(SystemCondition systemCondition) {
    systemConditionMembersInjector.injectMembers(systemCondition);
  }

  /**
   * Fills the telephony manager, preferences store and package manager.
   */
  @Override
  public void inject(TelephonyCondition telephonyCondition) {
    telephonyConditionMembersInjector.injectMembers(telephonyCondition);
  }

  /**
   * Fills the shared LaunchCount and preferences store.
   */
  @Override
  public void inject(BuildCondition buildCondition) {
    buildConditionMembersInjector.injectMembers(buildCondition);
  }

  /**
   * Fills context, configuration, app info, UI executor, window manager wrapper and response
   * cache, usually on the scoped NavigationCenter.
   */
  @Override
  public void inject(NavigationCenter navigationCenter) {
    navigationCenterMembersInjector.injectMembers(navigationCenter);
  }

  /**
   * Runs the Activity injector, which traces to the Context no-op, so nothing is set.
   */
  @Override
  public void inject(ScreenshotEditorActivity screenshotEditorActivity) {
    screenshotEditorActivityMembersInjector.injectMembers(screenshotEditorActivity);
  }

  /**
   * Fills the base notification fields plus the shared recording session.
   */
  @Override
  public void inject(VideoNotification videoNotification) {
    videoNotificationMembersInjector.injectMembers(videoNotification);
  }

  /**
   * Fills bitmap utils, the shared bitmap cache and a handler.
   */
  @Override
  public void inject(ScaledBitmapLoaderRunnable scaledBitmapLoaderRunnable) {
    scaledBitmapLoaderRunnableMembersInjector.injectMembers(scaledBitmapLoaderRunnable);
  }

  /**
   * Fills the same three dependencies as the scaled bitmap loader.
   */
  @Override
  public void inject(VideoThumbnailLoaderRunnable videoThumbnailLoaderRunnable) {
    videoThumbnailLoaderRunnableMembersInjector.injectMembers(videoThumbnailLoaderRunnable);
  }

  /**
   * Fills a handler, bitmap utils, context and the attachment model provider.
   */
  @Override
  public void inject(GalleryImporter galleryImporter) {
    galleryImporterMembersInjector.injectMembers(galleryImporter);
  }

  /**
   * Fills the shared FeedbackModel.
   */
  @Override
  public void inject(FeedbackDescriptionFragment feedbackDescriptionFragment) {
    feedbackDescriptionFragmentMembersInjector.injectMembers(feedbackDescriptionFragment);
  }

  /**
   * Fills the shared image operation manager.
   */
  @Override
  public void inject(AbstractAttachmentsFragment abstractAttachmentsFragment) {
    abstractAttachmentsFragmentMembersInjector.injectMembers(abstractAttachmentsFragment);
  }

  /**
   * Fills the shared BugModel.
   */
  @Override
  public void inject(ProblemSeverityFragment problemSeverityFragment) {
    problemSeverityFragmentMembersInjector.injectMembers(problemSeverityFragment);
  }

  /**
   * Fills the shared BugModel, like the other problem fragments.
   */
  @Override
  public void inject(ProblemActualResultFragment problemActualResultFragment) {
    problemActualResultFragmentMembersInjector.injectMembers(problemActualResultFragment);
  }

  /**
   * Collects the two modules. A builder can call build() more than once; each component it returns
   * has its own scoped instances but uses the same module objects.
   */
  public static final class Builder {
    private DaggerModule daggerModule;
    private AndroidModule androidModule;

    private Builder() {
    }

    /**
     * Checks that both modules are set, throwing IllegalStateException for the first one missing,
     * then runs the constructor and both wiring passes.
     */
    public com.norvavo.android.inject.DaggerAppComponent build() {
      if (daggerModule == null) {
        throw new java.lang.IllegalStateException("daggerModule must be set");
      }
      if (androidModule == null) {
        throw new java.lang.IllegalStateException("androidModule must be set");
      }
      return new Dagger_DaggerAppComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException. Calling it again replaces the earlier
     * module.
     */
    public Builder daggerModule(DaggerModule daggerModule) {
      if (daggerModule == null) {
        throw new NullPointerException("daggerModule");
      }
      this.daggerModule = daggerModule;
      return this;
    }

    /**
     * Same contract as daggerModule(...): null throws at once, and the last module set wins.
     */
    public Builder androidModule(AndroidModule androidModule) {
      if (androidModule == null) {
        throw new NullPointerException("androidModule");
      }
      this.androidModule = androidModule;
      return this;
    }
  }
}
