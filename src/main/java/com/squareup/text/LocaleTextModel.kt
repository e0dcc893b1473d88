package com.squareup.text

import android.content.Context
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.withLocale
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * The text of [textModel] as it reads in [locale], whatever the locale of the context it is
 * evaluated in (a buyer's language on a shared device, for example).
 */
@Parcelize
data class LocaleTextModel<out T : CharSequence>(
  val locale: Locale,
  val textModel: TextModel<T>
) : TextModel<T> {
  override fun evaluate(context: Context): T = textModel.evaluate(context.withLocale(locale))
}
