/*
 * Adds the main coroutine context and a supervisor-job service to a Mortar scope builder. The job
 * service creates one supervisor job per scope path the first time it is asked. It stores that job
 * and registers an exit callback. The callback cancels the job and forgets the path.
 */
package com.squareup.mortar

import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import mortar.MortarScope
import mortar.Scoped
import java.util.concurrent.CancellationException

/**
 * Glue between Mortar and Coroutines. Adds helpful CoroutineContext entities to any
 * [MortarScope].
 *
 * 1. The main [CoroutineContext] that should be used by default.
 * 2. A supervisor [Job] per [MortarScope] that is cancelled when the [MortarScope] exits.
 */
@Inject
public class MortarCoroutineGlue(
  @Main private val mainContext: CoroutineContext,
  @Main private val mainThreadEnforcer: ThreadEnforcer
) {
  /**
   * asCoroutineScope checks for both service names added here.
   */
  public fun addService(builder: MortarScope.Builder) {
    builder
      .withService(SUPERVISOR_JOB_SERVICE_NAME, CoroutineSupervisorJobService(mainThreadEnforcer))
      .withService(CONTEXT_SERVICE_NAME, mainContext)
  }

  public class CoroutineSupervisorJobService(
    private val mainThreadEnforcer: ThreadEnforcer
  ) {
    /**
     * Keyed by scope path, so repeated requests for one scope share a single job until it exits.
     */
    private val scopeSupervisorJobs: MutableMap<String, Job> = mutableMapOf()

    public fun rootJobForScope(mortarScope: MortarScope): Job {
      // The map has no synchronization, so access is confined to the main thread.
      mainThreadEnforcer.confine()
      return scopeSupervisorJobs[mortarScope.path] ?: run {
        val scopeParentJob = SupervisorJob()
        mortarScope.register(object : Scoped {
          override fun onEnterScope(scope: MortarScope?) {
            super.onEnterScope(scope)
          }

          // Cancelling this job also cancels every child Job made by asCoroutineScope, and
          // removing the path lets a later scope with the same path get a fresh job.
          override fun onExitScope() {
            scopeParentJob.cancel(CancellationException("onExitScope: ${mortarScope.name}"))
            scopeSupervisorJobs.remove(mortarScope.path)
          }
        })
        scopeSupervisorJobs[mortarScope.path] = scopeParentJob
        scopeParentJob
      }
    }
  }

  public companion object {
    public const val SUPERVISOR_JOB_SERVICE_NAME: String =
      "com.squareup.mortar.MortarCoroutineGlue-SupervisorJob"
    public const val CONTEXT_SERVICE_NAME: String =
      "com.squareup.mortar.MortarCoroutineGlue-Dispatcher"
  }
}
