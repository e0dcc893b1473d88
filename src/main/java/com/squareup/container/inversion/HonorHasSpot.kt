package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Whether a [MortarBackStackContainer] lets a legacy screen pick its own transition spot
 * (a HasSpot screen); views built by [MortarLayoutScreenViewFactory] turn it off.
 */
object HonorHasSpot : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = true
}

/** Keeps [HonorHasSpot] off in each later environment of a view that does not honor it. */
internal object EnvironmentMapper : (ViewEnvironment) -> ViewEnvironment {
  override fun invoke(environment: ViewEnvironment): ViewEnvironment =
    environment + (HonorHasSpot to false)
}
