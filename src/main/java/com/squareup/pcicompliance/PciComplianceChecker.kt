package com.squareup.pcicompliance

import com.squareup.CountryCode

/** Tells whether a reader's firmware may still take payments under the PCI rules of its country. */
interface PciComplianceChecker {
  /**
   * Whether the firmware [ptsFirmwareVersion] that the reader's terminal management (TMS) set up
   * for [tmsCountryCode] is not past its lethality date.
   */
  fun isLethalityCompliantWithTms(tmsCountryCode: CountryCode?, ptsFirmwareVersion: String?): Boolean
}
