package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Keeps a full-screen layout's content out of the system bars and display cutouts. */
@Composable
fun Modifier.withSafeDrawingInsetsPadding(): Modifier = windowInsetsPadding(WindowInsets.safeDrawing)

/** The same for an overlay rising from the bottom edge: its top is not at the screen's top. */
@Composable
fun Modifier.withSafeDrawingInsetsPaddingForOverlays(): Modifier =
  windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
