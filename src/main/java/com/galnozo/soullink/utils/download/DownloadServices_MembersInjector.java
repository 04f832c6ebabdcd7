package com.galnozo.soullink.utils.download;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DownloadServices' injected field. The field must stay non-private so this static setter can
 * assign it directly.
 */
public final class DownloadServices_MembersInjector implements MembersInjector<DownloadServices> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public DownloadServices_MembersInjector(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  public static MembersInjector<DownloadServices> create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new DownloadServices_MembersInjector(soulPreferencesProvider);
  }

  @Override
  public void injectMembers(DownloadServices instance) {
    injectSoulPreferences(instance, soulPreferencesProvider.get());
  }

  public static void injectSoulPreferences(DownloadServices instance,
      SoulPreferences soulPreferences) {
    instance.soulPreferences = soulPreferences;
  }
}
