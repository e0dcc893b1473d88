package com.squareup.ui.preview.data.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sample content of the size ramp previews: names the size ramp that is in effect.
 */
@Composable
internal fun TestBox() {
  Box(modifier = Modifier.padding(8.dp)) {
    sizeRampLambda()
  }
}
