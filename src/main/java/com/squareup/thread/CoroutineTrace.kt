package com.squareup.thread

import androidx.tracing.Trace
import com.squareup.util.removeReflectionNotAvailable
import com.squareup.util.stripSquarePackage
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext

/**
 * A [CoroutineContext.Element] that can be used to trace suspend work started from RootCoroutine's
 * dispatcher as well as any coroutines started within them as it traverses from the UI thread
 * across other threads.
 */
class CoroutineTrace private constructor(
  private val label: String,
  private val id: Int,
  parentId: Int,
) : CopyableThreadContextElement<Unit> {
  override val key: CoroutineContext.Key<*> get() = Key

  /**
   * Prefix for trace sections, e.g. id 5 with parent 2 gives "C5:2:".
   */
  private val idString = "C$id:$parentId:"

  /**
   * Cache the trace section label so we don't have to look it up every time.
   * May step on each other if restored on different threads but that's ok.
   */
  @Volatile private lateinit var traceSectionLabel: String

  init {
    // Marks the creation of this element in the trace.
    if (Trace.isEnabled()) {
      // An empty begin/end pair leaves a zero-length marker in the trace at creation time.
      Trace.beginSection("Creating $idString$label")
      Trace.endSection()
    }
  }

  /**
   * Creates a new [CoroutineTrace] for use as the top level of a coroutine hierarchy.
   *
   * @param label A very short human-readable description included in the trace when this
   *  coroutine executes. Limit to 2 or 3 words/symbols.
   */
  constructor(label: String) : this(label, 0, 0)

  /**
   * Each child gets a fresh id and records this element's id as its parent.
   */
  override fun copyForChild() = CoroutineTrace(label, globalId.getAndIncrement(), id)

  override fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineTrace {
    val newLabel = (overwritingElement as CoroutineTrace).label
    // An overwriting "b" onto "a" yields "b>a". Equal labels are not repeated.
    val mergedLabel = if (newLabel == label) {
      label
    } else {
      "$newLabel>$label"
    }
    return CoroutineTrace(mergedLabel, globalId.getAndIncrement(), id)
  }

  override fun updateThreadContext(context: CoroutineContext) {
    val isTracing = Trace.isEnabled()
    // Swapped even when not tracing, so the moment tracing turns on can be detected.
    val wasTracingPreviously = wasTracing.getAndSet(isTracing)
    if (!isTracing) return
    // Tracing just started, so ids restart just above the highest root dispatcher id.
    if (!wasTracingPreviously) resetGlobalIdCounter()
    // Computed on the first traced dispatch only. A later CoroutineName change is not picked up.
    if (!::traceSectionLabel.isInitialized) {
      val coroutineName = context[CoroutineName]?.name
        ?.removeReflectionNotAvailable()
        ?.stripSquarePackage()
      this.traceSectionLabel = if (coroutineName != null) {
        "$idString$coroutineName:$label"
      } else {
        "$idString$label"
      }
    }
    // Closed by the endSection in restoreThreadContext after each dispatch.
    Trace.beginSection(traceSectionLabel)
  }

  override fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Unit,
  ) {
    Trace.endSection()
  }

  companion object Key : CoroutineContext.Key<CoroutineTrace> {
    private val globalId = AtomicInteger()
    private val maxDispatcherId = AtomicInteger()
    private val wasTracing = AtomicBoolean(Trace.isEnabled())

    fun resetGlobalIdCounter() {
      globalId.set(maxDispatcherId.get() + 1)
    }

    fun CoroutineContext.withRootDispatcherTracing(label: String): CoroutineContext {
      val element = CoroutineTrace(
        label = label,
        id = globalId.getAndIncrement(),
        parentId = -1,
      )

      val newMaxId = element.id
      // Keeps the highest root id seen so far. It never lowers it.
      maxDispatcherId.updateAndGet { x -> if (x < newMaxId) newMaxId else x }

      return plus(element)
    }

    /** Logs [label] to systrace. */
    suspend fun <T> coroutineTrace(
      label: String,
      block: suspend () -> T,
    ) = withContext(CoroutineTrace(label)) {
      block()
    }
  }
}
