/*
 * Sets LoginViewModel's soulPreferences field after the object is built. injectMembers takes a
 * fresh value from the provider on each call and passes it to the static injectSoulPreferences,
 * which the factory also calls directly with its own provider's value.
 */
package com.galnozo.soullink.ui.fragments.login.viewmodel;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public LoginViewModel_MembersInjector(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new LoginViewModel_MembersInjector(soulPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectSoulPreferences(instance, soulPreferencesProvider.get());
  }

  public static void injectSoulPreferences(LoginViewModel instance,
      SoulPreferences soulPreferences) {
    // Plain assignment, so the field must be reachable from this package. A null argument is
    // stored as it is and replaces any earlier value.
    instance.soulPreferences = soulPreferences;
  }
}
