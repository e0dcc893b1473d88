package com.squareup.securetouch

import com.squareup.container.LegacyWorkflowRunner

/** Runs the secure touch workflow in a Mortar scope; its result is a [SecureTouchResult]. */
interface SecureTouchWorkflowRunner : LegacyWorkflowRunner<SecureTouchResult> {
  fun startWorkflow(props: SecureTouchProps)
}
