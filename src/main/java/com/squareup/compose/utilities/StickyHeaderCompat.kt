/*
 * Passes key, contentType and content unchanged to LazyListScope.stickyHeader, adding one header
 * item. Callers must opt in to the experimental foundation API.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@ExperimentalFoundationApi
fun LazyListScope.stickyHeaderCompat(
  key: Any? = null,
  contentType: Any? = null,
  content: @Composable LazyItemScope.() -> Unit
) {
  stickyHeader(
      key = key,
      contentType = contentType,
      content = content
  )
}
