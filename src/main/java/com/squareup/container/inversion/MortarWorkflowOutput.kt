package com.squareup.container.inversion

/**
 * Output of the mortar workflow: either an exit or a traversal to perform.
 */
sealed class MortarWorkflowOutput {
  data object Exit : MortarWorkflowOutput()
  /**
   * Exit carries no payload; Traversal carries the traversal to perform.
   */
  data class Traversal(val traversal: shadow.flow.Traversal) : MortarWorkflowOutput()
}
