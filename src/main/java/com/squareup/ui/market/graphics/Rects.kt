/*
 * Copies a Rect's edges into a new, editable MutableRect.
 */
package com.squareup.ui.market.graphics

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Rect

fun Rect.toMutableRect(): MutableRect =
    MutableRect(
        left, top, right, bottom
    )
