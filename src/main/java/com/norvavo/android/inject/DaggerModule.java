/*
 * Supplies the SDK's own dependencies to the root component. Each provide method either constructs
 * a new object, returns a shared constant, or reads state from an object it receives as a
 * parameter. Parameters are resolved by the component before a method runs, so methods such as
 * provideSession, provideAttachmentModel and providePreferencesStore chain onto other providers.
 * The module holds the application context and the Configuration given to its constructor; methods
 * without a Context parameter use that stored context, while those with one use the Context the
 * component injects. Whether a result is cached or rebuilt per request is decided outside these
 * methods.
 */
package com.norvavo.android.inject;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcManager;
import android.os.Handler;
import android.view.WindowManager;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.common.AppInfo;
import com.norvavo.android.common.LaunchCount;
import com.norvavo.android.common.SdkProperties;
import com.norvavo.android.conditions.ManifestProvider;
import com.norvavo.android.conditions.network.WifiNetworkingCondition;
import com.norvavo.android.conditions.nfc.NfcAdapterInterface;
import com.norvavo.android.conditions.nfc.NfcAdapterWrapper;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.db.Dao;
import com.norvavo.android.db.DbInterface;
import com.norvavo.android.dialog.BetaPasswordLoginDialog;
import com.norvavo.android.dialog.DisableAppDialog;
import com.norvavo.android.dialog.LoginDialogWrapper;
import com.norvavo.android.dialog.PasswordLoginDialog;
import com.norvavo.android.dialog.TestCycleDialog;
import com.norvavo.android.dialog.report.ReportDialog;
import com.norvavo.android.dialog.report.ReportDialogWrapper;
import com.norvavo.android.dialog.tutorial.TutorialDialog;
import com.norvavo.android.executors.DatabaseExecutor;
import com.norvavo.android.executors.ImageExecutor;
import com.norvavo.android.executors.NetworkExecutor;
import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.executors.UiExecutor;
import com.norvavo.android.executors.UiExecutorImpl;
import com.norvavo.android.hardware.AttachmentTypeProvider;
import com.norvavo.android.hardware.HardwareProxy;
import com.norvavo.android.log.Logger;
import com.norvavo.android.log.LoggerInterface;
import com.norvavo.android.logic.Client;
import com.norvavo.android.logic.ConditionWatcher;
import com.norvavo.android.logic.IdentifyHandler;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.model.FeedbackModel;
import com.norvavo.android.navigation.NavigationCenter;
import com.norvavo.android.notification.Notifier;
import com.norvavo.android.notification.UploadNotification;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.CoreApiAdapter;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.protocol.model.Version;
import com.norvavo.android.protocol.packet.PacketUploader;
import com.norvavo.android.report.ReportImpl;
import com.norvavo.android.report.ReportInterface;
import com.norvavo.android.report.camera.CameraImportManager;
import com.norvavo.android.report.video.MediaProjectionManagerWrapper;
import com.norvavo.android.report.video.RecordingSession;
import com.norvavo.android.screenshot.ScreenshotHelper;
import com.norvavo.android.session.Session;
import com.norvavo.android.ui.util.LocalAsyncImageLoader;
import com.norvavo.android.ui.util.SmallBitmapCache;
import com.norvavo.android.util.AnimationLoader;
import com.norvavo.android.util.ImageOperationManager;
import com.norvavo.android.util.PreferencesStore;
import com.norvavo.android.util.Utils;
import com.norvavo.android.util.VersionProvider;
import com.norvavo.android.util.bitmap.BitmapUtils;
import com.norvavo.android.util.monitor.WindowManagerWrapper;

import java.io.File;
import java.util.Random;

/**
 * Main module of applause sdk that would provide all needed dependencies in it
 */
public class DaggerModule {

    /**
     * Seeded once from the clock when the module is constructed and used only by provideTempFile
     * to vary temp file names.
     */
    Random random = new Random(System.currentTimeMillis());

    private final Context context;
    private Configuration configuration;

    /**
     * Creates dependency injection dagger module that is used to configuration and customization
     * all driver component classes that is used by sdk internally in dependency injection process
     *
     * @param context - context whose application context is kept, shouldn't be null
     */
    public DaggerModule(Context context, Configuration configuration) {
        // Keeping the application context means the module does not hold on to an Activity passed
        // in; a null context throws NullPointerException here.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }

    /**
     * @return configuration instance that is included in constructor
     */
    public Configuration provideConfiguration() {
        // Returned exactly as passed to the constructor, with no null check.
        return configuration;
    }

    /**
     * Wraps the basic window manager
     */
    public WindowManagerWrapper provideWindowManagerWrapper(WindowManager windowManager) {
        return new WindowManagerWrapper(windowManager);
    }

    /**
     * @return instance of authentication storage instance to be used in dependency injection
     */
    public AuthStorage provideAuth() {
        return new AuthStorage();
    }

    /**
     *
     * @return instance of database interface that is implemented as {@link Dao} instance
     */
    public DbInterface provideDbInterface() {
        // Each call constructs a new Dao over the database named sdk.db, using the stored
        // application context.
        return new Dao(context, "sdk.db");
    }

    /**
     * Returns properties bag instance for the given context
     *
     * @return an sdk configurations
     */
    public SdkProperties provideSdkProperties(Context context) {
        // Uses the injected Context parameter, not the stored application context.
        return new SdkProperties(context);
    }

    /**
     * Creates a manifest provider to be injected
     */
    public ManifestProvider provideManifest() {
        // Reads through the stored application context.
        return new ManifestProvider(context);
    }

    /**
     * Creates a version provider to be injected
     */
    public VersionProvider provideVersion() {
        return new VersionProvider();
    }

    /**
     * Package-private, unlike most providers here; combines the Wi-Fi and connectivity system
     * services into one condition object.
     */
    WifiNetworkingCondition provideWifiNetworkCondition(WifiManager manager, ConnectivityManager connectivity) {
        return new WifiNetworkingCondition(manager, connectivity);
    }

    public Client provideClient() {
        return new Client();
    }

    public Session provideSession(Client client) {
        // Returns the client's current session without a null check;
        // DaggerModule$$ProvideSessionFactory turns a null result into NullPointerException.
        return client.getActiveSession();
    }

    public Permission provideBootstrapPermission(ApiResponseCache apiResponseCache) {
        // Reads the permission field of the bootstrap the cache holds when the method runs; it
        // does not fetch one.
        return apiResponseCache.getBootstrap().permission;
    }

    public AppInfo provideAppInfo(Context context, Configuration configuration) {
        Version sdkVersion = Utils.getApplicationVersion(context);
        String sdkPackage = Utils.getApplicationName(context);
        // Name and version come from Utils applied to the injected Context, paired with the API
        // key from the Configuration parameter.
        return new AppInfo(sdkPackage, sdkVersion, configuration.apiKey);
    }

    public SmallBitmapCache provideBitmapCache(Context context) {
        // getMemoryClass is in megabytes, so the cache gets one twenty-fourth of the per-app heap
        // in bytes: a memory class of 192 gives 192 * 1024 * 1024 / 24 = 8388608. The
        // multiplication is int arithmetic and stays in range while the memory class is below
        // 2048.
        int cacheSize = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 24;
        return new SmallBitmapCache(cacheSize);
    }

    public TutorialDialog provideTutorialDialog(Context context) {
        return new TutorialDialog(context);
    }

    public TestCycleDialog provideTestCycleDialog(Context context) {
        return new TestCycleDialog(context);
    }

    public PasswordLoginDialog providePasswordLoginDialog(Configuration configuration, Context context) {
        // The subclass is picked when the dialog is resolved, so the choice follows the value
        // betaEnabled has at that moment.
        return configuration.betaEnabled ? new BetaPasswordLoginDialog(context) : new PasswordLoginDialog(context);
    }


    public ApiInterface provideApiInterface(Context context) {
        // Checks whether this app's own package holds the INTERNET permission; without it callers
        // get ApiInterface.NO_INTERNET_INTERFACE instead of a CoreApiAdapter, never null.
        int hasInternet = context.getPackageManager().checkPermission(Manifest.permission.INTERNET, context.getPackageName());
        return hasInternet == PackageManager.PERMISSION_GRANTED
                ? new CoreApiAdapter()
                : ApiInterface.NO_INTERNET_INTERFACE;
    }

    public UploadNotification provideUploadNotification() {
        return new UploadNotification();
    }

    public Notifier provideNotifier() {
        return new Notifier();
    }

    public LoginDialogWrapper provideLoginDialogWrapper() {
        return new LoginDialogWrapper();
    }

    public DisableAppDialog provideDisableAppDialog() {
        // Uses the stored application context rather than an injected one.
        return new DisableAppDialog(context);
    }

    public LoggerInterface provdeLoggerInterface() {
        return new Logger();
    }

    public ReportInterface provideReportInterface() {
        return new ReportImpl();
    }

    public ReportDialogWrapper provideReportDialogWrapper() {
        return new ReportDialogWrapper();
    }

    public BugModel provideBug() {
        return new BugModel();
    }

    public FeedbackModel provideFeedback() {
        return new FeedbackModel();
    }

    public AbstractAttachmentModel provideAttachmentModel(BugModel bug, FeedbackModel feedback){
        // Feedback wins only when both checks pass: empty feedback, or feedback that is not below
        // its limit, falls back to the bug model.
        if(!feedback.isEmpty() && feedback.isBelowLimit()){
            return feedback;
        }

        return bug;
    }

    public NavigationCenter provideNavigationCenter(){
        return new NavigationCenter();
    }

    public RecordingSession provideRecordingSession(Context context, Handler handler){
        return new RecordingSession(context, handler);
    }

    public MediaProjectionManagerWrapper provideMediaProjectionManagerWrapper(Context context){
        return new MediaProjectionManagerWrapper(context);
    }

    public PacketUploader providePacketUploader(){
        return new PacketUploader();
    }

    public NfcAdapterInterface provideNfcAdapterInterface(NfcManager nfcManager) {
        return new NfcAdapterWrapper(nfcManager);
    }

    public File provideTempFile(Context context) {
        // Names look like "temp_file -1234567", since nextInt can be negative; only a File path is
        // built, nothing is written.
        return new File(context.getCacheDir(), "temp_file " + random.nextInt());
    }

    public PreferencesStore providePreferencesStore(Context context, AppInfo appInfo, SdkExecutor executor) {
        return new PreferencesStore(context, appInfo, executor);
    }

    public ConditionWatcher provideConditionWatcher(Context context) {
        return new ConditionWatcher(context);
    }

    public BootstrapConfiguration provideBootstrapConfiguration(ApiResponseCache apiResponseCache) {
        // Reads the configuration part of the cached bootstrap at call time, like
        // provideBootstrapPermission.
        return apiResponseCache.getBootstrap().getConfiguration();
    }

    public BitmapUtils provideBitmapUtils(Resources resources) {
        // Obtained from a static factory rather than a constructor, as is LocalAsyncImageLoader
        // below; whether these return shared instances is decided inside those classes.
        return BitmapUtils.newInstance(resources);
    }

    public LocalAsyncImageLoader provideLocalAsyncTaskLoader() {
        return LocalAsyncImageLoader.newInstance();
    }

    public ScreenshotHelper provideScreenshotHelper() {
        return new ScreenshotHelper(context);
    }

    public ApiResponseCache provideApiResponseCache() {
        return new ApiResponseCache();
    }

    public ImageExecutor provideImageExecutor() {
        // The image, database, network and SDK executors are shared DEFAULT constants, so every
        // request gets the same object regardless of scoping.
        return ImageExecutor.DEFAULT;
    }

    public DatabaseExecutor provideDatabaseExecutor() {
        return DatabaseExecutor.DEFAULT;
    }

    public NetworkExecutor provideNetworkExecutor() {
        return NetworkExecutor.DEFAULT;
    }

    public SdkExecutor provideSdkExecutor() {
        return SdkExecutor.DEFAULT;
    }

    public UiExecutor provideUiExecutor(Handler handler) {
        // Unlike the other executors, a new UiExecutorImpl is built per call around the injected
        // Handler.
        return new UiExecutorImpl(handler);
    }
    
    public ImageOperationManager provideImageOperationManager() {
        return new ImageOperationManager();
    }

    public IdentifyHandler provideQaIdentifyHandler() {
        return new IdentifyHandler();
    }

    public CameraImportManager provideCameraImportManager(ContentResolver contentResolver) {
        return new CameraImportManager(contentResolver);
    }

    public ReportDialog provideReportDialog(Context context) {
        return new ReportDialog(context);
    }

    public LaunchCount provideLaunchCount(PreferencesStore preferencesStore) {
        return new LaunchCount(preferencesStore);
    }

    public HardwareProxy provideHardwareProxy(final android.content.pm.PackageManager systemPackageManager, final android.view.WindowManager windowManager,
                                              final android.net.ConnectivityManager systemConnectivityManager, ManifestProvider manifestProvider) {
        // Passes the injected system services straight through along with the ManifestProvider;
        // nothing is cached here.
        return new HardwareProxy(systemPackageManager, windowManager, systemConnectivityManager, manifestProvider);
    }

    public AttachmentTypeProvider provideAttachmentTypeProvider(){
        return new AttachmentTypeProvider();
    }

    public AnimationLoader provideAnimationLoader(Context context) {
        return new AnimationLoader(context);
    }
}
