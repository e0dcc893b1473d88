package com.squareup.ui

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.squareup.browserlauncher.BrowserLauncher
import com.squareup.dagger.componentInParent
import com.squareup.marketfont.MarketFont
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.Spannables.span
import com.squareup.ui.utils.fonts.FontSpan
import com.squareup.util.Strings
import java.util.Locale

/**
 * A clickable span that underlines the text it is set to.
 *
 * @param useFakeBold whether the callee should use [TextPaint.setFakeBoldText] when
 * [updateDrawState] is called.
 */
abstract class LinkSpan @JvmOverloads protected constructor(
  @ColorInt private val linkColor: Int,
  private var useFakeBold: Boolean = false
) : ClickableSpan() {
  companion object {
    @JvmField val DEFAULT_COLOR_ID = R.color.marin_medium_gray_pressed
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.color = linkColor

    ds.isUnderlineText = true

    // This only ever turns fake bold on; it never clears it when useFakeBold is false.
    if (useFakeBold) {
      ds.isFakeBoldText = true
    }
  }

  /**
   * Provides an entry point to a [BrowserLauncher].
   *
   * To use, in the clicked view's parent component, create an implementing parent:
   *
   * ```
   * LinkSpan.LinkSpanComponent {
   *   // fun browserLauncher(): BrowserLauncher { ... }
   * }
   * ```
   */
  interface LinkSpanComponent {
    fun browserLauncher(): BrowserLauncher
  }

  /**
   * Builder for constructing a [LinkSpan]. Use this if you're formatting a chunk of
   * text where wrapping just some of it in a link, adding a [View.OnClickListener] to it, and
   * doing other random formatting operations is something that you need to do.
   *
   * If, instead, you can use a format string (defined in xml) like "This is some %link text." with
   * "link" filled in with the text to be linked, then use a [LinkSpan.Builder#pattern]
   *
   * Finally, if you're just trying to make some text a link that takes you to a web page, just
   * use `<a href="URL">like this</a>`. That'll automatically create a link with the default
   * click handler and default link color. If you need to use either of those things, you'll
   * need this.
   */
  class Builder(context: Context) {
    @ColorRes private var linkColorResId = LinkSpan.DEFAULT_COLOR_ID
    private var key: String? = null
    private var pattern: String? = null
    private var clickableText: String? = null
    private var url: String? = null
    private var clickableSpan: LinkSpan? = null
    private var onClickRunnable: Runnable? = null
    private val resources: Resources = context.resources
    private val marketSpan: CharacterStyle =
        FontSpan(context, MarketFont.Weight.resourceIdFor(MarketFont.Weight.MEDIUM, 0))
    private var useFakeBold: Boolean = false

    /**
     * This runs before any setter, so a later linkColor() call replaces the Japanese color. Only
     * the language code is compared, so every Japanese region gets fake bold.
     */
    init {
      val currentLanguage = context.getContextLocale().language
      if (Locale.JAPAN.language == currentLanguage) {
        useFakeBold = true
        linkColor(R.color.link_span_fake_bold_link_color)
      } else {
        useFakeBold = false
      }
    }

    /**
     * Sets the pattern from which the returned [Phrase] is formatted from. For use with
     * string resources that have a format similar to "This is some %link text." for some
     * given "link" key.
     */
    fun pattern(@StringRes patternResId: Int, key: String): Builder {
      this.pattern = checkNotNull(resources.getString(patternResId))
      this.key = key
      return this
    }

    fun url(url: String): Builder {
      this.url = url

      return this
    }

    fun url(@StringRes urlResId: Int): Builder {
      return url(resources.getString(urlResId))
    }

    /**
     * As [Strings#replaceWhitespaceWithNBSP], this ensures that UI text does not break or wrap
     * the text in spaces.
     */
    fun clickableText(clickableText: String): Builder {
      // A value set earlier by clickableTextNoNBSP is replaced; the last setter wins.
      this.clickableText = Strings.replaceWhitespaceWithNBSP(clickableText)

      return this
    }

    /**
     * Does **not** apply [Strings#replaceWhitespaceWithNBSP] to the value of the
     * span's text.
     */
    fun clickableTextNoNBSP(clickableText: String): Builder {
      this.clickableText = clickableText

      return this
    }

    /**
     * Sets the clickable text from a string resource.
     */
    fun clickableText(@StringRes clickableTextId: Int): Builder {
      return clickableText(resources.getString(clickableTextId))
    }

    /**
     * Provide your own, already-configured [LinkSpan]. Hard-code a URL or place
     * here code you want to run non-destructively when the link is clicked.
     */
    fun clickableSpan(clickableSpan: LinkSpan): Builder {
      // This overwrites the caller's own setting on the passed span, so a custom span always
      // follows the Builder's locale choice.
      clickableSpan.useFakeBold = this.useFakeBold
      this.clickableSpan = clickableSpan

      return this
    }

    /**
     * Set an action to occur upon the link being clicked, before opening the web browser.
     */
    fun onClick(onClickRunnable: Runnable): Builder {
      this.onClickRunnable = onClickRunnable
      return this
    }

    /**
     * If you don't set a clickableSpan, this color is used by the default span created --
     * the default link color is medium gray.
     *
     * @param linkColorResId the color, as a @ColorRes
     */
    fun linkColor(@ColorRes linkColorResId: Int): Builder {
      this.linkColorResId = linkColorResId

      return this
    }

    /**
     * Returns a [Spannable] of the clickable text, marked up with the link span and the
     * font span.
     */
    fun asSpannable(): Spannable = checkNotNull(clickableText).span(clickableSpan(), marketSpan)

    /** Returns a [Phrase] where the chosen pattern is filled in with [asSpannable]. */
    fun asPhrase(): Phrase {
      // pattern() must have been called first, or this throws IllegalStateException.
      val pattern = checkNotNull(pattern)
      val key = checkNotNull(key)
      return Phrase.from(pattern).put(key, asSpannable())
    }

    /** Returns possibly marked-up text. Uses [Phrase#format]. */
    fun asCharSequence(): CharSequence {
      return asPhrase().format()
    }

    /**
     * Returns the provided [LinkSpan], or a default one that runs [onClickRunnable] and then
     * opens [url] in the browser.
     */
    private fun clickableSpan(): LinkSpan {
      // The default span is built on each call from the color and url set at that moment, so
      // setter calls after asSpannable don't affect spans already returned. With no custom span
      // and no url set, the checkNotNull below throws IllegalStateException.
      return clickableSpan ?: run {
        val linkColor = resources.getColor(linkColorResId)
        checkNotNull(url)
        object : LinkSpan(linkColor, useFakeBold) {
          override fun onClick(view: View) {
            // The runnable runs first, then the browser opens, as onClick documents.
            onClickRunnable?.run()

            val component: LinkSpanComponent =
                view.context.componentInParent(LinkSpanComponent::class.java)
            component.browserLauncher()
                .launchBrowser(url!!)
          }
        }
      }
    }

    private fun Context.getContextLocale(): Locale {
      // This falls back to the default locale when the context has no resources or configuration.
      return resources?.configuration?.locale ?: Locale.getDefault()
    }
  }
}
