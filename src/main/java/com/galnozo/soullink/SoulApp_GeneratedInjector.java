package com.galnozo.soullink;

/**
 * Entry point through which the Hilt component fills in the application's injected fields.
 */
public interface SoulApp_GeneratedInjector {
  void injectSoulApp(SoulApp soulApp);
}
