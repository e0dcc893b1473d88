package com.squareup.dagger

/**
 * Names a Dagger component interface, and with it the class that Dagger generates for it:
 * `Dagger` before the outermost class's simple name, nested names joined with `_`
 * (`a.b.Outer.Inner` → `a.b.DaggerOuter_Inner`).
 */
data class DaggerComponentName<T>(val componentInterfaceName: String) {

  val generatedDaggerClassName: String
    get() {
      val packageEnd = componentInterfaceName.lastIndexOf('.', componentInterfaceName.indexOf('$').let { if (it < 0) componentInterfaceName.length else it })
      val packagePrefix = componentInterfaceName.substring(0, packageEnd + 1)
      val simpleNames = componentInterfaceName.substring(packageEnd + 1).replace('$', '_')
      return "${packagePrefix}Dagger$simpleNames"
    }

  override fun toString(): String = componentInterfaceName

  companion object {
    fun <T> fromClass(componentInterface: Class<T>): DaggerComponentName<T> =
      DaggerComponentName(componentInterface.name)
  }
}
