package com.squareup.ui.market.components

/**
 * The action a single-select dropdown row is handed: reports the row's [option] at [index] to
 * [onSelect], then closes the dropdown through [dismissHandler].
 */
internal class SelectOptionAction(
  private val dismissHandler: () -> Unit,
  private val onSelect: (Int, String) -> Unit,
  private val index: Int,
  private val option: String,
) : () -> Unit {
  override fun invoke() {
    onSelect(index, option)
    dismissHandler()
  }
}
