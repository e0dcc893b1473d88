package com.squareup.ui.internal.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.ui.internal.utils.preview.PreviewWrapper

@Preview
@Composable
private fun ComposeEditTextEmptyDefaultSizePreview() {
  PreviewWrapper {
    AndroidView(factory = { context -> ComposeEditTextView(context) })
  }
}

/**
 * Sets text after the view is created, so this preview shows the default size with content beside
 * the empty one above.
 */
@Preview
@Composable
private fun ComposeEditTextDefaultSizePreview() {
  PreviewWrapper {
    AndroidView(factory = { context -> ComposeEditTextView(context).apply { setText("Text") } })
  }
}
