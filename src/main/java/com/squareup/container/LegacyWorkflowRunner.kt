package com.squareup.container

import com.squareup.navigation.log.ScreenLogDetails
import io.reactivex.Observable
import mortar.MortarScope

/**
 * Functionality needed to apply a Workflow to a legacy View framework.
 */
interface LegacyWorkflowRunner<OutputT : Any> : ScreenLogDetails.HasLogName {
  /** Name of service in registerServices, for use with MortarScope.findService. */
  val serviceName: String

  /** Results emitted by this workflow. */
  fun onResult(): Observable<out OutputT>

  /** Screens to be shown for this workflow. */
  fun onUpdateScreens(): Observable<List<WorkflowTreeKey>>

  /**
   * Registers any legacy services required by this runner.
   */
  fun registerServices(scopeBuilder: MortarScope.Builder)
}
