/*
 * Turns a drawable resource id into a Drawable, inflating XML drawables itself so that custom
 * Drawable subclasses can be used. getDrawable resolves the id to a file name and sends non-XML
 * files to ResourcesCompat. For XML files it hands the root tag to a handler from
 * standardFactories, or sends a drawable tag to loadDrawableTag. loadDrawableTag builds the named
 * class by reflection and calls its inflate. Constructors are cached per class name in one shared
 * map.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.ui.utils.xml.visitXml
import java.lang.reflect.Constructor
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

internal object DrawableLoader {

  /**
   * Filled lazily by getOrPut in loadDrawableTag and never cleared, so each class name is resolved
   * by reflection at most once per successful lookup.
   */
  private val CONSTRUCTORS_MAP: MutableMap<String, Constructor<out Drawable>> =
    mutableMapOf()

  private const val DRAWABLE = "drawable"
  private const val CLIP = "clip"
  private const val INSET = "inset"
  private const val SCALE = "scale"
  private const val TRANSITION = "transition"
  private const val LEVEL_LIST = "level-list"
  private const val LAYER_LIST = "layer-list"
  private const val SHAPE = "shape"
  private const val SELECTOR = "selector"
  private const val VECTOR = "vector"

  fun getDrawable(
    classLoader: ClassLoader,
    id: Int,
    resources: Resources,
    theme: Resources.Theme
  ): Drawable {
    val value = TypedValue()
    resources.getValue(id, value, /* resolveRefs = */ true)
    // A null string becomes empty, fails the suffix check and goes to ResourcesCompat; lowercasing
    // lets a name like "icon.XML" still count as XML.
    val file = value.string?.toString().orEmpty().lowercase(Locale.US)
    if (file.endsWith(".xml")) {
      return resources.visitXml(id) {
        visitRoot {
          if (parser.name != DRAWABLE) {
            // An unknown tag and a factory that returns null both end in the same
            // IllegalArgumentException.
            val methodRef = standardFactories[parser.name]
            if (methodRef != null) {
              return@visitRoot (methodRef.invoke(resources, parser, attrs, theme)
                ?: throw IllegalArgumentException(
                  "Cannot inflate drawable. Tag: ${parser.namespace}:${parser.name}"
                ))
            }
            throw IllegalArgumentException(
              "Cannot inflate drawable. Tag: ${parser.namespace}:${parser.name}"
            )
          }
          loadDrawableTag(classLoader, id, resources, parser, attrs, theme)
        }
      }
    } else {
      // The !! turns a null result into a NullPointerException rather than returning null.
      return ResourcesCompat.getDrawable(resources, id, theme)!!
    }
  }

  // Instantiates the class named by a <drawable class="..."> tag via reflection and inflates it.
  private fun loadDrawableTag(
    classLoader: ClassLoader,
    id: Int,
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ): Drawable {
    val className = attrs.getClassAttribute() ?: throw IllegalArgumentException(
      "Missing class attribute. Drawable $id"
    )
    val constructor =
      CONSTRUCTORS_MAP.getOrPut(className) {
        // Throws ClassCastException if the class does not extend Drawable and
        // NoSuchMethodException if it lacks a public no-arg constructor; getOrPut stores nothing
        // when this lambda throws.
        classLoader.loadClass(className).asSubclass(Drawable::class.java).getConstructor()
      }
    return constructor.newInstance().also {
      // The parser is still positioned at the root tag, so the new instance reads its own
      // attributes and children.
      it.inflate(resources, parser, attrs, theme)
    }
  }

  /**
   * Public and mutable, so other code can add or replace tag handlers; keys are bare tag names
   * without a namespace.
   */
  val standardFactories:
    MutableMap<String, (Resources, XmlPullParser, AttributeSet, Resources.Theme?) -> Drawable?> =
    mutableMapOf()

  /**
   * Runs after the standardFactories initializer because Kotlin initializes in declaration order;
   * moving this block above that property would make the map null here.
   */
  init {
    fun addFactory(
      tagName: String,
      methodRef: (Resources, XmlPullParser, AttributeSet, Resources.Theme?) -> Drawable?
    ) {
      standardFactories[tagName] = methodRef
    }

    addFactory(CLIP, ClipDrawable::createFromXmlInner)
    addFactory(INSET, InsetDrawable::createFromXmlInner)
    addFactory(SCALE, ScaleDrawable::createFromXmlInner)
    addFactory(TRANSITION, TransitionDrawable::createFromXmlInner)
    addFactory(LEVEL_LIST, LevelListDrawable::createFromXmlInner)
    addFactory(LAYER_LIST, LayerDrawable::createFromXmlInner)
    addFactory(SHAPE, ShapeDrawable::createFromXmlInner)
    addFactory(SELECTOR, StateListDrawable::createFromXmlInner)
    addFactory(VECTOR, VectorDrawableCompat::createFromXmlInner)
  }
}
