/*
 * Creates observation sessions over a stream of root screens. Each session gets every injected
 * observer and an id drawn from one shared counter.
 */
package com.squareup.container.inversion

import com.squareup.workflow.pos.WorkflowActionTriggerForwarder
import com.squareup.workflow1.ui.Screen
import dev.zacsweers.metro.Inject
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow

/**
 * Opens [RootUiObservationSession]s that report the root workflow renderings to the injected
 * [RootUiObserver]s. Each session gets a new [RootUiSessionId].
 */
class RootUiObservation @Inject constructor(
  private val observers: Set<@JvmSuppressWildcards RootUiObserver>
) {

  internal fun openSession(
    renderings: Flow<Screen>,
    workflowActionTriggerForwarder: WorkflowActionTriggerForwarder
  ): RootUiObservationSession {
    return RootUiObservationSession(
      sessionId = RootUiSessionId(nextSessionId.incrementAndGet()),
      observers = observers,
      rootRenderings = renderings,
      workflowActionTriggerForwarder = workflowActionTriggerForwarder
    )
  }

  private companion object {
    /**
     * Lives in the companion, so ids keep rising across every instance of the class.
     * incrementAndGet makes the first id 1 and keeps ids unique when openSession is called
     * concurrently.
     */
    val nextSessionId = AtomicLong()
  }
}
