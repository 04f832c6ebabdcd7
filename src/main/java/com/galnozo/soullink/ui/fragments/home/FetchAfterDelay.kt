/*
 * Waits 300 milliseconds, then runs the fetch once. If the coroutine is cancelled during the wait,
 * the fetch never runs.
 */
package com.galnozo.soullink.ui.fragments.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.fetchAfterDelay(fetchData: () -> Unit) {
  delay(300)
  fetchData()
}
