/*
 * Declares how Hilt injects dependencies into a MergeMeditationDialog.
 */
package com.galnozo.soullink.custom.dialogs.mergemeditation;

public interface MergeMeditationDialog_GeneratedInjector {
  void injectMergeMeditationDialog(MergeMeditationDialog mergeMeditationDialog);
}
