/*
 * Extension helpers that rebuild a flow History, a stack of screen keys, in a new form. Most of
 * them copy the history into a builder, pop or filter frames from the top or walk them from the
 * bottom, and then build the result. Builder overloads change their receiver in place and return
 * it so calls can be chained. The close helpers return a BACKWARD Command. pushLayeredStack uses
 * toLayers to sort keys into layers by annotation, then merges old and pushed layers so lower
 * layers always sit below higher ones.
 */
@file:JvmName("Histories")

package com.squareup.container

import com.squareup.container.layer.BuyerScreen
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.util.Objects
import com.squareup.util.Preconditions
import java.util.ArrayDeque
import logcat.LogPriority
import logcat.logcat
import shadow.flow.Direction
import shadow.flow.Direction.BACKWARD
import shadow.flow.Direction.FORWARD
import shadow.flow.Direction.REPLACE
import shadow.flow.History

/**
 * Highest layer index. It is both the dialog layer and the upper bound of every layer loop in
 * pushLayeredStack, so a new layer above it would need this raised.
 */
private const val TOP_LAYER = 5

/**
 * Returns a copy of this history that keeps frames from the bottom up only while they are
 * persistent, or null if none are.
 *
 * MaybePersistent keys will report per element, whereas
 * ContainerTreeKey anyElementsNotPersistent()
 * requires the entire tree to be persistent.
 *
 * This does throw away history elements, breaking the history!!!
 */
fun History.scrubbed(): History? {
  val builder = buildUpon().clear()
  // takeWhile stops at the first non-persistent frame, so all frames above it are dropped even
  // when persistent; frames A (persistent), B (not), C (persistent) give A only.
  framesFromBottom<Any>().takeWhile {
    when (it) {
      is ContainerTreeKey -> !it.anyElementsNotPersistent()
      is MaybePersistent -> it.isPersistent
      else -> true
    }
  }.forEach(builder::push)

  logcat(LogPriority.DEBUG) { "Scrubbed $this to $builder" }

  // Returns null rather than an empty history, so callers must handle the case where even the
  // bottom frame is not persistent.
  return if (builder.isEmpty) null else builder.build()
}

/**
 * Index size() - 1 is the frame furthest from the top; the cast to T is unchecked.
 */
fun <T : Any> History.bottom(): T = peek(size() - 1)

fun <T : ContainerTreeKey> History.popLastScreen(expectedFlowScreen: Class<T>):
    History.Builder {
  val history = buildUpon()
  return history.popLastScreen(expectedFlowScreen)
}

fun <T : ContainerTreeKey> History.Builder.popLastScreen(expectedFlowScreen: Class<T>):
    History.Builder {
  // The frame is popped before the scope check, so a failing assertion throws after the builder
  // has already lost its top.
  val screen = pop() as ContainerTreeKey
  screen.assertInScopeOf(expectedFlowScreen)
  return this
}

fun History.insertAfter(
  toInsert: ContainerTreeKey,
  upstreamKeyMatcher: (ContainerTreeKey) -> Boolean
): History {
  val newHistory = buildUpon().clear()
  // The key last pushed to the new history, so toInsert is never pushed twice in a row.
  var previous: ContainerTreeKey? = null
  for (screen in framesFromBottom<ContainerTreeKey>()) {
    // Stops toInsert appearing twice in a row when history already holds it after a match: for A,
    // X with a matcher for A and toInsert X, the result is A, X, not A, X, X.
    if (screen == toInsert && previous == toInsert) {
      continue
    }
    newHistory.push(screen)
    if (upstreamKeyMatcher(screen)) {
      newHistory.push(toInsert)
    }
    // Read back from the builder, so previous is toInsert whenever it was just inserted.
    previous = newHistory.peek() as ContainerTreeKey
  }
  return newHistory.build()
}

fun History.removeAfter(
  toRemove: ContainerTreeKey,
  upstreamKeyMatcher: (ContainerTreeKey) -> Boolean
): History {
  val newHistory = buildUpon().clear()
  var previous: ContainerTreeKey? = null
  for (screen in framesFromBottom<ContainerTreeKey>()) {
    // previous is the original frame, not what was kept, so only a toRemove directly above a
    // matching key is dropped; A, X, X with a matcher for A gives A, X.
    val ignoreThisScreen = previous != null && upstreamKeyMatcher(previous) && toRemove == screen
    if (!ignoreThisScreen) {
      newHistory.push(screen)
    }
    previous = screen
  }
  return newHistory.build()
}

fun History.Builder.popUntil(vararg screenTypes: Class<*>):
    History.Builder = apply {
  // Keeps the first in-scope key on top; if none match, the builder ends up empty.
  while (!isEmpty) {
    val screen = peek() as ContainerTreeKey
    if (screen.isInScopeOf(*screenTypes)) {
      break
    }
    pop()
  }
}

fun History.withPoppedUntil(
  key: Any,
  block: History.Builder.() -> Unit
): History {
  val builder = buildUpon()
  // Used as a stack, so pushing to and popping from its head puts the removed frames back in their
  // original order.
  val popped = ArrayDeque<Any>(1)
  while (!builder.isEmpty) {
    if (builder.peek() == key) {
      break
    }
    popped.push(builder.pop())
  }
  // The block sees key on top, or an empty builder if key was not found.
  builder.block()
  // The popped frames are restored above whatever the block left behind.
  while (popped.isNotEmpty()) {
    builder.push(popped.pop())
  }
  return builder.build()
}

fun History.Builder.withPoppedUntil(
  key: Any,
  block: History.Builder.() -> Unit
): History.Builder {
  // Same as the History overload but changes this builder instead of returning a new history.
  val popped = ArrayDeque<Any>(1)
  while (!isEmpty) {
    if (peek() == key) {
      break
    }
    popped.push(pop())
  }
  block()
  while (popped.isNotEmpty()) {
    push(popped.pop())
  }
  return this
}

fun History.Builder.withPoppedUntil(
  predicate: (Any) -> Boolean,
  block: History.Builder.() -> Unit
): History.Builder {
  val popped = ArrayDeque<Any>(1)
  while (!isEmpty) {
    // The predicate replaces the equality check against a key; the first frame it accepts stays on
    // top for the block.
    if (predicate(peek())) {
      break
    }
    popped.push(pop())
  }
  block()
  while (popped.isNotEmpty()) {
    push(popped.pop())
  }
  return this
}

fun History.Builder.popWhile(vararg screenTypes: Class<*>):
    History.Builder {
  // The inverse of popUntil: pops in-scope keys and stops at the first key that is out of scope.
  while (!isEmpty) {
    val screen = peek() as ContainerTreeKey
    if (!screen.isInScopeOf(*screenTypes)) {
      break
    }
    pop()
  }
  return this
}

fun History.closeCard(screenType: Class<out ContainerTreeKey>): Command =
  closeScreens(screenType, CardScreen::class.java)

fun History.closeScreens(
  expectedScreenInScopeOf: Class<out ContainerTreeKey>,
  vararg screenTypesToClose: Class<out Annotation>
): Command {
  // The current top must be in scope of the expected type, or this throws before anything is
  // popped.
  val screen = top<ContainerTreeKey>()
  screen.assertInScopeOf(expectedScreenInScopeOf)
  val builder = buildUpon()
  // Pops every consecutive top frame whose path carries any of the given annotations.
  while (true) {
    val top = builder.peek() as ContainerTreeKey
    if (top.pathIncludesAnyAnnotationOf(*screenTypesToClose)) {
      builder.pop()
    } else {
      break
    }
  }
  return Command.setHistory(
    builder.build(),
    BACKWARD
  )
}

fun History.closeCardAndDialog(screenType: Class<out ContainerTreeKey>): Command {
  val screen = top<ContainerTreeKey>()
  screen.assertInScopeOf(screenType)
  val builder = buildUpon()
  while (true) {
    val top = builder.peek() as ContainerTreeKey
    if (top.pathIncludesAnyAnnotationOf(
        CardScreen::class.java,
        DialogScreen::class.java,
        DialogCardScreen::class.java
      )
    ) {
      builder.pop()
    } else {
      break
    }
  }
  return Command.setHistory(
    builder.build(),
    BACKWARD
  )
}

fun History.pushLayeredStack(
  newStackIn: List<ContainerTreeKey>
): Pair<History, Direction> {
  // Buyer screens are left out of layering and added back on top of the result.
  val (buyerScreens, newStack) = newStackIn.partition {
    Objects.isAnnotated(it, BuyerScreen::class.java)
  }

  // Duplicates would break the index lookups and takeWhile cut below, so they are rejected.
  val newStackAsSet = newStack.toSet()
  if (newStackAsSet.size != newStack.size) {
    throw Preconditions.withKey(
      IllegalStateException("newStack must not contain duplicate keys: $newStack"),
      newStack
    )
  }

  val matchingKeys = framesFromBottom<ContainerTreeKey>()
      .filter { newStackAsSet.contains(it) }
  val matchingLayers = matchingKeys.toLayers()
  val oldLayers = framesFromBottom<ContainerTreeKey>().toLayers()
  // newStack is reversed so that each pushed layer lists keys bottom-first like the history
  // layers; newStackIn is therefore read top-first.
  val pushedLayers = newStack.asReversed().toLayers()

  // Keep old layers below the lowest pushed layer; in pushed layers keep the old keys up to
  // the first one that is pushed again.
  var combinedLayers = mutableMapOf<Int, MutableList<ContainerTreeKey>>().withDefault { mutableListOf() }
  val topLayerIndex = TOP_LAYER
  // The lowest layer that gets pushed keys, or TOP_LAYER if none do. Pushing a card (1) and a
  // dialog (5) gives 1: layer 0 is kept whole and layers 2 to 4 are dropped.
  val collapseBelowLayerIndex =
    pushedLayers.keys.fold(topLayerIndex, { acc, layer -> minOf(acc, layer) })
  for (layerIndex in 0..topLayerIndex) {
    when {
      layerIndex < collapseBelowLayerIndex -> combinedLayers[layerIndex] =
          oldLayers[layerIndex].orEmpty().toMutableList()
      // Layers above the cut that get no pushed keys get no entry, so their old keys are
      // discarded.
      pushedLayers[layerIndex].isNullOrEmpty() -> Unit
      else -> {
        combinedLayers[layerIndex] =
            oldLayers[layerIndex].orEmpty().toMutableList().takeWhile {
              matchingLayers[layerIndex]?.contains(it) != true
            }.toMutableList()
      }
    }
  }

  // Append the pushed keys, reusing the instance already in history for any equal key.
  for (layerIndex in 0..topLayerIndex) {
    val pushedLayer = pushedLayers[layerIndex].orEmpty()
    // withDefault makes getValue return a fresh empty list for layers with no entry.
    val mutableSubstitutedCombinedLayer = combinedLayers.getValue(layerIndex)
    pushedLayer.forEach { pushedLayerScreenKey ->
      val existingKeyIndex = matchingLayers[layerIndex]?.indexOf(pushedLayerScreenKey) ?: -1
      // An equal key already in history is reused in place of the pushed instance.
      val replacementKey = matchingLayers[layerIndex]
          .takeIf { existingKeyIndex > -1 }
          ?.get(existingKeyIndex)
          ?: pushedLayerScreenKey
      mutableSubstitutedCombinedLayer.add(replacementKey)
    }
    combinedLayers[layerIndex] = mutableSubstitutedCombinedLayer
  }

  val builder = History.emptyBuilder()
  // Layers are added from 0 upward, so lower layers end up below higher ones.
  for (layerIndex in 0..topLayerIndex) {
    val layerKeys = combinedLayers[layerIndex].orEmpty()
    if (layerKeys.isNotEmpty()) {
      builder.addAll(layerKeys)
    }
  }
  val newHistory = builder
      .addAll(buyerScreens) // re-add to top of stack
      .build()
  // REPLACE when the top is equal, BACKWARD when the new top was already in history, otherwise
  // FORWARD.
  val direction = when {
    top<ContainerTreeKey>() == newHistory.top<ContainerTreeKey>() -> REPLACE
    matchingKeys.contains(newHistory.top<ContainerTreeKey>()) -> BACKWARD
    else -> FORWARD
  }

  return newHistory to direction
}

// Groups keys by layer index, from 0 (default) up to TOP_LAYER (dialogs).
fun Iterable<ContainerTreeKey>.toLayers(): Map<Int, List<ContainerTreeKey>> =
  groupBy { key ->
    when {
      // Checks run in order and the first match wins, so a key carrying both CardScreen and
      // DialogScreen goes to layer 1.
      Objects.isAnnotated(key, CardScreen::class.java) -> 1
      Objects.isAnnotated(key, FullSheet::class.java) -> 2
      Objects.isAnnotated(key, CardOverSheetScreen::class.java) -> 3
      Objects.isAnnotated(key, DialogCardScreen::class.java) -> 4
      Objects.isAnnotated(key, DialogScreen::class.java) -> TOP_LAYER
      Objects.isAnnotated(key, WorkflowDialogScreen::class.java) -> TOP_LAYER
      else -> 0
    }
  }

/**
 * Listed bottom-first.
 */
fun History.toList(): List<ContainerTreeKey> =
  framesFromBottom<ContainerTreeKey>().toList()

fun History.Builder.toList(): List<ContainerTreeKey> =
  build().toList()

/**
 * True if any element in this key's path has any of the given annotations.
 */
fun ContainerTreeKey.pathIncludesAnyAnnotationOf(
  vararg annotationClasses: Class<out Annotation>
): Boolean = elements.any { path -> Objects.isAnnotatedWithAny(path, *annotationClasses) }

/**
 * Determine if history begins in the prescribed series of screens.
 */
fun History.startsWith(screens: List<ContainerTreeKey>): Boolean {
  val historyFrames = framesFromBottom<ContainerTreeKey>().toList()

  // Compares the bottom frames with screens by equality; an empty list always matches and a
  // shorter history never does.
  return if (historyFrames.size >= screens.size) {
    historyFrames.subList(
        0,
        screens.size
    ) == screens
  } else {
    false
  }
}
