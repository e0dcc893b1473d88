/*
 * Describes itself, visits its children, and may report a check failure.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

public interface Debuggable {
  public fun debugString(context: Context): String
  public fun forDebuggableChildren(block: (Debuggable) -> Unit)
  public fun check(): String? = null
}
