package com.squareup.pos.backhandler

/** Whether back events are logged together with the tree of back handlers. */
private const val DEBUG_BACK_HANDLERS = true

/**
 * A back handler is a callback to be invoked when a back event occurs, such as when the
 * user pressed the back button or a corresponding gesture.
 *
 * This callback can be completely disabled by setting its [isEnabled] property to false.
 */
public sealed class BackHandler {
	/** The parent is the single [BackHandler] that owns this handler. */
	internal var parent: BackHandlerParent? = null

	public var name: () -> String = { "no-name" }

	public open var isEnabled: Boolean = true
		set(value) {
			// Skipping unchanged values keeps parents from recomputing for nothing; each parent
			// recomputes its own state, which can cascade up the tree.
			if (field != value) {
				field = value
				// Inform the parent, if any.
				parent?.onEnabledChanged()
			}
		}

	public fun onBack() {
		// Only the outermost call logs the tree; nested onBack calls made by dispatchers below
		// just run doBack.
		if (DEBUG_BACK_HANDLERS) BackHandlerPrinter.printOnce("Calling ${name()}", this) { doBack() }
		else doBack()
	}

	protected abstract fun doBack()

	/**
	 * If this is a backhandler composed of child backhandlers, the children backhandlers.
	 * Implementations should output direct children only.
	 */
	public abstract val children: Sequence<BackHandler>
}

/**
 * Creates [count] dispatchers stacked into a single [BackHandler], returning both the stacked
 * handler and the dispatchers.
 */
public fun subDispatchersBackHandler(count: Int): Pair<BackHandler, Array<RealPosBackHandlerDispatcher>> {
	val subDispatchers = Array(count) { RealPosBackHandlerDispatcher() }
	// Each sub-dispatcher starts disabled, so the stacked handler stays disabled until one of them
	// gets an enabled handler; the highest index then wins.
	val dispatcher = stackedBackHandler(*subDispatchers)
	return dispatcher to subDispatchers
}

/** A BackHandler that dispatches back events to the last enabled one of the provided handlers. */
public fun stackedBackHandler(vararg handlers: BackHandler): BackHandler {
	val dispatcher = RealPosBackHandlerDispatcher()
	// Order matters: later handlers take precedence over earlier ones.
	handlers.forEach { dispatcher.addHandler(it) }
	return dispatcher
}

/**
 * A BackHandler that ignores all back events.
 */
public fun swallowBackHandler(): StandardBackHandler = StandardBackHandler { }
