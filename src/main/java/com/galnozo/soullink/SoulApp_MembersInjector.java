/*
 * The component hands this injector a provider; each injectMembers call asks it for one
 * DownloadHandler and stores that in the application's field.
 */
package com.galnozo.soullink;

import com.galnozo.soullink.managers.DownloadHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SoulApp's one injected field. The field must stay non-private so the static setter can
 * assign it directly.
 */
public final class SoulApp_MembersInjector implements MembersInjector<SoulApp> {
  /**
   * Asked only inside injectMembers, so the handler is resolved at injection time.
   */
  private final Provider<DownloadHandler> downloadHandlerProvider;

  public SoulApp_MembersInjector(Provider<DownloadHandler> downloadHandlerProvider) {
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  public static MembersInjector<SoulApp> create(Provider<DownloadHandler> downloadHandlerProvider) {
    return new SoulApp_MembersInjector(downloadHandlerProvider);
  }

  @Override
  public void injectMembers(SoulApp instance) {
    injectDownloadHandler(instance, downloadHandlerProvider.get());
  }

  /**
   * Static, so a handler can be assigned without building an injector.
   */
  public static void injectDownloadHandler(SoulApp instance, DownloadHandler downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }
}
