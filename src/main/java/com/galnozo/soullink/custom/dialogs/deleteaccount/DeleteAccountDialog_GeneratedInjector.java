package com.galnozo.soullink.custom.dialogs.deleteaccount;

/**
 * Entry point through which the Hilt component fills in the dialog's injected fields.
 */
public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
