package com.squareup.mortar

/**
 * Answers the application's services by name for [AppContextWrapper], ahead of the platform's own
 * system services.
 */
interface AppServiceProvider {
  /** The service named [name], or null when this provider has none of that name. */
  fun getSystemService(name: String): Any?
}
