/*
 * Declares how Hilt injects dependencies into an EditMeditationTitleDialog.
 */
package com.galnozo.soullink.custom.dialogs.editmeditationtitle;

public interface EditMeditationTitleDialog_GeneratedInjector {
  void injectEditMeditationTitleDialog(EditMeditationTitleDialog editMeditationTitleDialog);
}
