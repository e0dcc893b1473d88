package com.squareup.workflow.pos.ui

import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * A rendering that asks the dialog window showing it for a soft input mode.
 */
interface RequiresSoftInputMode {
  /** The mode the window takes in [environment], or null for the default. */
  fun getSoftInputMode(environment: ViewEnvironment): SoftInputMode?
}
