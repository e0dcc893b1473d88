/*
 * Converts Compose keyboard options into IME options by replacing each unspecified setting with a
 * concrete default. Private extension getters each resolve one setting, and toImeOptions reads
 * each of them once; platform options pass through unchanged.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

/**
 * A null autocorrect setting counts as enabled, so only an explicit false turns it off.
 */
private val KeyboardOptions.autoCorrectOrDefault: Boolean
  get() = autoCorrectEnabled ?: true

private val KeyboardOptions.capitalizationOrDefault: KeyboardCapitalization
  get() = if (capitalization == KeyboardCapitalization.Unspecified) {
    KeyboardCapitalization.None
  } else {
    capitalization
  }

/**
 * Only Unspecified is replaced: Unspecified becomes Text, while Number stays Number.
 */
private val KeyboardOptions.keyboardTypeOrDefault: KeyboardType
  get() = if (keyboardType == KeyboardType.Unspecified) {
    KeyboardType.Text
  } else {
    keyboardType
  }

private val KeyboardOptions.hintLocalesOrDefault: LocaleList
  get() = hintLocales ?: LocaleList.Empty

/**
 * Unspecified becomes Default, which toAndroidActionCode maps to IME_NULL, leaving the keyboard to
 * choose its own action.
 */
private val KeyboardOptions.imeActionOrDefault: ImeAction
  get() = if (imeAction == ImeAction.Unspecified) {
    ImeAction.Default
  } else {
    imeAction
  }

/**
 * Converts this keyboard options [KeyboardOptions] to platform-specific [ImeOptions], replacing
 * unspecified values with their defaults and always setting [ImeOptions.singleLine] to `false`.
 */
public fun KeyboardOptions.toImeOptions(): ImeOptions =
  ImeOptions(
    singleLine = false,
    capitalization = capitalizationOrDefault,
    autoCorrect = autoCorrectOrDefault,
    keyboardType = keyboardTypeOrDefault,
    imeAction = imeActionOrDefault,
    platformImeOptions = platformImeOptions,
    hintLocales = hintLocalesOrDefault,
  )
