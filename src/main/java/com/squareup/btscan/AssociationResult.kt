package com.squareup.btscan

/** How an attempt to associate a reader with this app ended. */
sealed class AssociationResult {
  /** The reader is associated (and bonded). */
  data object Bonded : AssociationResult()

  /** The user or the system declined the association. */
  data object Declined : AssociationResult()

  /** Association could not run here (old Android, no companion device manager, no activity …). */
  data object Skipped : AssociationResult()
}
