package com.squareup.util

/*
 * The helpers of Strings.kt are top-level functions; their callers (Kotlin and Java alike) call
 * them as `Strings.x(…)`. This object hands each of those calls on to the top-level function.
 */
object Strings {
  @JvmStatic fun isBlank(string: CharSequence?): Boolean = com.squareup.util.isBlank(string)

  @JvmStatic fun nullIfBlank(string: String?): String? = string.nullIfBlank()

  @JvmStatic fun nullIfBlank(string: CharSequence?): CharSequence? = string.nullIfBlank()

  @JvmStatic fun valueOrEmpty(string: CharSequence?): String = string.valueOrEmpty()

  @JvmStatic fun capitalize(string: String): String = string.capitalize()

  @JvmStatic fun createMD5Hash(string: String): String = string.createMD5Hash()

  @JvmStatic fun removeNonDigits(string: CharSequence): String = string.removeNonDigits()

  @JvmStatic fun replaceSpecialSpaceWithSimpleSpace(string: CharSequence): String =
    string.replaceSpecialSpaceWithSimpleSpace()

  @JvmStatic fun replaceWhitespaceWithNBSP(string: CharSequence): String =
    string.replaceWhitespaceWithNBSP()

  @JvmStatic fun stripSquarePackage(string: String): String = string.stripSquarePackage()

  @JvmStatic fun toKebabCase(string: String): String = string.toKebabCase()

  @JvmStatic fun forceTitleCase(string: String?): String? = string.forceTitleCase()

  @JvmStatic fun redactAlpha(string: CharSequence): String = string.redactAlpha()

  @JvmStatic fun trim(string: String): String = com.squareup.util.trim(string)

  @JvmStatic fun trim(charSequence: CharSequence): CharSequence = com.squareup.util.trim(charSequence)
}
