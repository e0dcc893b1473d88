package com.squareup.identifiers

import com.squareup.appengine.selection.AppEngine
import com.squareup.util.PosBuild

/** The identifiers of the point-of-sale app, one per product engine it can run. */
object PosAppIdentifiers {
  /**
   * The app id that the user agent of [engine]'s requests carries, e.g. "com.squareup.spos";
   * a debuggable build adds ".debug".
   */
  fun appIdentifierForUserAgent(engine: AppEngine, posBuild: PosBuild): String {
    val id = "com.squareup." + engine.name.lowercase()
    return if (posBuild.debuggable) "$id.debug" else id
  }
}
