package com.squareup.ui.market.components.phonenumber

/** When a region changes, cleans the input number for the new region. */
internal class CleanInputOnRegionChange(
  private val state: PhoneNumberState,
) : suspend (Region) -> Unit {
  override suspend operator fun invoke(selectedRegion: Region) {
    // Replaces the whole field value, so input typed under the old region is cleaned again for the
    // new one.
    state.fieldState.value = state.fieldState.value.cleanInput(selectedRegion)
  }
}
