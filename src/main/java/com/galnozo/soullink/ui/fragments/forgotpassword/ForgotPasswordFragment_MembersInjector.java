/*
 * Fills a ForgotPasswordFragment's SoulPreferences field. injectMembers takes a value from the
 * stored provider and passes it to the static injectSoulPreferences, which assigns the field
 * directly.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new ForgotPasswordFragment_MembersInjector(soulPreferencesProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectSoulPreferences(instance, soulPreferencesProvider.get());
  }

  public static void injectSoulPreferences(ForgotPasswordFragment instance,
      SoulPreferences soulPreferences) {
    // This is a direct field write, so the field cannot be private and must be visible in this
    // package. Each injection overwrites it.
    instance.soulPreferences = soulPreferences;
  }
}
