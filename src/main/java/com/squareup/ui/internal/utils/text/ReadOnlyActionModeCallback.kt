package com.squareup.ui.internal.utils.text

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * A callback that wraps another [ActionMode.Callback] and removes all actions that would mutate the
 * text field.
 */
public class ReadOnlyActionModeCallback(
  private val callback: ActionMode.Callback
) : ActionMode.Callback2() {

  /**
   * Items are removed only after the wrapped callback runs, since it may add them. Preparing may
   * add them again, so removal repeats there.
   */
  override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean =
    callback.onCreateActionMode(mode, menu).also { menu?.removeMutatingItems() }

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
    callback.onPrepareActionMode(mode, menu).also { menu?.removeMutatingItems() }

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
    when {
      // Refuses any mutating item that still reaches a click, without passing it to the wrapped
      // callback.
      item?.isMutating() == true -> false
      else -> callback.onActionItemClicked(mode, item)
    }

  override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
    // Only a Callback2 can supply a content rect. Otherwise the default from Callback2 is used.
    if (callback is ActionMode.Callback2) {
      callback.onGetContentRect(mode, view, outRect)
    } else {
      super.onGetContentRect(mode, view, outRect)
    }
  }

  override fun onDestroyActionMode(mode: ActionMode?) {
    callback.onDestroyActionMode(mode)
  }

  private fun Menu.removeMutatingItems() {
    forEachMutatingItemId(::removeItem)
  }

  /** Returns true if this menu item is an action that could modify the content of the text field. */
  private fun MenuItem.isMutating(): Boolean {
    // The lambda is inlined, so this return leaves isMutating at the first matching ID.
    forEachMutatingItemId { id ->
      if (id == itemId) return true
    }
    return false
  }

  /**
   * Calls [block] for each item ID that would mutate the text field.
   */
  private inline fun forEachMutatingItemId(block: (Int) -> Unit) {
    block(android.R.id.cut)
    block(android.R.id.paste)
    block(android.R.id.pasteAsPlainText)
    block(android.R.id.replaceText)
    block(android.R.id.undo)
    block(android.R.id.redo)
  }
}
