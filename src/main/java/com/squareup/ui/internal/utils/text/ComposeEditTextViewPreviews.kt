/*
 * Previews of ComposeEditTextView, shown through AndroidView inside PreviewWrapper: one starts
 * with an empty editable and the other has text set once the view is created.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.ui.internal.utils.preview.PreviewWrapper

@Preview
@Composable
private fun ComposeEditTextEmptyDefaultSizePreview() {
  // Remembered across recompositions, so the state and the view share this one scope.
  val scope = rememberCoroutineScope()
  PreviewWrapper {
    // The factory runs when AndroidView creates the view, and each run makes a new state over an
    // empty SnapshotStateEditable.
    AndroidView(factory = { context ->
      ComposeEditTextView(
        context,
        ComposeEditTextState(SnapshotStateEditable(), ImeOptions.Default, true, false, scope),
        scope
      )
    })
  }
}

/**
 * Sets text after the view is created, so this preview shows the default size with content beside
 * the empty one above.
 */
@Preview
@Composable
private fun ComposeEditTextDefaultSizePreview() {
  val scope = rememberCoroutineScope()
  PreviewWrapper {
    // Here setText runs on the new view, so the preview starts with text.
    AndroidView(factory = { context ->
      ComposeEditTextView(
        context,
        ComposeEditTextState(SnapshotStateEditable(), ImeOptions.Default, true, false, scope),
        scope
      ).apply { setText("Text") }
    })
  }
}
