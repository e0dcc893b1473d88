/*
 * Builds the change that navigation should perform: a target History and the Direction of
 * movement. Every factory method ends in setHistory, which checks that both are non-null.
 */
package com.squareup.container;

import com.squareup.util.Preconditions;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import shadow.flow.Direction;
import shadow.flow.History;

/**
 * A Command describes a change to a History: the new history and the direction
 * in which to move to it.
 */
public final class Command {
  public static Command set(History history, ContainerTreeKey newTop) {
    // If newTop is already on top, the same history is kept with REPLACE; otherwise
    // Histories.pushLayeredStack builds the new history and picks the direction.
    if (newTop.equals(history.top())) {
      return setHistory(history, Direction.REPLACE);
    } else {
      return pushLayeredStack(history, Collections.singletonList(newTop));
    }
  }

  public static Command pushLayeredStack(final History history, List<ContainerTreeKey> newTop) {
    Pair<History, Direction> result = Histories.pushLayeredStack(history, newTop);
    return setHistory(result.getFirst(), result.getSecond());
  }

  public static Command setHistory(History history, Direction direction) {
    return new Command(
        Preconditions.nonNull(history, "history"),
        Preconditions.nonNull(direction, "direction"));
  }

  public static Command goBack(History from) {
    // A history with one key or none has nothing below its top to go back to.
    if (from.size() <= 1) {
      throw new IllegalArgumentException("Cannot go back from " + from);
    }
    // Don't use set(); this is explicit back navigation.
    History popped = from.buildUpon().pop(1).build();
    return setHistory(popped, Direction.BACKWARD);
  }

  final Direction direction;
  final History history;

  private Command(History history, Direction direction) {
    this.history = history;
    this.direction = direction;
  }

  @Override public String toString() {
    return String.format("%s: %s to %s", getClass().getName(), direction, history);
  }
}
