/*
 * Declares the method a component calls to inject dependencies into an ArtistDetailsFragment.
 */
package com.galnozo.soullink.ui.fragments.detail.artist;

public interface ArtistDetailsFragment_GeneratedInjector {
  void injectArtistDetailsFragment(ArtistDetailsFragment artistDetailsFragment);
}
