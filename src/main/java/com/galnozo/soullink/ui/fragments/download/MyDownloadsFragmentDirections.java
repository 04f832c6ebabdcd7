/*
 * Builds navigation requests for leaving the downloads screen. Each static method wraps one fixed
 * action resource id in an ActionOnlyNavDirections, which carries no arguments. A caller hands the
 * result to a NavController to reach the media player, the meditation player, a detail graph or
 * the add-note graph.
 */
package com.galnozo.soullink.ui.fragments.download;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MyDownloadsFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static methods, so it is never
   * instantiated.
   */
  private MyDownloadsFragmentDirections() {
  }

  public static NavDirections actionDownloadFragmentToMediaPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_downloadFragment_to_mediaPlayerFragment);
  }

  public static NavDirections actionDownloadFragmentToMeditationPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_downloadFragment_to_meditationPlayerFragment);
  }

  public static NavDirections actionDownloadFragmentToNavGraphMeditationDetail() {
    return new ActionOnlyNavDirections(R.id.action_downloadFragment_to_nav_graph_meditation_detail);
  }

  public static NavDirections actionDownloadFragmentToNavGraphMediaDetail() {
    return new ActionOnlyNavDirections(R.id.action_downloadFragment_to_nav_graph_media_detail);
  }

  public static NavDirections actionDownloadFragmentToNavGraphAddNote() {
    return new ActionOnlyNavDirections(R.id.action_downloadFragment_to_nav_graph_add_note);
  }
}
