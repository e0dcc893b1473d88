/*
 * Appends the lazily built modifier only when the condition holds.
 */
package com.squareup.ui.internal.utils.extensions

import androidx.compose.ui.Modifier

internal inline fun Modifier.applyIf(
  condition: Boolean,
  modifier: () -> Modifier
): Modifier = then(if (condition) modifier() else Modifier)
