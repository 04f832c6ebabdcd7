/*
 * Supplies the injection step DownloadServices needs. componentManager creates the
 * ServiceComponentManager once, using double-checked locking. generatedComponent asks that manager
 * for the service's component, and inject casts the component to
 * DownloadServices_GeneratedInjector to set the fields. The injected flag makes injection run at
 * most once per instance.
 */
package com.galnozo.soullink.utils.download;

import androidx.annotation.CallSuper;
import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DownloadServices, in the form Hilt generates it: builds the service's component
 * from the application's and injects the service in onCreate, before DownloadService.onCreate asks
 * for the download manager.
 */
public abstract class Hilt_DownloadServices extends DownloadService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first null check in componentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DownloadServices(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval);
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Must stay before super.onCreate. With the order swapped, getDownloadManager would read the
    // lateinit soulPreferences before it is set and throw.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DownloadServices_GeneratedInjector) this.generatedComponent()).injectDownloadServices(UnsafeCasts.<DownloadServices>unsafeCast(this));
    }
  }
}
