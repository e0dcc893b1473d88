/*
 * Declares the check that decides whether an applet, identified by its analytics name, is allowed.
 */
package com.squareup.compose.overlays

interface PilotAppletAllowlist {
  fun isAllowed(appletAnalyticsName: String): Boolean
}
