package com.squareup.cardreaders

/**
 * A basic data class for parsing simple semver strings into major.minor.patch.suffix segments.
 * Not extraordinarily strict compliant with the spec here
 * (https://semver.org/#backusnaur-form-grammar-for-valid-semver-versions).
 *
 * As a half-step, it provides a basic [Comparable] implementation for ease of comparison (omitting
 * suffix) and a [parseString] utility to convert a string into an instance.
 */
data class FirmwareSemver(
  val major: Int,
  val minor: Int,
  val patch: Int,
  val suffix: String? = null
) : Comparable<FirmwareSemver> {

  /**
   * Suffix is ignored, so 1.2.3-rc1 compares equal to 1.2.3 even though equals() differs.
   */
  override fun compareTo(other: FirmwareSemver): Int {
    return compareValuesBy(this, other,
        FirmwareSemver::major,
        FirmwareSemver::minor,
        FirmwareSemver::patch
    )
  }

  companion object {

    /**
     * Converts [semverString] into a [FirmwareSemver] instance. If the format is not a composite of string decimals,
     * sets the value to zero for that semver segment. Doesn't support everything :).
     */
    fun parseString(semverString: String): FirmwareSemver {
      // Splitting on every dot keeps only the first three pieces, so "1.2.3-rc.1" loses ".1".
      val parts = semverString.split(".")
      val major = parts.getOrNull(0)?.toIntOrNull() ?: 0
      val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
      var suffix: String? = null
      val patch = if (parts.size < 3) {
        0
      } else {
        // A patch like "3-rc1" yields patch 3 and suffix "-rc1"; a non-digit start gives patch 0
        // and no suffix.
        val result = Regex("(\\d+)(.*)").matchEntire(parts[2])

        if (result == null || result.groupValues.size != 3) {
          0
        } else {
          suffix = result.groupValues[2].ifEmpty { null }
          // Falls back to 0 when the digits overflow Int.
          result.groupValues[1].toIntOrNull() ?: 0
        }
      }

      return FirmwareSemver(major, minor, patch, suffix)
    }
  }
}
