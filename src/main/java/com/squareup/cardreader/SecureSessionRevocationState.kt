package com.squareup.cardreader

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The local secure session revocations seen so far, one per [SecureSessionRevocationType] (the
 * latest wins). Shared by every reader's revocation feature, so a reader that connects later
 * still learns of them.
 */
@SingleIn(AppScope::class)
@Inject
class SecureSessionRevocationState {
  data class RevocationState(
    val secureSessionRevocationType: SecureSessionRevocationType,
    val reasonTitle: String?,
    val reasonDescription: String?,
    val uxHint: CrSecureSessionUxHint?,
  )

  private val revoked = LinkedHashMap<SecureSessionRevocationType, RevocationState>()

  @Synchronized
  fun setRevoked(
    secureSessionRevocationType: SecureSessionRevocationType,
    reasonTitle: String?,
    reasonDescription: String?,
    uxHint: CrSecureSessionUxHint?,
  ) {
    revoked[secureSessionRevocationType] =
      RevocationState(secureSessionRevocationType, reasonTitle, reasonDescription, uxHint)
  }

  @Synchronized
  fun getRevokedStates(): List<RevocationState> = revoked.values.toList()
}
