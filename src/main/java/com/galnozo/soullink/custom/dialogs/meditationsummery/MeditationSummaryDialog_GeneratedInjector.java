/*
 * Declares how Hilt injects dependencies into a MeditationSummaryDialog.
 */
package com.galnozo.soullink.custom.dialogs.meditationsummery;

public interface MeditationSummaryDialog_GeneratedInjector {
  void injectMeditationSummaryDialog(MeditationSummaryDialog meditationSummaryDialog);
}
