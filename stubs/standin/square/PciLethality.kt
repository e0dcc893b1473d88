// Stand-in for Square's servers' PCI lethality list: which main (PTS) firmware versions of a
// reader are past their lethality date in which country. That list comes from Square's servers,
// which aren't here, and nothing in the tree carries it (the firmware update and TMS answers and
// the reader's own reports hold the version and the TMS country, not the dates). So every firmware
// is compliant unless a test's own call marks a version lethal for a country (markLethal).
package standin.square

import com.squareup.CountryCode
import com.squareup.pcicompliance.PciComplianceChecker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import java.util.concurrent.CopyOnWriteArraySet

@ContributesTo(AppScope::class)
@BindingContainer
object PciLethality : PciComplianceChecker {
  private val lethal = CopyOnWriteArraySet<Pair<CountryCode, String>>()

  /** Marks [ptsFirmwareVersion] as past its lethality date for readers set up for [tmsCountryCode]. */
  fun markLethal(tmsCountryCode: CountryCode, ptsFirmwareVersion: String) {
    lethal += tmsCountryCode to ptsFirmwareVersion
  }

  /** A reader that reported no TMS country or no firmware version matches no marked version. */
  override fun isLethalityCompliantWithTms(tmsCountryCode: CountryCode?, ptsFirmwareVersion: String?): Boolean =
    tmsCountryCode == null || ptsFirmwareVersion == null || (tmsCountryCode to ptsFirmwareVersion) !in lethal

  @Provides
  fun providePciComplianceChecker(): PciComplianceChecker = this
}
