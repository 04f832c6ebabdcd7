/*
 * The entry point a Dagger component implements to inject ReportProblemFragment.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.helpreport;

public interface ReportProblemFragment_GeneratedInjector {
  void injectReportProblemFragment(ReportProblemFragment reportProblemFragment);
}
