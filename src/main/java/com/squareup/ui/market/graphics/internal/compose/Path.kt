/*
 * Builds an even-odd-filled Path, then runs the caller's block, so nested subpaths leave holes.
 */
package com.squareup.ui.market.graphics.internal.compose

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

internal fun path(withPath: Path.() -> Unit): Path = Path()
    .apply {
        fillType = PathFillType.EvenOdd
    }
    .apply(withPath)
