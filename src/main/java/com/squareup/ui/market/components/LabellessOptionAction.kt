package com.squareup.ui.market.components

/**
 * The action a labelless dropdown link's row is handed: reports the row's [option] to
 * [onOptionSelect], then closes the dropdown through [dismissHandler].
 */
internal class LabellessOptionAction(
  private val dismissHandler: () -> Unit,
  private val onOptionSelect: (String) -> Unit,
  private val option: String,
) : () -> Unit {
  override fun invoke() {
    onOptionSelect(option)
    dismissHandler()
  }
}
