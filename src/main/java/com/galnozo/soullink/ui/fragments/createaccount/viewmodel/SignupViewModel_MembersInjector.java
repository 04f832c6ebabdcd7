/*
 * Sets SignupViewModel's soulPreferences field after the object exists. injectMembers takes a
 * value from the provider on each call and delegates to the static injectSoulPreferences, which
 * SignupViewModel_Factory.get() also calls directly.
 */
package com.galnozo.soullink.ui.fragments.createaccount.viewmodel;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupViewModel_MembersInjector implements MembersInjector<SignupViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public SignupViewModel_MembersInjector(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  public static MembersInjector<SignupViewModel> create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new SignupViewModel_MembersInjector(soulPreferencesProvider);
  }

  @Override
  public void injectMembers(SignupViewModel instance) {
    injectSoulPreferences(instance, soulPreferencesProvider.get());
  }

  public static void injectSoulPreferences(SignupViewModel instance,
      SoulPreferences soulPreferences) {
    // Plain field write, so the field has to stay accessible from this package; any earlier value
    // is overwritten.
    instance.soulPreferences = soulPreferences;
  }
}
