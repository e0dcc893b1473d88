package com.squareup.container

import java.util.ArrayDeque
import mortar.MortarScope
import shadow.flow.Direction
import shadow.flow.Traversal

/**
 * A tree key that registers its services in scope and is later taken out of the destination
 * history by [Companion.redirectToRemoveSelfAndOverrideDirection].
 */
abstract class BackStackedBootstrapTreeKey :
  ContainerTreeKey(),
  RegistersInScope,
  MaybePersistent {
  companion object {
    /**
     * Each scope installs one set, holding the registryIds of keys whose register has completed.
     */
    val SERVICE_NAME: String = BackStackedBootstrapTreeKey::class.java.name + "-set"

    /**
     * register and the redirect both read this set from the scope they are given.
     */
    fun MortarScope.Builder.withBootstrapKeySupport(): MortarScope.Builder {
      return withService(SERVICE_NAME, mutableSetOf<String>())
    }

    private fun getRegisteredBootstrapKeys(registeredBootstrapKeys: MortarScope): MutableSet<String> {
      @Suppress("UNCHECKED_CAST")
      return registeredBootstrapKeys.getService(SERVICE_NAME)
    }

    fun redirectToRemoveSelfAndOverrideDirection(
      traversal: Traversal,
      workflowScope: MortarScope
    ): RedirectStep.Result? {
      // In case more than one BackStackedBootstrapTreeKey remains in the backstack, find the first one, i.e. top most one
      // in the backstack.
      @Suppress("RemoveExplicitTypeArguments")
      val redirectingKey = traversal.origin
        .framesFromTop<Any>()
        .asSequence()
        .filterIsInstance<BackStackedBootstrapTreeKey>()
        .firstOrNull() ?: return null

      // A key already on top of the destination is left in place, since the traversal leads to it.
      if (redirectingKey === traversal.destination.top<Any>()) return null

      // Don't remove the key if it hasn't been registered yet.
      if (!getRegisteredBootstrapKeys(workflowScope).contains(
          redirectingKey.registryId
        )
      ) {
        return null
      }

      val builder = traversal.destination.buildUpon()
      // Frames above the key are held here and pushed back afterwards, so their order is
      // unchanged.
      val popped = ArrayDeque<Any>(1)
      while (!builder.isEmpty()) {
        // The search compares by identity, matching the check on the pop below.
        if (builder.peek()!! === redirectingKey) break
        popped.push(builder.pop())
      }

      // The key isn't in the destination. Nothing to do.
      if (builder.isEmpty()) return null

      if (builder.pop() !== redirectingKey) {
        val backstack = builder.framesFromBottom<Any>()
          .joinToString(separator = "\n\t")
        error("Expected destination history to contain $redirectingKey.\n\t$backstack")
      }

      // Restore the elements we popped.
      while (!popped.isEmpty()) builder.push(popped.pop())
      val newDestination = builder.build()
      // Forget the id so a later traversal leaves this key alone unless it registers again.
      getRegisteredBootstrapKeys(workflowScope).remove(redirectingKey.registryId)

      // With no override, the removal keeps the traversal's own direction.
      return if (redirectingKey.directionOverride == null) {
        RedirectStep.Result(
          "Redirecting to remove BackStackedBootstrapTreeKey",
          Command.setHistory(newDestination, traversal.direction)
        )
      } else {
        RedirectStep.Result(
          "Redirecting to remove BackStackedBootstrapTreeKey and override direction (s/" +
            "${traversal.direction}/${redirectingKey.directionOverride}/)",
          Command.setHistory(newDestination, redirectingKey.directionOverride)
        )
      }
    }
  }

  /**
   * Defaults false, get it? Keys are NON-PERMANENT... ;)
   */
  final override val isPersistent: Boolean = false

  /**
   * Provide an override direction when removing this key. If this is null, the direction
   * of the traversal is used to remove it.
   */
  open val directionOverride: Direction? = null

  /**
   * Joins element names, for example elements named A and B give "A-B". Keys whose elements share
   * names share an id.
   */
  private val registryId: String by lazy { elements.joinToString("-") { (it as? ContainerTreeKey)?.name ?: it.toString() } }

  final override fun register(scope: MortarScope) {
    doRegister(scope)
    // Recorded only after doRegister returns, so a throwing doRegister leaves the key
    // unregistered.
    getRegisteredBootstrapKeys(scope).add(registryId)
  }

  /**
   * Register your workflow(s) (and component) in the given scope.
   * The scope object passed to [register] keeps the registered services after this call.
   */
  abstract fun doRegister(scope: MortarScope)
}
