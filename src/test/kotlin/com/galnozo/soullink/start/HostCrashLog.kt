package com.galnozo.soullink.start

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android's runtime always has a default uncaught-exception handler: it logs the crash and ends
 * the app. The test JVM has none, so Mixpanel's handler, finding none to hand a crash on to, ends
 * the whole JVM (System.exit(10)). Registered in pom.xml (surefire's listener), this gives the JVM
 * one that prints the crash, as Android's log would; the test's own checks then fail the job.
 */
class HostCrashLog : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in thread ${thread.name}:")
            error.printStackTrace()
        }
    }
}
