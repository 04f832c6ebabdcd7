/*
 * Creates WebViewModel instances for Dagger by reading preferences from the stored provider on
 * each get call and passing them to the constructor. newInstance builds one directly from a
 * preferences object the caller already holds.
 */
package com.galnozo.soullink.ui.fragments.webview;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public WebViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(soulPreferencesProvider.get());
  }

  // Does the same as the constructor, as a static entry point.
  public static WebViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new WebViewModel_Factory(soulPreferencesProvider);
  }

  public static WebViewModel newInstance(SoulPreferences soulPreferences) {
    return new WebViewModel(soulPreferences);
  }
}
