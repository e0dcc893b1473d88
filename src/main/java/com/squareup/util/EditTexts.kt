package com.squareup.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/** Helpers for [EditText]s. */
object EditTexts {
  /**
   * Leaves only Paste in the text's selection and insertion menus (no cut, copy, select all or
   * share), so what the field holds can't be copied out.
   */
  @JvmStatic
  fun disableActionsExceptPaste(editText: EditText) {
    val pasteOnly = object : ActionMode.Callback {
      override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

      override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        for (index in menu.size() - 1 downTo 0) {
          val itemId = menu.getItem(index).itemId
          if (itemId != android.R.id.paste) menu.removeItem(itemId)
        }
        return true
      }

      override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

      override fun onDestroyActionMode(mode: ActionMode) = Unit
    }
    editText.customSelectionActionModeCallback = pasteOnly
    editText.customInsertionActionModeCallback = pasteOnly
  }
}
