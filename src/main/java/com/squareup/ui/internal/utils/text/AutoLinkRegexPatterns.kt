package com.squareup.ui.internal.utils.text

import android.util.Patterns

/**
 * The patterns that auto-linking matches web URLs and email addresses with: the platform's.
 */
object AutoLinkRegexPatterns {
  val webUrl: Regex = Patterns.WEB_URL.toRegex()
  val emailAddress: Regex = Patterns.EMAIL_ADDRESS.toRegex()
}
