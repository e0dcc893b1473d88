package com.squareup.ui.blueprint

import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Generates view ids and holds the [ConstraintSet] and the helper views
 * used while updating a [ConstraintLayout].
 * You can override this class to easily reuse
 * the same logic in your own Block.
 */
abstract class UpdateContext(
  val constraintLayout: ConstraintLayout
) {

  private var fakeIds: Boolean = false

  @IdRes
  private var nextId: Int = 1
  private val helperViews = mutableListOf<Int>()
  private var constraintSetFactory: () -> ConstraintSet = { ConstraintSet() }

  var constraintSet = ConstraintSet()
    private set

  /**
   * Makes generated ids predictable, starting from [startId],
   * so that testing code can assert on them, e.g. for snapshot testing.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  fun useFakeIds(startId: Int) {
    // Each later call returns the current value and then increments it.
    nextId = startId
    fakeIds = true
  }

  fun useConstraintSetFactory(factory: () -> ConstraintSet) {
    constraintSetFactory = factory
    // Replaces the current set at once, so the new factory applies without waiting for the next
    // reset.
    reset()
  }

  fun createView(id: Int) {
    // Only recorded; the view itself is created in applyConstraintSet.
    helperViews += id
  }

  @IdRes
  fun generateViewId(): Int = if (fakeIds) {
    nextId++
  } else {
    View.generateViewId()
  }

  open fun reset() {
    constraintSet = constraintSetFactory.invoke()
  }

  fun clearHelperViews() {
    helperViews.map { constraintLayout.findViewById<View>(it) }
        .forEach {
          constraintLayout.removeView(it)
        }
    helperViews.clear()
  }

  fun applyConstraintSet() {
    // Each call adds one plain View per recorded id, kept invisible, so the constraints that
    // reference those ids find a view; clearHelperViews removes them.
    helperViews.forEach {
      val view = View(constraintLayout.context)
      view.id = it
      constraintLayout.addView(view)
      @Suppress("DEPRECATION")
      constraintSet.setVisibility(it, View.INVISIBLE)
    }
    constraintSet.applyTo(constraintLayout)
  }
}
