package com.squareup.dagger

import kotlin.reflect.KClass

/**
 * Contributes the annotated class into the set of `mortar.Scoped` objects that [scope]'s Mortar
 * scope registers when it is built, so its onEnterScope / onExitScope follow that scope.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ContributesMultibindingScoped(val scope: KClass<*>)
