package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

// Whether screen transitions should be animated; defaults to true.
public object PerformTransitionAnimation : ViewEnvironmentKey<Boolean>() {
  /**
   * Used whenever the environment does not set this key.
   */
  override val default: Boolean = true
}
