/*
 * Reuses the activity scope's live child with this name, or builds a new one if it is absent or
 * destroyed.
 */
package com.squareup.container.inversion

import mortar.MortarScope

public fun embeddedFeatureParentScope(
  activityScope: MortarScope,
  scopeName: String
): MortarScope {
  val existingScope = activityScope.findChild(scopeName)
  if (existingScope == null || existingScope.isDestroyed) {
    return activityScope.buildChild()
        .build(scopeName)
  } else {
    return existingScope
  }
}
