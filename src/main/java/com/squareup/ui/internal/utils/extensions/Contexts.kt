/*
 * Walks the ContextWrapper chain from this context to find its Activity, and returns null on
 * reaching an Application, a non-wrapper context, or a chain that loops back to the start.
 */
package com.squareup.ui.internal.utils.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

internal fun Context.getActivity(): Activity? {
  var context: Context = this
  while (true) {
    context = when (context) {
      is Application -> {
        // Application and Activity are both ContextWrappers, so they must be matched before the
        // general wrapper branch.
        break
      }
      is Activity -> {
        return context
      }
      is ContextWrapper -> {
        val newContext = context.baseContext
        // Stop if the wrapper chain loops back to the starting context.
        if (newContext === this) return null
        newContext
      }
      else -> {
        break
      }
    }
  }

  return null
}
