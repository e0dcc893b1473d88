/*
 * Wraps a selection callback so that a select-all set is passed on to it unchanged as a plain
 * function value.
 */
package com.squareup.ui.market.components

import kotlinx.collections.immutable.ImmutableSet

private class SelectAllOptionsHandler(
  private val onOptionsSelected: (Set<String>) -> Unit
) : (ImmutableSet<String>) -> Unit {
  override operator fun invoke(selectAllOptions: ImmutableSet<String>) {
    onOptionsSelected(selectAllOptions)
  }
}
