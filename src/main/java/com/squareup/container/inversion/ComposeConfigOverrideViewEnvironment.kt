/*
 * Builds a view environment from compose config overrides, adding the overscroll-disable key only
 * when that override is set.
 */
package com.squareup.container.inversion

import com.squareup.composeconfigprovider.ComposeConfigOverride
import com.squareup.workflow1.ui.ViewEnvironment

fun ComposeConfigOverride.viewEnvironment(): ViewEnvironment {
  var viewEnvironment = ViewEnvironment.EMPTY

  if (disableOverscrollEffect) {
    viewEnvironment = viewEnvironment + (DisableComposeOverscrollEffectKey to true)
  }

  return viewEnvironment
}
