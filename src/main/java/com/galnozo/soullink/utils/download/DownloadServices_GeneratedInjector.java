/*
 * Declares one method through which a DownloadServices instance receives its injected
 * dependencies.
 */
package com.galnozo.soullink.utils.download;

public interface DownloadServices_GeneratedInjector {
  void injectDownloadServices(DownloadServices downloadServices);
}
