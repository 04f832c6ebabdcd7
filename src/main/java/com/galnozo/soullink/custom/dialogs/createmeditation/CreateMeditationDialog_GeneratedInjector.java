package com.galnozo.soullink.custom.dialogs.createmeditation;

/**
 * Entry point through which the Hilt component fills in the dialog's injected fields.
 */
public interface CreateMeditationDialog_GeneratedInjector {
  void injectCreateMeditationDialog(CreateMeditationDialog createMeditationDialog);
}
