/*
 * Declares an injection qualifier that carries a service name constant.
 */
package com.squareup.appengine.selection

import dev.zacsweers.metro.Qualifier

@Qualifier
internal annotation class SupportedAppEngines {
  companion object {
    const val SERVICE_NAME = "supported-app-engines-service"
  }
}
