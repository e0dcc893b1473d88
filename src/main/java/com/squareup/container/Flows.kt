@file:JvmName("Flows")

package com.squareup.container

import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import shadow.flow.Direction
import shadow.flow.Direction.BACKWARD
import shadow.flow.Direction.FORWARD
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.path.Path

/*
 * Extensions on `Flow` for common navigation operations.
 */

/**
 * True for the bootstrap placeholder keys: [BackStackedBootstrapTreeKey],
 * [BootstrapTreeKey] and [WaitForBootstrap].
 */
val ContainerTreeKey.isBootstrapKey: Boolean
  get() = this is BackStackedBootstrapTreeKey ||
      this is BootstrapTreeKey || this is WaitForBootstrap

/**
 * The check runs against whatever is on top when Flow applies this key, not when the call is made,
 * so it fails if the current screen is already in scope of the target's class.
 */
fun Flow.assertNotAndGoTo(screen: ContainerTreeKey) {
  set(CalculatedKey { history: History ->
    (history.top() as ContainerTreeKey).assertNotInScopeOf(screen::class.java)
    Command.set(history, screen)
  })
}

inline fun <reified T : ContainerTreeKey> Flow.goFromTo(screen: ContainerTreeKey) {
  goFromTo(T::class.java, screen)
}

fun Flow.goFromTo(expectedScreen: Class<out ContainerTreeKey>, screen: ContainerTreeKey) {
  set(CalculatedKey("goFromTo[$expectedScreen, $screen]") { history: History ->
    (history.top() as ContainerTreeKey).assertInScopeOf(expectedScreen)
    Command.set(history, screen)
  })
}

fun Flow.goToFromOneOf(
  screen: ContainerTreeKey,
  vararg expectedScreens: Class<out ContainerTreeKey>
) {
  set(CalculatedKey("goFromTo[$screen, $expectedScreens]") { history: History ->
    (history.top() as ContainerTreeKey).assertInScopeOf(*expectedScreens)
    Command.set(history, screen)
  })
}

inline fun <reified T : ContainerTreeKey> Flow.goBackFrom() {
  goBackFrom(T::class.java)
}

fun Flow.goBackFrom(expectedScreen: Class<out ContainerTreeKey>) {
  set(CalculatedKey("goBackFrom[$expectedScreen]") { history: History ->
    (history.top() as ContainerTreeKey).assertInScopeOf(expectedScreen)
    Command.goBack(history)
  })
}

inline fun <reified T : Any> Flow.goBackPast() {
  goBackPast(T::class.java)
}

fun Flow.goBackPast(vararg screenTypes: Class<*>) {
  // Built once, outside the key, so the label lists only simple class names.
  val logLine = "goBackPast${screenTypes.map { it.simpleName }}"
  set(CalculatedKey(logLine) { history: History ->
    val h = history.buildUpon()
    h.popWhile(*screenTypes)
    Command.setHistory(h.build(), BACKWARD)
  })
}

fun Flow.goBackWhile(predicate: (Any?) -> Boolean) {
  set(CalculatedKey("goBackWhile") { history: History ->
    val h = history.buildUpon()
    // peek() gives null on an empty builder, so the loop also stops once everything has been
    // popped.
    while (h.peek()?.let(predicate) == true) {
      h.pop()
    }
    // Fails rather than setting an empty history when every screen matched.
    check(!h.isEmpty) {
      "History cannot be empty. Every screen in $history satisfied $predicate and was popped."
    }
    Command.setHistory(h.build(), BACKWARD)
  })
}

/**
 * Pops screens of [screenTypes] off the top of the history, then pushes [screen].
 */
fun Flow.goBackPastAndAdd(
  direction: Direction,
  screen: ContainerTreeKey,
  vararg screenTypes: Class<out Any>
) {
  set(CalculatedKey("goBackPastAndAdd[$direction, $screen, $screenTypes]") { history: History ->
    val historyBuilder = history.buildUpon()
    // Only matching screens on top are popped; popping stops at the first one that doesn't match,
    // and then [screen] is pushed.
    historyBuilder.popWhile(*screenTypes)
    historyBuilder.push(screen)
    Command.setHistory(historyBuilder.build(), direction)
  })
}

/**
 * Same as the overload taking a [Direction], going [Direction.FORWARD].
 */
fun Flow.goBackPastAndAdd(
  screen: ContainerTreeKey,
  vararg screenTypes: Class<out Any>
) {
  goBackPastAndAdd(FORWARD, screen, *screenTypes)
}

/**
 * Replaces the top of the history with [screen], unless the screen beneath the top
 * is already equal to it.
 */
fun Flow.replaceTop(
  screen: ContainerTreeKey,
  direction: Direction
) {
  set(CalculatedKey("replaceTop[$screen, $direction]") { history: History ->
    val h = history.buildUpon()
    // If the screen beneath the old top already equals [screen], nothing is pushed, so that screen
    // becomes the top instead of being duplicated.
    h.pop()
    if (h.peek() != screen) {
      h.push(screen)
    }
    Command.setHistory(h.build(), direction)
  })
}

/**
 * Same as the overload taking a [Direction], using [Direction.REPLACE].
 */
fun Flow.replaceTop(screen: ContainerTreeKey) {
  replaceTop(screen, Direction.REPLACE)
}

/**
 * Go to [screen], which must be annotated with @DialogScreen, replacing a dialog
 * screen that is already on top of the stack. Nothing else already on the stack is
 * affected.
 */
fun Flow.goToDialogScreen(
  screen: ContainerTreeKey,
  direction: Direction
) {
  // Checked at the call, before anything is handed to Flow.
  require(ContainerTreeKey.isDialogScreen(screen)) { "screen is not a @DialogScreen" }

  set(CalculatedKey("goToDialogScreen[$screen, $direction]") { history: History ->
    val b = history.buildUpon()

    val lastState = b.peek()
    // Only a dialog on top is replaced; a non-dialog top stays beneath the new screen.
    if (lastState is Path && ContainerTreeKey.isDialogScreen(lastState)) {
      b.pop()
    }
    b.push(screen)

    Command.setHistory(b.build(), direction)
  })
}

inline fun <reified T : ContainerTreeKey> Flow.closeCard() {
  closeCard(T::class.java)
}

fun Flow.closeCard(screenType: Class<out ContainerTreeKey>) {
  set(CalculatedKey("closeCard[$screenType]") { history: History ->
    history.closeCard(screenType)
  })
}

/**
 * Closes [CardScreen]s and [CardOverSheetScreen]s via [Histories.closeScreens].
 */
fun Flow.closeCardsAndCardsOverSheet(expectedScreenInScopeOf: Class<out ContainerTreeKey>) {
  set(CalculatedKey("closeCard[$expectedScreenInScopeOf]") { history: History ->
    history.closeScreens(expectedScreenInScopeOf, CardScreen::class.java, CardOverSheetScreen::class.java)
  })
}

fun Flow.pushLayeredStack(newStack: List<ContainerTreeKey>) {
  set(CalculatedKey("pushLayeredStack[${newStack.asReversed()}]") { history: History ->
    Command.pushLayeredStack(history, newStack)
  })
}

/**
 * Applies [deltas] in order to the current history, in a single invocation of Flow.set().
 */
fun Flow.editHistory(
  direction: Direction,
  vararg deltas: (History.Builder) -> History.Builder
) {
  set(CalculatedKey("editHistory[$deltas]") { history: History ->
    var accumulator = history.buildUpon()
    // Each delta gets the builder returned by the previous one, so order matters and a delta may
    // return a new builder.
    for (func in deltas) {
      accumulator = func(accumulator)
    }
    Command.setHistory(accumulator.build(), direction)
  })
}
