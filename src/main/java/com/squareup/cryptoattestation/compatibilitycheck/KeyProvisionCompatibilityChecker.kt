package com.squareup.cryptoattestation.compatibilitycheck

/**
 * Whether this device's keystore can take the card-data keys that Hieroglyph provisions: the
 * outcome of importing and using test keys, kept as a [report].
 */
interface KeyProvisionCompatibilityChecker {
  /** This device's report; the tests run on first read unless a saved report is used. */
  val report: KeyProvisionCompatibilityReport

  /** True when every test of the [report] passed. */
  fun meetsRequirement(): Boolean

  /** Forgets the report (saved and in memory), so the next read tests the keystore again. */
  fun deleteReport()
}
