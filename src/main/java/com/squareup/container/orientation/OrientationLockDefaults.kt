package com.squareup.container.orientation

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Default orientations for phones and tablets, provided through the view environment.
 */
data class OrientationLockDefaults(
  val defaultForPhone: Orientation = Orientation.UNLOCKED,
  val defaultForTablet: Orientation = Orientation.UNLOCKED
) {
  companion object : ViewEnvironmentKey<OrientationLockDefaults>() {
    /**
     * One shared instance serves every lookup without an override, with both defaults unlocked.
     */
    private val defaultInstance = OrientationLockDefaults()
    override val default: OrientationLockDefaults get() = defaultInstance
  }
}
