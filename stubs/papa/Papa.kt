// Stand-in for the performance-tracing library "papa" (served by no registry): the types and
// members that the tree calls, written from its callers. Interaction triggers are kept on a
// main-thread stack; frame callbacks run on the main looper; app-start data is whatever the app
// reports.
package papa

import android.os.Handler
import android.os.Looper
import android.view.InputEvent
import kotlin.time.Duration

/** A trace that an interaction started and that its end closes. */
class InteractionTrace(val name: String) {
  var ended: Boolean = false
    private set

  fun endTrace() {
    ended = true
  }
}

/** What started an interaction: [name], at [triggerUptime], with the trace it owns. */
sealed class InteractionTrigger(
  val triggerUptime: Duration,
  val name: String,
  private var interactionTrace: InteractionTrace?,
) {
  /** Hands the trace to the caller; this trigger no longer owns it. */
  fun takeOverInteractionTrace(): InteractionTrace? = interactionTrace.also { interactionTrace = null }
}

class SimpleInteractionTrigger(
  triggerUptime: Duration,
  name: String,
  interactionTrace: InteractionTrace?,
) : InteractionTrigger(triggerUptime, name, interactionTrace)

class InteractionTriggerWithPayload<T>(
  triggerUptime: Duration,
  name: String,
  interactionTrace: InteractionTrace?,
  val payload: T,
) : InteractionTrigger(triggerUptime, name, interactionTrace)

/** The payload of a trigger that an input event caused. */
class InputEventTrigger(val inputEvent: InputEvent)

/** The triggers of the work now running on the main thread, outermost first. */
object MainThreadTriggerStack {
  private val stack = ArrayDeque<InteractionTrigger>()

  val earliestInteractionTrigger: InteractionTrigger?
    get() = stack.firstOrNull()

  @Suppress("UNCHECKED_CAST")
  val inputEventInteractionTriggers: List<InteractionTriggerWithPayload<InputEventTrigger>>
    get() = stack.filter { it is InteractionTriggerWithPayload<*> && it.payload is InputEventTrigger }
      as List<InteractionTriggerWithPayload<InputEventTrigger>>

  /**
   * Runs [block] as caused by [trigger]; with [endTraceAfterBlock] the trigger's trace ends after
   * it.
   */
  fun <T> triggeredBy(trigger: InteractionTrigger, endTraceAfterBlock: Boolean, block: () -> T): T {
    stack.addLast(trigger)
    try {
      return block()
    } finally {
      stack.removeLast()
      if (endTraceAfterBlock) trigger.takeOverInteractionTrace()?.endTrace()
    }
  }
}

/** Main thread helpers. */
object Handlers {
  val isOnMainThread: Boolean
    get() = Looper.getMainLooper().thread === Thread.currentThread()
}

/** Frame callbacks. */
object Choreographers {
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  /** Runs [block] on the main thread once the next frame has been rendered. */
  fun postOnFrameRendered(block: () -> Unit) {
    mainHandler.post {
      android.view.Choreographer.getInstance().postFrameCallback { mainHandler.post(block) }
    }
  }
}

/** Tells tracers about each message that the main looper dispatches. */
object MainThreadMessageSpy {
  /** Told before and after each main-thread message, with the message as text. */
  interface Tracer {
    fun onMessageDispatch(messageAsString: String, before: Boolean)
  }

  private val tracers = java.util.concurrent.CopyOnWriteArrayList<Tracer>()

  fun addTracer(tracer: Tracer) {
    tracers += tracer
    if (tracers.size == 1) {
      Looper.getMainLooper().setMessageLogging { line ->
        // The looper logs ">>>>> Dispatching …" before and "<<<<< Finished …" after a message.
        val before = line.startsWith(">")
        tracers.forEach { it.onMessageDispatch(line, before) }
      }
    }
  }

  fun removeTracer(tracer: Tracer) {
    tracers -= tracer
    if (tracers.isEmpty()) Looper.getMainLooper().setMessageLogging(null)
  }
}

/** What is known about how the process started. */
sealed class AppStart {
  class AppStartData(
    val processStartUptimeMillis: Long,
    val importance: Int,
    val importanceReasonCode: Int,
    val startImportanceReasonComponent: String?,
    val firstComponentInstantiated: ComponentInstantiated?,
    val appUpdateData: AppUpdateData?,
  ) : AppStart()

  class NoAppStartData(val reason: String) : AppStart()
}

/** The first app component (activity, service …) that the process created. */
class ComponentInstantiated(val name: String)

/** Whether this start is the first after an install or an update. */
sealed class AppUpdateData {
  class RealAppUpdateData(
    val status: AppUpdateStartStatus,
    val firstInstallTimeMillis: Long,
    val lastUpdateTimeMillis: Long,
    val allInstalledVersionNames: List<String>,
    val allInstalledVersionCodes: List<Long>,
  ) : AppUpdateData()
}

enum class AppUpdateStartStatus {
  NORMAL_START,
  FIRST_START_AFTER_INSTALL,
  FIRST_START_AFTER_UPDATE,
}
