package com.squareup.navigation.log

import com.squareup.workflow1.tracing.RenderPassInfo
import com.squareup.workflow1.tracing.WorkflowRenderPassTracker
import java.util.concurrent.CopyOnWriteArrayList

fun <T> frameRenderedScopedLazy(
  provider: () -> T,
  onFrameComplete: () -> Unit = {}
): FrameScopedLazy<T> = FrameScopedLazy(provider, onFrameComplete)

object GlobalWorkflowRenderPassCounter : WorkflowRenderPassTracker {
  // store all per-frame render passes here
  private val _currentRenderPassesPerFrame by frameRenderedScopedLazy(
    provider = { mutableListOf<RenderPassInfo>() },
    onFrameComplete = {
      // add all usages to the particular screen event that they happened in
      _renderPassesForLatestNav?.addAll(_currentRenderPassesPerNav)
      _currentRenderPassesPerNav.clear()
      // reset the latest navigation back to null so that any
      // render passes that occur in the frame before the next
      // navigation don't get added to the wrong event
      _renderPassesForLatestNav = null
    }
  )

  // store all render passes since the last recordNavigation() call here
  private val _currentRenderPassesPerNav = mutableListOf<RenderPassInfo>()
  // store all render passes since the last recordNavigation() call that was
  // not a BlankScreen#
  private var _renderPassesForLatestNav: MutableList<RenderPassInfo>? = null

  val currentRenderPasses: List<RenderPassInfo>
    get() = _currentRenderPassesPerFrame
  // Copy-on-write lets listeners be added or removed while recordRenderPass iterates.
  val renderPassListeners = CopyOnWriteArrayList<(RenderPassInfo) -> Unit>()

  val renderPassesForLatestNav: List<RenderPassInfo> get() {
    if (_renderPassesForLatestNav == null) {
      // Reading while null installs an empty list, which the next frame-complete flush then fills
      // with passes recorded since.
      _renderPassesForLatestNav = mutableListOf()
    }
    return _renderPassesForLatestNav!!
  }

  override fun recordRenderPass(renderPass: RenderPassInfo) {
    _currentRenderPassesPerNav.add(renderPass)
    // Touching the per-frame list is what schedules onFrameComplete. The per-nav flush therefore
    // only runs in frames that record a pass or read currentRenderPasses.
    _currentRenderPassesPerFrame.add(renderPass)
    renderPassListeners.forEach { it(renderPass) }
  }

  fun recordNavigation(destination: NavigationLog) {
    // if the new screen isn't a BlankScreen#, then start clearing the latest nav list
    // because it should be holding onto the nav before this one.
    if (!destination.destinationLogDetails.humanReadableName.startsWith("BlankScreen")) {
      // Passes recorded up to here belong to the previous screen. Blank screens skip this, so
      // their passes roll into the next real screen's list.
      _renderPassesForLatestNav = _currentRenderPassesPerNav.toMutableList()
      _currentRenderPassesPerNav.clear()
    }
  }
}
