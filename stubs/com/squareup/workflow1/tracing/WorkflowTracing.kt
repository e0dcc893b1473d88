// Stand-in for workflow1's tracing modules (workflow-tracing and workflow-tracing-papa, which no
// registry serves for the workflow release the build uses): the types and members that the tree
// calls, written from its callers. A WorkflowRuntimeMonitor is a WorkflowInterceptor: it times each
// render pass of its runtime (reported to a WorkflowRenderPassTracker), hands each workflow's render
// to its tracers as a section, keeps a log of what happened since the runtime last settled (render
// passes, skipped passes, actions, UI updates), and gives that log to its WorkflowRuntimeLoopListener
// each time the runtime settles.
package com.squareup.workflow1.tracing

import android.os.SystemClock
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderPassSkipped
import com.squareup.workflow1.WorkflowInterceptor.RuntimeSettled
import com.squareup.workflow1.WorkflowInterceptor.RuntimeUpdate
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.CoroutineScope

/** One render pass of the runtime [runnerName]: when it started (uptime) and how long it took. */
class RenderPassInfo(
  val runnerName: String,
  val renderPassStartUptime: Duration,
  val durationUptime: Duration
)

/** Told of each render pass of a monitored runtime. */
fun interface WorkflowRenderPassTracker {
  fun recordRenderPass(renderPass: RenderPassInfo)
}

/** One line of a runtime's log between two settled states. */
abstract class RuntimeUpdateLogLine {
  /** Appends this line's text to [builder]. */
  abstract fun log(builder: StringBuilder)

  override fun toString(): String = buildString { log(this) }
}

/** A render pass of the whole tree, [durationMillis] long, that produced [rendering]. */
class RenderLogLine(private val rendering: String, private val durationMillis: Long) : RuntimeUpdateLogLine() {
  override fun log(builder: StringBuilder) {
    builder.append("Rendered ").append(rendering).append(" in ").append(durationMillis).append("ms\n")
  }
}

/** A render pass that the runtime skipped (nothing had changed). */
object SkipLogLine : RuntimeUpdateLogLine() {
  override fun log(builder: StringBuilder) {
    builder.append("Skipped a render pass\n")
  }
}

/** An action that a workflow sent. */
class ActionLogLine(private val actionName: String) : RuntimeUpdateLogLine() {
  override fun log(builder: StringBuilder) {
    builder.append("Action ").append(actionName).append('\n')
  }
}

/** The UI took a rendering: [note] says which. */
class UiUpdateLogLine(private val note: String) : RuntimeUpdateLogLine() {
  override fun log(builder: StringBuilder) {
    builder.append("UI updated: ").append(note).append('\n')
  }
}

/**
 * The log lines of a runtime since they were last read. Their text is kept under
 * [maxSize] characters: a line that would pass it drops the oldest lines, or throws when
 * [crashOnOverflow] is set.
 */
class RuntimeUpdates(private val maxSize: Int, private val crashOnOverflow: Boolean) {
  private val lines = ArrayDeque<Pair<RuntimeUpdateLogLine, Int>>()
  private var size = 0

  @Synchronized
  fun add(line: RuntimeUpdateLogLine) {
    val length = line.toString().length
    if (size + length > maxSize) {
      check(!crashOnOverflow) { "Workflow runtime log passed $maxSize characters at: $line" }
      while (lines.isNotEmpty() && size + length > maxSize) size -= lines.removeFirst().second
    }
    lines.addLast(line to length)
    size += length
  }

  /** The lines logged since the last read, oldest first; the log is empty afterwards. */
  @Synchronized
  fun readAndClear(): List<RuntimeUpdateLogLine> = lines.map { it.first }.also {
    lines.clear()
    size = 0
  }
}

/** Told each time a monitored runtime settles, with the log of what happened since the last time. */
fun interface WorkflowRuntimeLoopListener {
  fun onRuntimeLoopSettled(configSnapshot: ConfigSnapshot, runtimeUpdates: RuntimeUpdates)
}

/** Follows the render of each workflow in a monitored runtime, e.g. as trace sections. */
abstract class WorkflowRuntimeTracer {
  /** A workflow starts to render; [sectionName] names it. */
  open fun beginRenderSection(sectionName: String) {}

  /** The render begun last ends. */
  open fun endRenderSection() {}
}

/** The name that logs give [this] action: its debugging name. */
fun WorkflowAction<*, *, *>.toWfLoggingName(): String = debuggingName

/** A short text for [log] in workflow logs: actions by name, text as is, else the class name. */
fun getWfLogString(log: Any?): String = when (log) {
  null -> "null"
  is WorkflowAction<*, *, *> -> log.toWfLoggingName()
  is CharSequence -> log.toString()
  else -> log::class.java.name.substringAfterLast('.')
}

/**
 * Monitors the runtime [workflowName]; see the top of this file. [addRuntimeUpdate] adds a line of
 * the caller's own (e.g. a UI update) to the log.
 */
class WorkflowRuntimeMonitor(
  private val workflowName: String,
  private val tracers: List<WorkflowRuntimeTracer> = emptyList(),
  private val renderPassTracker: WorkflowRenderPassTracker? = null,
  private val runtimeLoopListener: WorkflowRuntimeLoopListener? = null,
  maxRuntimeUpdateStringBuilderSize: Int = 4096,
  crashOnRenderPhaseLogLineOverflow: Boolean = false,
) : WorkflowInterceptor {
  private val runtimeUpdates = RuntimeUpdates(maxRuntimeUpdateStringBuilderSize, crashOnRenderPhaseLogLineOverflow)
  private var configSnapshot = ConfigSnapshot("")

  fun addRuntimeUpdate(line: RuntimeUpdateLogLine) {
    runtimeUpdates.add(line)
  }

  override fun onSessionStarted(workflowScope: CoroutineScope, session: WorkflowSession) {
    if (session.isRootWorkflow) {
      configSnapshot = ConfigSnapshot(session.runtimeConfig.joinToString(", ", "[", "]") { it.name })
    }
  }

  override fun <P, R> onRenderAndSnapshot(
    renderProps: P,
    proceed: (P) -> RenderingAndSnapshot<R>,
    session: WorkflowSession
  ): RenderingAndSnapshot<R> {
    if (!session.isRootWorkflow) return proceed(renderProps)
    val startUptime = SystemClock.uptimeMillis().milliseconds
    val start = System.nanoTime()
    val result = proceed(renderProps)
    val duration = (System.nanoTime() - start).nanoseconds
    renderPassTracker?.recordRenderPass(RenderPassInfo(workflowName, startUptime, duration))
    addRuntimeUpdate(RenderLogLine(getWfLogString(result.rendering), duration.inWholeMilliseconds))
    return result
  }

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowSession
  ): R {
    val sectionName = "Render ${session.identifier}"
    tracers.forEach { it.beginRenderSection(sectionName) }
    try {
      return proceed(renderProps, renderState, object : RenderContextInterceptor<P, S, O> {
        override fun onActionSent(action: WorkflowAction<P, S, O>, proceed: (WorkflowAction<P, S, O>) -> Unit) {
          addRuntimeUpdate(ActionLogLine(action.toWfLoggingName()))
          proceed(action)
        }
      })
    } finally {
      tracers.asReversed().forEach { it.endRenderSection() }
    }
  }

  override fun onRuntimeUpdate(update: RuntimeUpdate) {
    when (update) {
      RenderPassSkipped -> addRuntimeUpdate(SkipLogLine)
      RuntimeSettled -> runtimeLoopListener?.onRuntimeLoopSettled(configSnapshot, runtimeUpdates)
      else -> Unit
    }
  }
}
