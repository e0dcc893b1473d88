package com.squareup.ui.market.ui.views.textfield

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.squareup.ui.market.ui.views.textfield.SidePlugin.Side

/**
 * This class is in charge of receiving events from the side plugins, and
 * compute in which side plugin do they have to go.
 */
internal class TextFieldSidePlugins(val textField: TextField) {

  // region Delegate TextField calls to plugins

  private val sidePlugins = mutableListOf<SidePlugin>()

  /**
   * Adds a new plugin to this text field, next to its side.
   */
  fun addSidePlugin(plugin: SidePlugin) {
    // The plugin is attached before it is listed, so it is bound to the field before it is first
    // measured or drawn.
    plugin.attach(textField = textField)
    sidePlugins.add(plugin)
    invalidateDrawingInfo()
    textField.invalidate()
  }

  /**
   * Removes all the side plugins.
   */
  fun removeAllSidePlugins() {
    // Skips the redraw when there is nothing to remove.
    if (sidePlugins.isNotEmpty()) {
      sidePlugins.forEach { it.detach(textField = textField) }
      sidePlugins.clear()
      invalidateDrawingInfo()
      textField.invalidate()
    }
  }

  /**
   * @return The start and end added padding that all the plugins have to add to display their text.
   */
  fun onMeasure(): Pair<Int, Int> {
    // This call is necessary to cause the plugins to perform their measurements.
    // More info, it calculates how much horizontal padding should be applied
    // to the text of the EditText.
    val (addedPaddingLeft, addedPaddingRight) = sidePlugins.asSequence().fold(0 to 0) {
      // Sums width plus margin per side. A START plugin of width 24 and margin 8 with an END
      // plugin of width 16 and margin 4 gives (32, 20).
      acc: Pair<Int, Int>,
      currentPlugin ->

      val (left, right) = acc
      currentPlugin.measure().let { size ->
        when (size.side) {
          Side.START -> Pair(left + size.width + size.marginOnSide, right)
          Side.END -> Pair(left, right + size.width + size.marginOnSide)
        }
      }
    }

    return addedPaddingLeft to addedPaddingRight
  }

  /**
   * Event notification telling the side plugins that the focus changed.
   */
  fun focusChanged() {
    sidePlugins.forEach { it.focusChanged() }
  }

  /**
   * Event notification telling the side plugins that their side's size has changed.
   */
  fun sizeChanged() = invalidateDrawingInfo()

  /**
   * Event notifications. Telling the side plugins to draw themselves.
   */
  fun onDraw(canvas: Canvas) {
    ensureDrawingInfos()
    sidePlugins.forEach {
      it.onDraw(canvas)
    }
  }

  // region Touch Events

  private var lastTouchArea = -1

  fun onTouchEvent(event: MotionEvent): Boolean =
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // -1 when the touch hits no clickable plugin.
        lastTouchArea = sidePluginFromMotionEvent(event)
        // Consume the event so [TextView] doesn't call onClickListener for the whole
        // view. Otherwise anywhere it is clicked it will show the keyboard.
        lastTouchArea >= 0
      }

      MotionEvent.ACTION_UP -> {
        val touchArea = sidePluginFromMotionEvent(event)
        // A click needs ACTION_DOWN and ACTION_UP on the same plugin index. Sliding off a plugin
        // cancels it.
        val canDispatchEvent = touchArea >= 0 && lastTouchArea == touchArea
        lastTouchArea = -1
        if (canDispatchEvent) {
          // Focus is requested when a plugin has no interaction or its onClick returns true.
          if (clickPlugin(touchArea)) {
            textField.requestFocus()
          }
          // If we have processed the click event ourselves then we should
          // consume the ACTION_UP event as well, as otherwise we let it
          // propagate to the parent view
          true
        } else {
          false
        }
      }

      MotionEvent.ACTION_CANCEL -> {
        lastTouchArea = -1
        // Allow the cancel event to continue with upward propagation so that it goes
        // through the whole view stack.
        false
      }
      else -> false
    }

  private fun clickPlugin(pluginId: Int): Boolean =
    sidePlugins[pluginId].interaction?.onClick() ?: true

  fun dispatchHoverEvent(event: MotionEvent): Boolean = touchHelper.dispatchHoverEvent(event)

  // endregion

  // region Drawing Info computation

  // Cache of rects; so we don't create new ones every time.
  private val totalRect = Rect()
  private val currentRect = Rect()
  private var drawingInfosUpdated = false

  private fun invalidateDrawingInfo() {
    drawingInfosUpdated = false
  }

  private fun ensureDrawingInfos() {
    if (drawingInfosUpdated) return

    // Plugins are placed in list order. START plugins grow inward from the left edge and END
    // plugins from the right, shrinking currentRect each time. With width 300, a START plugin
    // (width 24, margin 8) gets 8..32 and an END plugin (width 16, margin 4) gets 280..296. Plugin
    // rects span the full view height.
    totalRect.set(0, 0, textField.width, textField.height)
    // Reflects padding at computation time. The cache is dropped only on add, remove or size
    // change.
    val textRect = Rect(
        textField.paddingLeft,
        textField.paddingTop,
        textField.width - textField.paddingRight,
        textField.height - textField.paddingBottom
    )
    currentRect.set(totalRect)

    sidePlugins.forEach { plugin ->
      plugin.measure().let { size ->
        val pluginRect = when (size.side) {
          Side.START -> {
            val start = currentRect.left + size.marginOnSide
            val end = start + size.width
            Rect(start, 0, end, totalRect.bottom).also { currentRect.left = end }
          }
          Side.END -> {
            val end = currentRect.right - size.marginOnSide
            val start = end - size.width
            Rect(start, 0, end, totalRect.bottom).also { currentRect.right = start }
          }
        }

        plugin.drawingInfo = SidePlugin.DrawingInfo(
            totalRect = totalRect,
            pluginRect = pluginRect,
            textRect = textRect
        )
      }
    }

    drawingInfosUpdated = true
  }

  private fun clickableSidePluginForCoordinate(
    x: Int,
    y: Int
  ): Int {
    ensureDrawingInfos()
    return sidePlugins
        .indexOfFirst {
          // Overlapping rects resolve to the earliest plugin in the list. The returned index also
          // serves as the accessibility virtual view id.
          it.isClickable && it.drawingInfo.pluginRect.contains(x, y)
        }
  }

  private fun sidePluginFromMotionEvent(event: MotionEvent) =
    clickableSidePluginForCoordinate(event.x.toInt(), event.y.toInt())

  // endregion

  private val touchHelper = TouchHelper()

  @SuppressWarnings("WrongConstant")
  private inner class TouchHelper : ExploreByTouchHelper(textField) {

    fun getAccessibilityDescription(): CharSequence =
      textField.contentDescription ?: textField.hint?.toString() ?: ""

    override fun getVirtualViewAt(
      x: Float,
      y: Float
    ): Int {
      // Maps the -1 miss onto INVALID_ID so the helper treats it as the host view.
      return clickableSidePluginForCoordinate(x.toInt(), y.toInt())
          .takeUnless { it < 0 } ?: ExploreByTouchHelper.INVALID_ID
    }

    override fun getVisibleVirtualViews(result: MutableList<Int>) {
      // Virtual view ids are list indices, so removing plugins renumbers them.
      sidePlugins.forEachIndexed { index, plugin ->
        if (plugin.isClickable) {
          result.add(index)
        }
      }
    }

    override fun onPopulateEventForVirtualView(
      virtualViewId: Int,
      event: AccessibilityEvent
    ) {
      sidePlugins[virtualViewId].interaction?.also {
        event.text.add(
            it.description(
                accessibilityDescription = getAccessibilityDescription()
                    .toString()
            )
        )
      }
    }

    override fun onPopulateNodeForVirtualView(
      virtualViewId: Int,
      node: AccessibilityNodeInfoCompat
    ) {
      sidePlugins[virtualViewId].interaction?.let {
        node.text = it.description(getAccessibilityDescription().toString())
      }

      ensureDrawingInfos()

      // The solution to make the TalkBack cursor to circle inside the TextField and
      // its side plugins is to push the bounds to be aligned with the bounds of each
      // plugin.
      node.setBoundsInParent(sidePlugins[virtualViewId].drawingInfo.pluginRect)
      node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
    }

    override fun onPerformActionForVirtualView(
      virtualViewId: Int,
      action: Int,
      arguments: Bundle?
    ): Boolean {
      return when (action) {
        AccessibilityNodeInfoCompat.ACTION_CLICK -> {
          // Always reports the action handled. Unlike a touch click, focus is not requested here,
          // whatever onClick returns.
          clickPlugin(virtualViewId)
          true
        }

        else -> false
      }
    }
  }
}
