package com.squareup.container;

import com.squareup.util.Preconditions;

import java.util.Collections;

import shadow.flow.History;
import shadow.flow.Processor;
import shadow.flow.Traversal;

/**
 * A key that is replaced during traversals by the command its
 * {@link HistoryToFlowCommand} calculates from the history below it.
 * It is never persisted.
 */
public final class CalculatedKey extends ContainerTreeKey implements MaybePersistent {
  /**
   * This processor runs only the CalculatedKey redirect step.
   */
  public static Processor processorForTests() {
    return traversal ->
        RedirectPipelineFactoryKt.process(Collections.singletonList(
            (RedirectStep) CalculatedKey::redirectForCalculatedKey), traversal);
  }

  public static boolean redirectForCalculatedKeyInTest(Traversal traversal) {
    return redirectForCalculatedKey(traversal) != null;
  }

  /**
   * Redirects a traversal whose destination top is a {@link CalculatedKey}, or returns null.
   */
  public static RedirectStep.Result redirectForCalculatedKey(Traversal traversal) {
    // A null result means this step does not apply to the traversal.
    if (!(traversal.destination.top() instanceof CalculatedKey)) return null;

    // The key is popped off, and its command is calculated from the history beneath it, so the key
    // never remains in the resulting history.
    History.Builder builder = traversal.destination.buildUpon();
    CalculatedKey calculatedKey = (CalculatedKey) builder.pop();
    History clippedHistory = builder.build();

    Command command = calculatedKey.historyToCommand.call(clippedHistory);

    // With chained calculated keys, the earliest origin is carried forward. precalcOrigin is then
    // the history from before the first calculated key.
    if (traversal.origin.top() instanceof CalculatedKey) {
      CalculatedKey previousCalculator = (CalculatedKey) traversal.origin.top();
      calculatedKey.precalcOrigin = previousCalculator.precalcOrigin;
    } else {
      calculatedKey.precalcOrigin = traversal.origin;
    }

    if (command == null) {
      // Without a calculated command, go to the history below this key.
      command = Command.setHistory(clippedHistory, traversal.direction);
    }

    return new RedirectStep.Result("CalculatedKey: " + calculatedKey.debugName, command);
  }

  public interface HistoryToFlowCommand {
    /** May return null to go to {@code history} itself. */
    Command call(History history);
  }

  private final HistoryToFlowCommand historyToCommand;

  private final String debugName;

  /**
   * The origin of the traversal that reached this key, carried over from a
   * previous {@link CalculatedKey} at the top of the origin.
   */
  History precalcOrigin;

  public CalculatedKey(HistoryToFlowCommand historyToCommand) {
    // The debug name comes from the function's toString and must not be blank.
    this(historyToCommand.toString(), historyToCommand);
  }

  public CalculatedKey(String debugName, HistoryToFlowCommand historyToCommand) {
    this.historyToCommand = Preconditions.nonNull(historyToCommand, "historyToCommand");
    this.debugName = Preconditions.nonBlank(debugName, "debugName");
  }

  @Override public String getName() {
    // identityHashCode tells apart instances that share a debugName.
    return String.format("%s[%s@%s]", CalculatedKey.class.getSimpleName(), debugName,
        System.identityHashCode(this));
  }

  @Override public String toString() {
    return String.format("%s[%s]", CalculatedKey.class.getSimpleName(), debugName);
  }

  @Override public boolean isPersistent() {
    return false;
  }
}
