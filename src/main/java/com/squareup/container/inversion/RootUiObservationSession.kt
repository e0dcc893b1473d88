/*
 * Reports a root screen flow to every observer: each collected screen is unwrapped, sent as a
 * rendering event and then handed to a navigation monitor whose callback sends navigation events.
 * Observers get the start event during construction and the stop event only on the first close.
 * After close, screens still pass through the flow but are no longer reported. Reporting runs
 * synchronously on the collector, inside the trigger forwarder's active trigger.
 */
package com.squareup.container.inversion

import com.squareup.workflow.pos.WorkflowActionTriggerForwarder
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.NavigationMonitor
import com.squareup.workflow1.ui.unwrap
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Owns one callback-driven observation of the root workflow renderings.
 *
 * Observers are told when the session starts, for each rendering emitted by [renderings], when
 * the visible rendering navigates, and when the session is closed.
 */
class RootUiObservationSession(
  private val sessionId: RootUiSessionId,
  private val observers: Set<RootUiObserver>,
  rootRenderings: Flow<Screen>,
  private val workflowActionTriggerForwarder: WorkflowActionTriggerForwarder
) : Closeable {

  /**
   * The flow is cold, so nothing is reported until a caller collects it, and each collector runs
   * its own reporting.
   */
  val renderings: Flow<Screen> = rootRenderings
    .onEach { rootScreen ->
      workflowActionTriggerForwarder.withActiveTrigger {
        update(rootScreen)
      }
    }
  private val isClosed = AtomicBoolean(false)
  private val navigationMonitor = NavigationMonitor(true) { currentRendering ->
    notifyObservers { observer ->
      observer.onRootNavigation(RootUiNavigation(sessionId = sessionId, visibleRendering = currentRendering))
    }
  }

  init {
    notifyObservers { observer ->
      observer.onRootSessionStarted(RootUiSessionStarted(sessionId = sessionId))
    }
  }

  private fun update(rootScreen: Screen) {
    if (isClosed.get()) return

    val visibleRendering = rootScreen.unwrap()
    notifyObservers { observer ->
      observer.onRootRendering(
        RootUiRendering(
          sessionId = sessionId,
          rootScreen = rootScreen,
          visibleRendering = visibleRendering
        )
      )
    }
    // Runs after the rendering callbacks, so observers see a rendering before any navigation event
    // it leads to.
    navigationMonitor.update(visibleRendering)
  }

  override fun close() {
    if (isClosed.compareAndSet(false, true)) {
      notifyObservers { observer ->
        observer.onRootSessionStopped(RootUiSessionStopped(sessionId = sessionId))
      }
    }
  }

  private inline fun notifyObservers(notify: (RootUiObserver) -> Unit) {
    observers.forEach(notify)
  }
}
