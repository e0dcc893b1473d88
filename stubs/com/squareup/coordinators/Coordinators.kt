// Stand-in for the coordinators library (com.squareup.coordinators, served by no registry):
// the members the tree calls. A Coordinator is bound to a view and follows its attach state:
// attach() when the view is attached to a window, detach() when it leaves it.
package com.squareup.coordinators

import android.view.View

/** Drives one view while it is attached. */
abstract class Coordinator {
  var isAttached: Boolean = false
    private set

  /** The view was attached to a window (or was already when the coordinator was bound). */
  open fun attach(view: View) {
  }

  /** The view was detached from its window. */
  open fun detach(view: View) {
  }

  internal fun setAttached(view: View, attached: Boolean) {
    if (attached == isAttached) return
    isAttached = attached
    if (attached) attach(view) else detach(view)
  }
}

/** Makes the [Coordinator] for a view, or null if the view needs none. */
fun interface CoordinatorProvider {
  fun provideCoordinator(view: View): Coordinator?
}

object Coordinators {
  /**
   * Binds the coordinator that [provider] makes for [view] to the view's attach state. A view
   * holds one coordinator (kept in its tag `R.id.coordinator`); binding it again does nothing.
   */
  @JvmStatic
  fun bind(view: View, provider: CoordinatorProvider) {
    if (view.getTag(R.id.coordinator) != null) return
    val coordinator = provider.provideCoordinator(view) ?: return
    view.setTag(R.id.coordinator, coordinator)
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = coordinator.setAttached(v, true)

      override fun onViewDetachedFromWindow(v: View) = coordinator.setAttached(v, false)
    })
    if (view.isAttachedToWindow) coordinator.setAttached(view, true)
  }

  /** The coordinator bound to [view], or null. */
  @JvmStatic
  fun getCoordinator(view: View): Coordinator? = view.getTag(R.id.coordinator) as? Coordinator
}
