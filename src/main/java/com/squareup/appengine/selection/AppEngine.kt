package com.squareup.appengine.selection

/** The product "engines" that can run in the app; the payments SDK runs as SPOS. */
enum class AppEngine {
  SPOS,
  RETAIL,
  RESTAURANTS,
  APPOINTMENTS,
  INVOICES,
  KIOSK,
  DASHBOARD,
  TEAMS,
  TERMINAL_API,
  KDS,
}
