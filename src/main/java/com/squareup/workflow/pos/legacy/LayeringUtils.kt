/*
 * Turns a rendering's runtime class into a ScreenKey, and reads such keys back. Compose or
 * AndroidScreen classes get a Screen-class prefix, LayerDialogRendering classes get a dialog
 * prefix, and other classes use the bare class name. Helpers strip the prefix for logging and
 * filter streams down to one key.
 */
package com.squareup.workflow.pos.legacy

import com.squareup.util.Strings
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow.pos.composeScreenClassOrNull
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * True only when both maps hold the same keys and, for each key, renderings of the same
 * class-derived key and renderingName; all other rendering state is ignored.
 */
fun <L> Map<L, LayerRendering>.matches(other: Map<L, LayerRendering>): Boolean {
  return mapValues { it.value.comparisonKey } == other.mapValues { it.value.comparisonKey }
}

private val LayerRendering.comparisonKey: String get() = screenKey().typeName + renderingName

/**
 * The [ScreenKey] derived from the runtime class of this rendering.
 */
fun LayerRendering.screenKey(): ScreenKey = this::class.screenKey()

/**
 * Returns a key whose type name can be passed to [toWorkflowUiScreenTypeName] or
 * [toWorkflowUiDialogTypeName].
 */
fun <ScreenT : LayerRendering> KClass<ScreenT>.screenKey(): ScreenKey {
  val screenType = java

  return ScreenKey(
    when {
      // The first matching branch wins, so a class that is both an AndroidScreen and a
      // LayerDialogRendering gets the screen prefix.
      composeScreenClassOrNull?.isAssignableFrom(screenType) == true ->
        SCREEN_TYPE_PREFIX + screenType.name

      // All instances of AndroidScreen use the Workflow UI screen key prefix as well.
      AndroidScreen::class.java.isAssignableFrom(screenType) ->
        SCREEN_TYPE_PREFIX + screenType.name

      LayerDialogRendering::class.java.isAssignableFrom(screenType) ->
        DIALOG_TYPE_PREFIX + screenType.name

      else -> screenType.name
    }
  )
}

fun ScreenKey.screenLogName(): String = getScreenLogNameForScreenKeyTypeNameForJava(typeName)

private fun getScreenLogNameForScreenKeyTypeNameForJava(typeName: String): String =
  Strings.stripSquarePackage(
    typeName
      .removePrefix(SCREEN_TYPE_PREFIX)
      .removePrefix(DIALOG_TYPE_PREFIX)
  )

fun ScreenKey.toWorkflowUiScreenTypeName(): String? {
  return if (typeName.startsWith(SCREEN_TYPE_PREFIX)) {
    // For example, the Screen prefix followed by "a.B" yields "a.B"; an unprefixed or
    // dialog-prefixed name yields null.
    typeName.substring(SCREEN_TYPE_PREFIX.length)
  } else {
    null
  }
}

fun ScreenKey.toWorkflowUiDialogTypeName(): String? {
  return if (typeName.startsWith(DIALOG_TYPE_PREFIX)) {
    typeName.substring(DIALOG_TYPE_PREFIX.length)
  } else {
    null
  }
}

fun <D : LayerRendering> Observable<out LayerRendering>.ofKeyType(key: ScreenKey): Observable<D> {
  // The cast to D is not checked at runtime, so a caller that picks the wrong D fails later, at
  // the point of use.
  return filter { it.screenKey() == key }.map { it as D }
}

fun <D : LayerRendering> Observable<out Pair<out LayerRendering, ViewEnvironment>>.pairsOfKeyType(
  key: ScreenKey
): Observable<Pair<D, ViewEnvironment>> {
  return filter { it.first.screenKey() == key }.map { @Suppress("UNCHECKED_CAST")(it as Pair<D, ViewEnvironment>) }
}

/**
 * Only the prefix text marks the kind, so the dialog prefix must be removed separately, as the
 * log-name helper does.
 */
private val SCREEN_TYPE_PREFIX = Screen::class.java.name + "+"
private val DIALOG_TYPE_PREFIX = LayerDialogRendering::class.java.name + "+"
