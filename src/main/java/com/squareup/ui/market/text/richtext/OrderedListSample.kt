/*
 * Builds a sample editor: an EditText over a remembered SnapshotStateEditable with eleven numbered
 * lines, all selected and passed once to toggleOrderedListOnSelection when remember first runs.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import com.squareup.ui.internal.utils.text.EditText
import com.squareup.ui.internal.utils.text.SnapshotStateEditable

internal val orderedListSample: @Composable () -> Unit = {
  val density = LocalDensity.current
  EditText(
    editable = remember {
      SnapshotStateEditable().apply {
        repeat(11) {
          append("list item ${it + 1}")
          // Items 1 to 10 end with a newline; item 11 does not.
          if (it < 10) {
            append('\n')
          }
        }
        selection = TextRange(0, length)
        toggleOrderedListOnSelection(density)
      }
    }
  )
}
