/*
 * Declares one method that receives an AdditionalInformationFragment for dependency injection.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo;

public interface AdditionalInformationFragment_GeneratedInjector {
  void injectAdditionalInformationFragment(AdditionalInformationFragment additionalInformationFragment);
}
