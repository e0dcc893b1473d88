// Stand-in for mortar's MortarScope (the served mortar 0.19 is older than the tree: MORTAR_SERVICE
// is private there and parent package-private). Written from the tree's callers, with the members
// they call: a tree of named scopes; services are found up the parent chain, Scoped services and
// registrations are told when they enter a scope and when it is destroyed, and destroying a scope
// destroys its children first.
package mortar

class MortarScope private constructor(
  /** The scope this one was built in, null for a root scope. */
  val parent: MortarScope?,
  val name: String,
  private val services: Map<String, Any>
) {
  private val children = LinkedHashMap<String, MortarScope>()
  private val registered = ArrayList<Scoped>()

  /** This scope's name prefixed by its ancestors' names: unique within its root. */
  val path: String = if (parent == null) name else "${parent.path}>$name"

  var isDestroyed: Boolean = false
    private set

  /** True if this scope or one of its ancestors holds the service [serviceName]. */
  fun hasService(serviceName: String): Boolean = findService(serviceName) != null

  /**
   * The service [serviceName] of the nearest scope that holds it, starting with this one.
   * [MORTAR_SERVICE] answers this scope itself.
   *
   * @throws IllegalArgumentException if no scope on the chain holds it
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> getService(serviceName: String): T =
    (findService(serviceName) ?: throw IllegalArgumentException("No service $serviceName found in scope $path")) as T

  private fun findService(serviceName: String): Any? {
    if (serviceName == MORTAR_SERVICE) return this
    var scope: MortarScope? = this
    while (scope != null) {
      scope.services[serviceName]?.let { return it }
      scope = scope.parent
    }
    return null
  }

  /** The live child scope named [childName], or null. */
  fun findChild(childName: String): MortarScope? = children[childName]

  fun buildChild(): Builder {
    checkAlive()
    return Builder(this)
  }

  /**
   * Tells [scoped] that it entered this scope; it is told again when this scope is destroyed.
   * Registering the same object twice in this scope does nothing.
   *
   * @throws IllegalStateException if this scope is destroyed, or an ancestor already holds [scoped]
   */
  fun register(scoped: Scoped) {
    checkAlive()
    if (registered.any { it === scoped }) return
    var ancestor = parent
    while (ancestor != null) {
      check(ancestor.registered.none { it === scoped }) {
        "$scoped is already registered in the parent scope ${ancestor!!.path}, can't register it in $path"
      }
      ancestor = ancestor.parent
    }
    registered += scoped
    scoped.onEnterScope(this)
  }

  /**
   * Destroys the children of this scope, then tells every registered [Scoped] that it exits (the
   * last registered first) and removes this scope from its parent. Destroying twice does nothing.
   */
  fun destroy() {
    if (isDestroyed) return
    children.values.toList().forEach { it.destroy() }
    isDestroyed = true
    parent?.children?.remove(name)
    registered.asReversed().toList().forEach { it.onExitScope() }
    registered.clear()
  }

  internal fun childScopes(): Collection<MortarScope> = children.values

  private fun checkAlive() = check(!isDestroyed) { "Scope $path was destroyed" }

  override fun toString(): String = "MortarScope@$path"

  /** Collects the services of a new scope, then builds it under its parent. */
  class Builder internal constructor(private val parent: MortarScope?) {
    private val services = LinkedHashMap<String, Any>()

    /** @throws IllegalArgumentException if [serviceName] is already given */
    fun withService(serviceName: String, service: Any): Builder {
      require(serviceName !in services) { "Service $serviceName is already given to this scope" }
      services[serviceName] = service
      return this
    }

    /**
     * Builds the scope [name]; each service that is [Scoped] is registered in it.
     *
     * @throws IllegalStateException if the parent already has a live child of that name
     */
    fun build(name: String): MortarScope {
      if (parent != null) {
        parent.checkAlive()
        check(parent.children[name] == null) { "Scope ${parent.path} already has a child named $name" }
      }
      val scope = MortarScope(parent, name, LinkedHashMap(services))
      parent?.children?.put(name, scope)
      services.values.filterIsInstance<Scoped>().forEach { scope.register(it) }
      return scope
    }
  }

  companion object {
    /** The system-service name under which a context hands out its scope. */
    const val MORTAR_SERVICE: String = "mortar_scope"

    @JvmStatic
    fun buildRootScope(): Builder = Builder(null)
  }
}

/** The ancestors of [scope], its parent first. */
fun parents(scope: MortarScope): Sequence<MortarScope> = generateSequence(scope.parent) { it.parent }

/** The live descendants of [scope], nearest first (breadth first). */
fun children(scope: MortarScope): Sequence<MortarScope> = sequence {
  val queue = ArrayDeque(scope.childScopes())
  while (queue.isNotEmpty()) {
    val next = queue.removeFirst()
    yield(next)
    queue.addAll(next.childScopes())
  }
}

/** Looks into a scope's children, for checks and logs. */
object ScopeSpy {
  @JvmStatic
  fun hasChildren(scope: MortarScope): Boolean = scope.childScopes().isNotEmpty()

  /** The paths of the scope's live descendants, one a line. */
  @JvmStatic
  fun dumpChildren(scope: MortarScope): String = children(scope).joinToString("\n") { it.path }
}
