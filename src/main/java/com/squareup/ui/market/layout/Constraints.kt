package com.squareup.ui.market.layout

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Constraints

/**
 * Helper method for handling scenarios where a given [Int] could be [Constraints.Infinity].  The
 * [block] will only be executed if `this` is **not** [Constraints.Infinity].  If `this` is
 * [Constraints.Infinity], `this` will be returned.
 */
fun Int.infinityOr(block: (width: Int) -> Int) = if (this == Constraints.Infinity) this else block(this)

/**
 * Helper method to subtract from the height of a given [Constraints].
 *
 * Note: if `this@subtractHeight.minHeight == Constraints.Infinity`, ` minHeight` will end up
 * on the copy unchanged.  Same for `maxHeight`.
 */
@Stable fun Constraints.subtractHeight(subtract: Int): Constraints =
    copy(minHeight = minHeight.infinityOr { (it - subtract).coerceAtLeast(0) }, maxHeight = maxHeight.infinityOr { (it - subtract).coerceAtLeast(0) })

/**
 * Helper method to subtract from the width of a given [Constraints].
 *
 * Note: if `this@subtractWidth.minWidth == Constraints.Infinity`, ` minWidth` will end up
 * on the copy unchanged.  Same for `maxWidth`.
 */
@Stable fun Constraints.subtractWidth(subtract: Int): Constraints =
    copy(minWidth = minWidth.infinityOr { (it - subtract).coerceAtLeast(0) }, maxWidth = maxWidth.infinityOr { (it - subtract).coerceAtLeast(0) })
