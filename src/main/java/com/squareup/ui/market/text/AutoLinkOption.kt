package com.squareup.ui.market.text

import android.telephony.PhoneNumberUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.ui.internal.utils.text.AutoLinkRegexPatterns
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * The options available when constructing a [MarketText] that will automatically detect links within
 * text and render the links in a clickable annotation for talkback and testing.
 *
 * @property links The [LinkTypeInfo]s to register for link detection.
 * @property style The [SpanStyle] to apply per link. If not provided, [MarketText]'s default
 * [SpanStyle] will be used.
 * @property onClick Callback for when a link is clicked. Provides the [LinkType] and the link.
 */
data class AutoLinkOption internal constructor(
  val links: ImmutableSet<LinkTypeInfo>,
  val style: SpanStyle?,
  val onClick: (linkType: LinkType, link: String) -> Unit
) {
  /**
   * Duplicates collapse in the set. Email and Url are data objects, so passing one twice adds it
   * once, but PhoneNumber entries with different locales stay separate.
   */
  constructor(
    vararg links: LinkTypeInfo,
    style: SpanStyle? = null,
    onClick: (linkType: LinkType, link: String) -> Unit
  ) : this(links.toImmutableSet(), style, onClick)

  companion object {
    /** Detects every link type with the default style; clicks do nothing. */
    val All: AutoLinkOption = AutoLinkOption(
      LinkTypeInfo.Email,
      LinkTypeInfo.Url,
      LinkTypeInfo.PhoneNumber(),
      onClick = { _, _ -> }
    )
  }
}

/**
 * The tag is suffixed with the match index, e.g. "auto-link-type-EMAIL" + 0 gives
 * "auto-link-type-EMAIL0".
 */
private const val TAG_FORMAT = "auto-link-type-%s"

/**
 * Generates the tag value for the given [LinkType].
 */
internal fun LinkType.tag(): String = String.format(TAG_FORMAT, name)

/**
 * Adds links to this [AnnotatedString] using the given [autoLinkOption] parameters.
 */
internal fun AnnotatedString.addLinks(
  autoLinkOption: AutoLinkOption,
  defaultStyle: SpanStyle
): AnnotatedString {
  // An empty set throws IllegalStateException rather than returning the text unchanged.
  check(autoLinkOption.links.isNotEmpty()) { "AutoLinkOption.links is empty" }
  // Shared by every link type as end-exclusive (start, end) pairs. A range claimed first blocks
  // later overlapping matches of any type.
  val annotatedLinks = mutableSetOf<Pair<Int, Int>>()

  return buildAnnotatedString {
    // The original is copied first so its spans stay and match offsets from the original line up
    // with the builder.
    append(this@addLinks)

    // Sort by unique ids.
    autoLinkOption.links.sortedBy { it.id }.forEach { linkTypeInfo ->
      when (linkTypeInfo) {
        is LinkTypeInfo.Email -> annotateEmails(
          original = this@addLinks,
          annotatedLinks = annotatedLinks,
          linkTypeInfo,
          autoLinkOption.style ?: defaultStyle,
          autoLinkOption.onClick
        )

        is LinkTypeInfo.Url -> annotateUrls(
          original = this@addLinks,
          annotatedLinks = annotatedLinks,
          linkTypeInfo,
          autoLinkOption.style ?: defaultStyle,
          autoLinkOption.onClick
        )

        is LinkTypeInfo.PhoneNumber -> annotatePhoneNumbers(
          original = this@addLinks,
          annotatedLinks = annotatedLinks,
          linkTypeInfo,
          autoLinkOption.style ?: defaultStyle,
          autoLinkOption.onClick
        )
      }
    }
  }
}

private fun AnnotatedString.Builder.annotateUrls(
  original: AnnotatedString,
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  linkType: LinkTypeInfo.Url,
  style: SpanStyle,
  onClick: (LinkType, String) -> Unit
) {
  // Skip matches preceded by '@', i.e. the domain part of an email address.
  AutoLinkRegexPatterns.webUrl.findAll(original)
    .forEachIndexed { index, matchResult ->
      val (startIndex, endIndex) = matchResult.range.let { it.first to it.last + 1 }
      // The startIndex check keeps a match at offset 0 from reading index -1.
      if (startIndex != 0 && original[startIndex - 1] == '@') {
        return@forEachIndexed
      }

      // Ranges that only touch count as overlapping, e.g. an existing (0, 5) blocks a new match
      // starting at 5.
      if (!hasOverlappingLink(annotatedLinks, startIndex, endIndex)) {
        addLink(
          LinkAnnotation.Clickable(
            tag = linkType.id.tag() + index,
            styles = TextLinkStyles(style = style),
            linkInteractionListener = { onClick(linkType.id, matchResult.value) }
          ),
          start = startIndex,
          end = endIndex
        )
        // The index keeps counting skipped matches, so tag suffixes can have gaps.
        annotatedLinks.add(startIndex to endIndex)
      }
    }
}

private fun AnnotatedString.Builder.annotateEmails(
  original: AnnotatedString,
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  linkType: LinkTypeInfo.Email,
  style: SpanStyle,
  onClick: (LinkType, String) -> Unit
) {
  // Emails run through the same overlap check, so a URL annotated earlier over the same text wins.
  AutoLinkRegexPatterns.emailAddress.findAll(original)
    .forEachIndexed { index, matchResult ->
      val (startIndex, endIndex) = matchResult.range.let { it.first to it.last + 1 }
      if (!hasOverlappingLink(annotatedLinks, startIndex, endIndex)) {
        addLink(
          LinkAnnotation.Clickable(
            tag = linkType.id.tag() + index,
            styles = TextLinkStyles(style = style),
            linkInteractionListener = { onClick(linkType.id, matchResult.value) }
          ),
          start = startIndex,
          end = endIndex
        )
        annotatedLinks.add(startIndex to endIndex)
      }
    }
}

private fun AnnotatedString.Builder.annotatePhoneNumbers(
  original: AnnotatedString,
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  linkType: LinkTypeInfo.PhoneNumber,
  style: SpanStyle,
  onClick: (LinkType, String) -> Unit
) {
  val phoneUtil = PhoneNumberUtil.getInstance()
  // The locale's country is the default region for numbers written without a country code.
  // POSSIBLE accepts numbers that are only plausible, and Long.MAX_VALUE leaves the search
  // attempts unbounded.
  val matches = phoneUtil.findNumbers(
    original,
    linkType.locale.country,
    PhoneNumberUtil.Leniency.POSSIBLE,
    Long.MAX_VALUE
  )
  matches.forEachIndexed { index, match ->
    val (startIndex, endIndex) = match.let { it.start() to it.end() }
    if (!hasOverlappingLink(annotatedLinks, startIndex, endIndex)) {
      addLink(
        LinkAnnotation.Clickable(
          tag = linkType.id.tag() + index,
          styles = TextLinkStyles(style = style),
          // The click callback receives the normalized form of the matched number.
          linkInteractionListener = {
            onClick(linkType.id, PhoneNumberUtils.normalizeNumber(match.rawString()))
          }
        ),
        start = startIndex,
        end = endIndex
      )
      annotatedLinks.add(startIndex to endIndex)
    }
  }
}

/**
 * Whether the given [MatchResult] range is overlapping with any existing annotated links.
 */
private fun hasOverlappingLink(
  linksRanges: Set<Pair<Int, Int>>,
  start: Int,
  end: Int
): Boolean = linksRanges.any { (linkStartIndex, linkEndIndex) ->
  // Start or end index falls within boundaries of the existing annotated link, or the new range
  // encloses it.
  linkStartIndex <= start && start <= linkEndIndex ||
    linkStartIndex <= end && end <= linkEndIndex ||
    start <= linkStartIndex && linkEndIndex <= end
}
