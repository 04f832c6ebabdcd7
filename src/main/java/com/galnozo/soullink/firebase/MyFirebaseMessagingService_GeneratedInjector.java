/*
 * Declares one method through which an implementing injector fills a MyFirebaseMessagingService
 * instance.
 */
package com.galnozo.soullink.firebase;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
