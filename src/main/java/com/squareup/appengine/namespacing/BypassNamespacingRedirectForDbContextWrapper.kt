package com.squareup.appengine.namespacing

import android.app.Application
import android.content.ContextWrapper
import java.io.File

/**
 * A context whose databases are the global ones that every app engine shares: where the
 * application is a [GlobalFileProvider], database paths skip its per-engine redirect.
 */
class BypassNamespacingRedirectForDbContextWrapper(
  private val application: Application,
) : ContextWrapper(application) {
  override fun getDatabasePath(name: String): File =
    (application as? GlobalFileProvider)?.getGlobalDatabasePath(name) ?: super.getDatabasePath(name)
}
