package com.squareup.ui.internal.utils

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.dp
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw

/**
 * Node implementation for [Modifier.drawChildBounds]. Draws the bounds of each direct child as a
 * red outline with both diagonals.
 */
internal class DrawChildBoundsModifierNode : Modifier.Node(), DrawModifierNode, OnGloballyPositionedModifier {

  private var preDrawListener: OneShotPreDrawListener? = null
  /**
   * Snapshot state, so assigning a new list causes draw to run again.
   */
  private var childBounds: List<Rect> by mutableStateOf(emptyList())

  override fun onAttach() {
    scheduleChildBoundsUpdateOnPreDraw()
  }

  override fun onDetach() {
    preDrawListener?.removeListener()
    preDrawListener = null
  }

  override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
    updateChildBounds()
  }

  override fun ContentDrawScope.draw() {
    // Draw the original content.

    drawContent()
    // Draw bounds of each child.

    childBounds.forEach { coords ->
      drawRect(Color.Red, coords.topLeft, coords.size, style = Stroke(1.dp.toPx()))
      drawLine(Color.Red, coords.topLeft, coords.bottomRight)
      drawLine(Color.Red, coords.topRight, coords.bottomLeft)
    }
  }

  /**
   * Schedules an update to the child bounds after the next pre-draw callback and then again after
   * each pre-draw until [onDetach] is called.
   */
  internal fun scheduleChildBoundsUpdateOnPreDraw() {
    // doOnPreDraw fires once, so the callback re-registers itself to repeat; the handle is kept so
    // onDetach can cancel the pending one.
    preDrawListener = requireView().doOnPreDraw {
      // Once detached, the chain ends here.
      if (isAttached) {
        updateChildBounds()
        scheduleChildBoundsUpdateOnPreDraw()
      }
    }
  }

  /**
   * Finds this node's direct children in the semantics tree and stores their bounds in
   * [childBounds].
   *
   * This function logs warnings instead of returning errors or throwing.
   */
  internal fun updateChildBounds() {
    if (!isAttached) return

    val rootView = requireView()
    // The semantics tree is only reachable through RootForTest; otherwise nothing is drawn.
    if (rootView !is RootForTest) {
      Log.w(TAG, "Root view is not a RootForTest")
      childBounds = emptyList()
      return
    }

    val root = rootView.semanticsOwner.rootSemanticsNode
    val selfSemantics = findSelfInSemantics(root)
    if (selfSemantics == null) {
      Log.w(TAG, "Could not find self in semantics tree")
      childBounds = emptyList()
      return
    }

    val newChildBounds = selfSemantics.children
        .mapNotNull { child ->
          if (!child.layoutInfo.isPlaced) return@mapNotNull null

          val childCoords = findDirectChildCoordsForChild(child)
          // Null when no ancestor is a direct child, so mapNotNull drops that child.
          childCoords?.boundsInParent()
        }

    if (childBounds != newChildBounds) {
      childBounds = newChildBounds
    }
  }

  /**
   * Finds the first node in the semantics tree whose coordinates are a descendant of this
   * modifier's node.
   */
  private fun findSelfInSemantics(root: SemanticsNode): SemanticsNode? {
    val myCoords = requireLayoutCoordinates()

    // BFS until we find a node whose coordinates descend from ours.
    val queue = ArrayDeque(root.children)
    while (queue.isNotEmpty()) {
      val maybeSelf = queue.removeFirst()
      // Deactivated or detached nodes are skipped together with their whole subtree.
      val visitChildren = !maybeSelf.layoutInfo.isDeactivated &&
          maybeSelf.layoutInfo.isAttached

      if (visitChildren) {
        // Breadth-first order makes the first match the shallowest node inside this one; its
        // subtree is not searched.
        if (myCoords.isAncestorOf(maybeSelf.layoutInfo.coordinates)) {
          return maybeSelf
        } else {
          queue += maybeSelf.children
        }
      }
    }

    return null
  }

  /**
   * Finds the [LayoutCoordinates] associated with a direct child of this node.
   */
  private fun findDirectChildCoordsForChild(childNode: SemanticsNode): LayoutCoordinates? {
    val myCoords = requireLayoutCoordinates()

    // Ascend from the child until we find an ancestor whose parent shares our layout parent.
    var childCoords: LayoutCoordinates? = childNode.layoutInfo.coordinates
    while (childCoords != null) {
      val parent = childCoords.parentCoordinates
      // A null parent ends the walk at the root, and the function returns null.
      if (parent?.parentLayoutCoordinates === myCoords.parentLayoutCoordinates) break
      // Ascend further.
      childCoords = childCoords.parentCoordinates
    }
    return childCoords
  }

  private companion object {
    const val TAG = "DrawChildBoundsModifierNode"
  }
}
