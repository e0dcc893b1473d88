package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowBodyKey
import com.squareup.workflow.pos.legacy.screenKey

/**
 * True only for a WorkflowBodyKey whose screen key is the OverviewDetailLayerRendering one; every
 * other key is false.
 */
private fun ContainerTreeKey.isOverviewDetail(): Boolean {
  val screenKey = (this as? WorkflowBodyKey)?.screenKey() ?: return false
  return screenKey == (OverviewDetailLayerRendering::class).screenKey()
}
