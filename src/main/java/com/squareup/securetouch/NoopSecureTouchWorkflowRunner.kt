/*
 * Binds an activity-scoped SecureTouchWorkflowRunner that starts no workflow, registers no Mortar
 * services and exposes streams that never emit.
 */
package com.squareup.securetouch

import com.squareup.container.WorkflowTreeKey
import com.squareup.dagger.ActivityScope

import dev.zacsweers.metro.ContributesBinding

import io.reactivex.Observable

import mortar.MortarScope

@ContributesBinding(ActivityScope::class)
class NoopSecureTouchWorkflowRunner : SecureTouchWorkflowRunner {
  override val serviceName: String = ""
  override fun startWorkflow(props: SecureTouchProps) {}
  override fun registerServices(scopeBuilder: MortarScope.Builder) {}
  /**
   * Observable.never neither emits nor completes, so a subscriber waiting here for screens or for
   * a result waits until it disposes.
   */
  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = Observable.never<List<WorkflowTreeKey>>()
  override fun onResult(): Observable<out SecureTouchResult> = Observable.never<SecureTouchResult>()
}
