package com.squareup.android.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

/**
 * Wraps the original Context (most likely an instance of [android.app.Application]
 * or the Activity Context) and hands back wrapped [Resources] so that string resources
 * can be intercepted to add debug logs.
 */
internal class DebugContextWrapper(base: Context) : ContextWrapper(base) {
  /**
   * Flags are read on every call, so toggling them applies on the next lookup without recreating
   * this wrapper.
   */
  override fun getResources(): Resources {
    val originalResources = super.getResources()
    val interceptorChain = DebugResourcesConfig.getInterceptorChain(this, originalResources)
    // With both flags off the platform Resources come back unwrapped.
    return if (interceptorChain.isEmpty()) {
      originalResources
    } else {
      DebugResources(originalResources, interceptorChain)
    }
  }
}

fun Context.maybeWrapInDebugContext(): Context {
  return this
}

// Matches phrase placeholders such as "{name}", capturing the key inside the braces.
private val phraseKeyRegex = Regex("\\{([a-z_]+)\\}")

/**
 * For "{a} and {b_c}" this returns ["a", "b_c"]; keys with uppercase letters or digits are not
 * matched.
 */
internal fun CharSequence.getPhraseKeys(): List<String> {
  return phraseKeyRegex.findAll(this)
    .map { match -> match.groupValues[1] }
    .toList()
}

/**
 * ["a", "b"] becomes " [{a},{b}]"; an empty list gives "".
 */
internal fun joinPhraseKeys(phraseKeys: List<String>): String {
  return buildString {
    if (phraseKeys.isNotEmpty()) {
      append(" [")
      append(phraseKeys.joinToString(",") { "{$it}" })
      append("]")
    }
  }
}
