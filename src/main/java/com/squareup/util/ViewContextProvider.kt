package com.squareup.util

import android.content.Context

/** An [android.app.Application] that gives views a context of its own (see [viewContext]). */
interface ViewContextProvider {
  /** The context for views, or null to use the application itself. */
  val viewContext: Context?
}
