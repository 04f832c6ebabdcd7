/*
 * Wraps a plain function as a LiveData observer and calls it with each changed value.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.lifecycle.Observer

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) = function(value)
}
