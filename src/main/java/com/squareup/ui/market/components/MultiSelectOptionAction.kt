package com.squareup.ui.market.components

/**
 * The action a multi-select dropdown row is handed: toggles its [option] in [selections] and
 * reports the new set to [onOptionsSelected]. Nothing is stored here; the caller passes the new
 * set back as selections.
 */
internal class MultiSelectOptionAction(
  private val onOptionsSelected: (Set<String>) -> Unit,
  private val option: String,
  private val selections: Set<String>,
) : () -> Unit {
  override fun invoke() {
    onOptionsSelected(if (option in selections) selections - option else selections + option)
  }
}
