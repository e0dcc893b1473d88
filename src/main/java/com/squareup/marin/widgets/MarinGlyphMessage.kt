/*
 * Vertical, centred block of a glyph, a title, a message and a button, inflated from
 * marin_glyph_message and optionally filled from XML attributes. Each text setter, whether it
 * takes a value or a resource id, also makes its view VISIBLE, and the hide methods make the view
 * GONE while keeping its text. Assigning a glyph through the glyph property also runs the
 * accessibility setup, whereas setVector, setGlyphWithAnimation and clearGlyph change the image
 * without it. The init block binds the four child views and must finish before any of these
 * methods is used.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.glyph.SquareGlyphView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import com.squareup.widgets.MessageView

public class MarinGlyphMessage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val glyphView: SquareGlyphView
    private val titleView: TextView
    private val messageView: MessageView
    private val buttonView: Button

    var glyph: Glyph?
        get() = glyphView.getGlyph()

        set(glyph) {
            // A null glyph is ignored, so this setter cannot clear the image; clearGlyph does
            // that.
            if (glyph != null) {
                glyphView.setGlyph(glyph)
                setupGlyphAccessibility()
            }
        }

    /**
     * Only CIRCLE_WARNING and CIRCLE_CHECK are made important for accessibility and given a
     * description; any other glyph leaves the view's existing accessibility settings and
     * description as they were, including ones left by an earlier warning or check glyph.
     */
    fun setupGlyphAccessibility() {
        val glyph = glyphView.getGlyph()

        if (glyph != null) {
            when (glyph) {
                Glyph.CIRCLE_WARNING -> {
                    glyphView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
                    glyphView.contentDescription = getContext().getString(R.string.content_description_warning_glyph)
                }

                Glyph.CIRCLE_CHECK -> {
                    glyphView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
                    glyphView.contentDescription = getContext().getString(R.string.content_description_success_glyph)
                }

                else -> {}
            }
        }
    }

    /**
     * Shows a vector drawable, themed by the glyph view's context, in place of a glyph.
     */
    public fun setVector(@DrawableRes vectorId: Int) {
        glyphView.setImageDrawable(
            VectorDrawableCompat.create(
                glyphView.getResources(),
                vectorId,
                glyphView.getContext().getTheme()
            )
        )
    }

    public fun setGlyphWithAnimation(glyph: Glyph) {
        glyphView.flipTo(glyph)
    }

    public fun clearGlyph() {
        glyphView.setImageDrawable(null)
    }

    var title: CharSequence
        get() = titleView.getText()
        set(value) {
            titleView.setText(value)
            titleView.setVisibility(VISIBLE)
        }

    public fun setTitle(@StringRes rsId: Int) {
        titleView.setText(rsId)
        titleView.setVisibility(VISIBLE)
    }

    public fun hideTitle() {
        titleView.setVisibility(GONE)
    }

    var message: CharSequence
        get() = messageView.getText()
        set(value) {
            messageView.setText(value)
            messageView.setVisibility(VISIBLE)
        }

    public fun setMessage(@StringRes messageResId: Int) {
        messageView.setText(messageResId)
        messageView.setVisibility(VISIBLE)
    }

    public fun hideMessage() {
        messageView.setVisibility(GONE)
    }

    var buttonText: CharSequence
        get() = buttonView.getText()
        set(message) {
            buttonView.setText(message)
            buttonView.setVisibility(VISIBLE)
        }

    public fun setButtonText(@StringRes resId: Int) {
        buttonView.setText(resId)
        buttonView.setVisibility(VISIBLE)
    }

    public fun showButton() {
        buttonView.setVisibility(VISIBLE)
    }

    public fun hideButton() {
        buttonView.setVisibility(GONE)
    }

    /**
     * The listener is attached to the inner button only, not to this layout.
     */
    public fun setButtonOnClickListener(onClickListener: OnClickListener) {
        buttonView.setOnClickListener(onClickListener)
    }

    init {
        // Inflation must come first, because the findById lookups below need the children that
        // marin_glyph_message adds to this layout.
        inflate(context, R.layout.marin_glyph_message, this)
        setOrientation(LinearLayout.VERTICAL)
        setGravity(Gravity.CENTER)

        glyphView = Views.findById<SquareGlyphView>(this, R.id.glyph_message_glyph)
        titleView = Views.findById<TextView>(this, R.id.glyph_message_title)
        messageView = Views.findById<MessageView>(this, R.id.glyph_message_message)
        buttonView = Views.findById<Button>(this, R.id.glyph_message_button)

        val a = context.obtainStyledAttributes(attrs, R.styleable.MarinGlyphMessage)

        // Maps the attribute onto Glyph.ALL_GLYPHS and yields null when it is absent, in which
        // case no glyph is assigned.
        val glyph: Glyph? = Views.getEnum(
            a,
            R.styleable.MarinGlyphMessage_glyph,
            Glyph.ALL_GLYPHS,
            null
        )

        // Saving the glyph view's state stays on unless glyphSaveEnabled is false.
        val saveEnabled = a.getBoolean(R.styleable.MarinGlyphMessage_glyphSaveEnabled, true)
        glyphView.setSaveEnabled(saveEnabled)

        if (glyph != null) {
            // Goes through the property setter so that the glyph also gets its accessibility
            // setup.
            this.glyph = glyph
        }

        val glyphColor = a.getColorStateList(R.styleable.MarinGlyphMessage_sq_glyphColor)
        if (glyphColor != null) {
            glyphView.setGlyphColor(glyphColor)
        }

        val titleColor = a.getColorStateList(R.styleable.MarinGlyphMessage_marinGlyphMessageTitleColor)
        if (titleColor != null) {
            titleView.setTextColor(titleColor)
        }

        val messageColor = a.getColorStateList(R.styleable.MarinGlyphMessage_messageColor)
        if (messageColor != null) {
            messageView.setTextColor(messageColor)
        }

        // -1 leaves the glyph's visibility untouched; 1 shows it, any other value hides it.
        val viewVisible = a.getInt(R.styleable.MarinGlyphMessage_glyphVisible, -1)
        if (viewVisible != -1) {
            Views.setVisibleOrGone(glyphView, viewVisible == 1)
        }

        val title = a.getText(R.styleable.MarinGlyphMessage_android_title)
        // Missing or empty texts are skipped, so those views keep the visibility they were
        // inflated with; only non-empty values reach the setters, which make the views VISIBLE.
        if (title != null && title.length > 0) {
            this.title = title
        }

        val message = a.getText(R.styleable.MarinGlyphMessage_message)
        if (message != null && message.length > 0) {
            this.message = message
        }

        val buttonText = a.getText(R.styleable.MarinGlyphMessage_button_text)
        if (buttonText != null && buttonText.length > 0) {
            this.buttonText = buttonText
        }

        // Recycled only after every attribute above has been read.
        a.recycle()
    }
}
