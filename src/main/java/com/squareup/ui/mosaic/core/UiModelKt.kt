package com.squareup.ui.mosaic.core

import android.content.Context

/** Generates a view for this model in the specific [context]. */
@Suppress("UNCHECKED_CAST")
fun <M : UiModel<*>> M.toView(context: Context): ViewRef<M, *> {
  // The ref created by this model is expected to accept this model's type.
  return (createViewRef(context) as ViewRef<M, *>).also { it.bind(this) }
}
