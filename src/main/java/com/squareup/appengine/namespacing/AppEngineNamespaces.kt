package com.squareup.appengine.namespacing

import com.squareup.appengine.selection.AppEngine

/**
 * Provides the namespace for each [AppEngine]. Each engine's namespace
 * is used to identify the engine.
 */
object AppEngineNamespaces {
  /**
   * Convert an [AppEngine] into its namespace.
   */
  fun AppEngine.namespace(): String {
    // This when has no else, so a new AppEngine value fails to compile until it gets a namespace
    // here. RETAIL gives the prefix "retail_".
    return when (this) {
      AppEngine.APPOINTMENTS -> "appointments"
      AppEngine.INVOICES -> "invoices"
      AppEngine.RESTAURANTS -> "restaurants"
      AppEngine.KIOSK -> "kiosk"
      AppEngine.RETAIL -> "retail"
      AppEngine.DASHBOARD -> "dashboard"
      AppEngine.TEAMS -> "teams"
      AppEngine.SPOS -> ""
      AppEngine.TERMINAL_API -> "terminal_api"
      AppEngine.KDS -> "kds"
    }
  }

  /**
   * Prefix for shared preferences file names in this AppEngine's namespace:
   * the namespace followed by an underscore.
   */
  fun AppEngine.sharedPrefFileNamePrefix() = "${this.namespace()}_"
}
