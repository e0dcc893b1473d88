/*
 * Builds one text segment per AM/PM view-data entry; clicking it sends that entry's amOrPm to
 * switcher.onAMPMToggle.
 */
package com.squareup.ui.market.components

internal fun ampmSwitcherSegments(
  segmentData: List<MarketNumpad.TopAccessory.AMPMSwitcher.AMPMSwitcherViewData>,
  switcher: MarketNumpad.TopAccessory.AMPMSwitcher
): MarketSegmentScope.() -> Unit = {
  segmentData.forEach { vd ->
    text(
      label = vd.label,
      onClick = { switcher.onAMPMToggle(vd.amOrPm) }
    )
  }
}
