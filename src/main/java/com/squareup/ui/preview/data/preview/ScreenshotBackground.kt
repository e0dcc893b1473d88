package com.squareup.ui.preview.data.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

/**
 * Puts screenshot content on an opaque white background, so transparent parts of a component
 * don't show whatever the screenshot is drawn over.
 */
internal val ScreenshotBackground = ComposableToolingDecorator { content ->
  Box(modifier = Modifier.background(Color.White), propagateMinConstraints = true) {
    content()
  }
}
