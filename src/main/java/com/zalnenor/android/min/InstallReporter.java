/*
 * Reports a first install or an app update once per configured install version.
 * reportInstallOrUpdate compares the version kept in shared preferences with the target from
 * AppConfig, builds an INSTALL or UPDATE request and hands it to the scheduler, whose callback
 * onInstallResult records the target version on success.
 */
package com.zalnenor.android.min;

public final class InstallReporter {

  public final InstallVersionStore host;

  public final InstallScheduler scheduler;

  public final AppConfig config;

  public final EventFactory eventFactory;

  public InstallReporter(InstallScheduler scheduler, AppConfig config, InstallVersionStore host, EventFactory eventFactory) {
    this.host = host;
    this.scheduler = scheduler;
    this.config = config;
    this.eventFactory = eventFactory;
  }

  public final void reportInstallOrUpdate() {
    int installVersionTarget = (Integer) config.installVersion.get();
    int storedVersion = host.service.getSharedPreferences("com.zalnenor.android.pref.install", 0).getInt("version", 0);
    // Nothing is reported when the stored version already reaches the target.
    if (storedVersion >= installVersionTarget) return;
    // A stored 0 means no version was ever recorded, so INSTALL; stored 3 with target 5 gives
    // UPDATE.
    InstallType installType = (storedVersion == 0) ? InstallType.INSTALL : InstallType.UPDATE;
    InstallRequest installRequest = (InstallRequest) eventFactory.create(installType);
    scheduler.schedule(installRequest, (Consumer2) given -> onInstallResult(installVersionTarget, (Boolean) given));
  }

  public final void onInstallResult(int version, Boolean success)
  {
    final boolean granted = success;
    // A failed request leaves the stored version unchanged, so a later call reports again.
    if(!granted) return;
    host.setVersion(Integer.valueOf(version));
  }

}
