/*
 * Inflates a drawable XML resource by its root tag. Vector and shape tags go straight to their
 * framework parsers, and a selector goes to one of two paths. A drawable tag is built from the
 * class named in its class attribute, and any other tag throws IllegalArgumentException. The
 * Context extension passes in the context's class loader and theme, or a theme override, then
 * gives the application context to results that implement NeedsApplicationContext.
 */
@file:JvmName("ContextExtensions")

package com.squareup.noho

import android.content.Context
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.ui.utils.xml.visitXml
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Constructor

private const val DRAWABLE = "drawable"
const val SHAPE = "shape"

/**
 * Keyed by class name and filled lazily by loadDrawableTag. No shown code removes entries, so each
 * class's constructor is looked up by reflection once per process.
 */
private val CONSTRUCTORS_MAP = mutableMapOf<String, Constructor<out Drawable>>()

/**
 * With JvmOverloads, Java callers can omit themeOverride. A null override falls back to the
 * context's own theme.
 */
@JvmOverloads
fun Context.getCustomDrawable(@DrawableRes id: Int, themeOverride: Theme? = null): Drawable =
  resources.getCustomDrawable(classLoader, id, themeOverride ?: theme)
    .also { if (it is NeedsApplicationContext) it.applicationContext = applicationContext }

fun Resources.getCustomDrawable(
  classLoader: ClassLoader,
  @DrawableRes id: Int,
  theme: Theme
): Drawable {
  return visitXml(id) {
    visitRoot {
      return@visitRoot when (parser.name) {
        "vector" -> loadVectorTag(this@getCustomDrawable, parser, attrs, theme)
        SHAPE -> loadShapeTag(this@getCustomDrawable, parser, attrs, theme)
        "selector" -> loadSelectorTag(id, this@getCustomDrawable, parser, attrs, theme)
        DRAWABLE -> loadDrawableTag(classLoader, id, this@getCustomDrawable, parser, attrs, theme)
        else -> throw IllegalArgumentException(
            "Cannot inflate drawable. Tag: " + parser.namespace + ":" + parser.name
        )
      }
    }
  }
}

private fun loadShapeTag(
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable {
  return ShapeDrawable.createFromXmlInner(resources, parser, attrs, theme)
}

private fun loadSelectorTag(
  @DrawableRes id: Int,
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable {
  // A selector goes through StateListVectorDrawable, filling a plain StateListDrawable, only when
  // its class attribute equals that class's fully qualified name. Any other selector is loaded
  // again from its resource id through ResourcesCompat, so this parser is not used.
  return if (attrs.classAttribute == StateListVectorDrawable::class.java.name) {
    StateListDrawable().also {
      StateListVectorDrawable.inflate(it, resources, parser, attrs, theme)
    }
  } else {
    ResourcesCompat.getDrawable(resources, id, theme)!!
  }
}

private fun loadVectorTag(
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable {
  return VectorDrawableCompat.createFromXmlInner(resources, parser, attrs, theme)
}

private fun loadDrawableTag(
  classLoader: ClassLoader,
  @DrawableRes id: Int,
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable {
  // A missing class attribute skips the let block and reaches the IllegalArgumentException naming
  // the resource id.
  return attrs.classAttribute?.let { className ->
    val constructor = CONSTRUCTORS_MAP.getOrPut(className) {
      // Throws if the class cannot be found, is not a Drawable, or has no public no-argument
      // constructor. getOrPut stores nothing when the lambda throws.
      classLoader.loadClass(className).asSubclass(Drawable::class.java).getConstructor()
    }

    (constructor.newInstance() as Drawable).also {
      // The new instance reads its attributes and child tags from the same parser and theme.
      it.inflate(resources, parser, attrs, theme)
    }
  } ?: throw IllegalArgumentException("Missing class attribute. Drawable $id")
}
