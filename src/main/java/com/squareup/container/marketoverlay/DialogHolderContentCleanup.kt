package com.squareup.container.marketoverlay

import android.view.View

/**
 * Makes it safe to cleanup Dialog content, whichever caller triggers it first.
 */
internal class DialogHolderContentCleanup(contentView: View, decorView: View) {
  private var contentViewOrNull: View? = contentView
  private var decorViewOrNull: View? = decorView

  /**
   * Cleanly removes dialog contents from the view hierarchy.
   *
   * Safe to call multiple times: first call will do the cleanup, subsequent calls are no-op.
   */
  fun destroyViewTree() {
    val contentView = contentViewOrNull
    val decorView = decorViewOrNull

    // Fields are cleared before any teardown, so a repeated or reentrant call finds nulls and does
    // nothing.
    contentViewOrNull = null
    decorViewOrNull = null

    contentView?.destroyWorkflowViewTree()
    // The decor view is only destroyed on its own when it isn't the content view.
    decorView?.takeIf { it !== contentView }?.destroyWorkflowViewTree(detachComposeViews = true)

    // Detaching comes last, after both trees are destroyed.
    contentView?.detachFromParentAfterCleanup()
  }
}
