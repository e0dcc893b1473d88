/*
 * Pairs the workflow scope with the LegacyScreens rendered under it.
 */
package com.squareup.container.inversion

import mortar.MortarScope

data class MortarWorkflowRendering(
  val workflowScope: MortarScope,
  val rendering: LegacyScreens
)
