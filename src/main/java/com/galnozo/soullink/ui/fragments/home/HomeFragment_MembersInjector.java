/*
 * Fills the soulPreferences field of an existing HomeFragment. injectMembers pulls a
 * SoulPreferences from the stored provider and hands it to the static injectSoulPreferences, which
 * writes the field directly.
 */
package com.galnozo.soullink.ui.fragments.home;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public HomeFragment_MembersInjector(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new HomeFragment_MembersInjector(soulPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Calls get() afresh for every injection, so whether fragments share one instance depends on
    // the provider's scope.
    injectSoulPreferences(instance, soulPreferencesProvider.get());
  }

  public static void injectSoulPreferences(HomeFragment instance,
      SoulPreferences soulPreferences) {
    instance.soulPreferences = soulPreferences;
  }
}
