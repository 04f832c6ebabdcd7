/*
 * Sets the soulPreferences field of an IntroductionFragment. injectMembers draws one
 * SoulPreferences from the provider held since construction and passes it to the static
 * injectSoulPreferences, which assigns the field directly.
 */
package com.galnozo.soullink.ui.fragments.introduction;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionFragment_MembersInjector implements MembersInjector<IntroductionFragment> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public IntroductionFragment_MembersInjector(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  public static MembersInjector<IntroductionFragment> create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new IntroductionFragment_MembersInjector(soulPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroductionFragment instance) {
    injectSoulPreferences(instance, soulPreferencesProvider.get());
  }

  /**
   * Public and static, so the assignment can be done without a provider. It does no null check, so
   * passing null leaves the field null.
   */
  public static void injectSoulPreferences(IntroductionFragment instance,
      SoulPreferences soulPreferences) {
    instance.soulPreferences = soulPreferences;
  }
}
