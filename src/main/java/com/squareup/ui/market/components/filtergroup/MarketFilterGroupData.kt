package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketAdditionalFiltersButton
import com.squareup.ui.market.components.MarketFilterButton
import com.squareup.ui.market.components.MarketFilterButtonWithStringSelections
import com.squareup.ui.market.components.MarketSearchField
import com.squareup.ui.market.components.additionalFiltersButtonStyle
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.filterButtonStyle
import com.squareup.ui.market.components.iconOnlyFilterButtonStyle
import com.squareup.ui.market.components.searchFieldStyle
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * Sealed class describing specific types of filters that should be present within a [MarketFilterGroup].
 */
sealed class MarketFilterGroupData {
    /**
     * Defines a search bar to be shown over the [MarketFilterGroup]. Requires a parameter-hoisted search
     * query TextFieldValue parameter, with accompanying [onValueChange]. It also accepts [textFormatter]
     * and [onSearchKeyPress] for how to format the search input and search being keyed, respectively.
     * By default, the phrase in [label] will be used for the search field.
     *
     * @param allowActiveMode Whether to allow active mode when the user clicks on the text field.
     * @param enabled Whether the search field is enabled and can be updated.
     */
    data class SearchBar(
        val query: TextFieldValue,
        val onValueChange: (TextFieldValue) -> Unit,
        val modifier: Modifier = Modifier,
        val textFormatter: MarketTextFormatter? = null,
        val onSearchKeyPress: (() -> Unit)? = null,
        val enabled: Boolean = true,
        val label: TextValue = TextValue(R.string.market_search_label),
        val onBackArrowPress: (() -> Unit)? = null,
        val allowActiveMode: Boolean = true,
        val keyboardOptions: KeyboardOptions? = null,
        val searchFieldStyle: MarketSearchFieldStyle? = null
    ) : MarketFilterGroupData() {
        /**
         * As an extension on MarketFilterGroupScope, this can only be rendered inside a filter
         * group, which supplies the style used for the minimum width below.
         */
        @Composable
        internal fun MarketFilterGroupScope.Content(
            modifier: Modifier = Modifier,
            onBackPress: () -> Unit = {}
        ) {
            // The layoutId tag lets a parent Layout pick this child out by id, so renaming
            // "SearchBar" breaks any lookup by that id. The caller's modifiers go on the search
            // field inside, not on this Box.
            Box(modifier = Modifier.layoutId("SearchBar")) {
                // The instance modifier comes first and the call-site modifier is chained after
                // it. defaultMinSize holds the field to at least the scope style's
                // defaultSearchBarWidth but still lets it grow wider. If keyboardOptions is given
                // it replaces the defaults entirely, including the Search IME action, so the
                // caller must set imeAction itself.
                MarketSearchField(
                    query = query,
                    onValueChange = onValueChange,
                    modifier = this@SearchBar.modifier.then(modifier)
                        .defaultMinSize(minWidth = this@Content.style.defaultSearchBarWidth.toComposeDp()),
                    enabled = enabled,
                    textFormatter = textFormatter,
                    onSearchKeyPress = onSearchKeyPress,
                    label = label.value.text,
                    keyboardOptions = keyboardOptions ?: KeyboardDefaults
                        .options()
                        .copy(imeAction = ImeAction.Search),
                    onBackArrowPress = onBackPress,
                    allowActiveMode = allowActiveMode,
                    style = searchFieldStyle ?: MarketContext.marketStylesheet().searchFieldStyle()
                )
            }
        }
    }

    /**
     * Describes a 'FilterSettingsButton' to be used in a [MarketFilterGroup].
     *
     * @param onClick The action to perform when the button is clicked.
     */
    data class FilterSettingsButton(
        val onClick: () -> Unit = {},
        val modifier: Modifier = Modifier,
        val filterSettingsButtonStyle: MarketIconOnlyFilterButtonStyle? = null
    ) : MarketFilterGroupData() {
        // The explicit receiver makes this call the group's composable rather than this class's constructor.
        @Composable
        internal fun MarketFilterGroupScope.Content(
            modifier: Modifier = Modifier
        ) = this@Content.FilterSettingsButton(
            modifier = this@FilterSettingsButton.modifier.then(modifier),
            filterSettingsButtonStyle = filterSettingsButtonStyle
                ?: MarketContext.marketStylesheet().iconOnlyFilterButtonStyle(),
            onClick = onClick
        )
    }

    /**
     * Describes an 'Additional Filters' button in a [MarketFilterGroup]. Takes an optional feedback,
     * which is the content to be shown as the state of the filter, and an [onClick] lambda.
     *
     * @param enabled Whether interactions with this button should be enabled.
     */
    data class AdditionalFilterButton(
        val feedback: TextValue?,
        val onClick: () -> Unit,
        val modifier: Modifier = Modifier,
        val enabled: Boolean = true,
        val additionalFiltersButtonStyle: MarketAdditionalFiltersButtonStyle? = null
    ) : MarketFilterGroupData() {
        /**
         * Only callable inside a MarketFilterGroupScope. The instance modifier is chained before
         * the one passed here.
         */
        @Composable
        internal fun MarketFilterGroupScope.Content(modifier: Modifier = Modifier) {
            // A null feedback is passed straight through. A null style resolves from the current
            // MarketContext stylesheet when this is composed, not when the data object is built.
            MarketAdditionalFiltersButton(
                feedback = feedback,
                onClick = onClick,
                modifier = this@AdditionalFilterButton.modifier.then(modifier),
                enabled = enabled,
                additionalFiltersButtonStyle = additionalFiltersButtonStyle
                    ?: MarketContext.marketStylesheet().additionalFiltersButtonStyle()
            )
        }
    }

    /**
     * Base sealed class for the different filter types.
     */
    sealed class FilterButton : MarketFilterGroupData() {
        /**
         * Unlike the other Content functions, this one has no default modifier, so every caller
         * must pass one. Because it is an extension on MarketFilterGroupScope, it can only be
         * called inside a group scope.
         */
        @Composable
        internal abstract fun MarketFilterGroupScope.Content(modifier: Modifier)

        /**
         * This is a lambda, so the count is read when it is called rather than fixed at
         * construction. BasicFilterButton defaults to 1 when feedback is present and 0 otherwise.
         * DropdownFilterButton defaults to initialSelections.size, so three initial selections
         * give 3. Selections made later in the dropdown do not change that default.
         */
        abstract val overflowCount: () -> Int

        /**
         * Describes a [FilterButton] to be used in a [MarketFilterGroup]. Requires a [label], an optional
         * [feedback] and an [onClick] lambda, and optionally a [enabled] flag and custom [modifier].
         *
         * @param enabled Whether interactions with this button should be enabled.
         * @param overflowCount How many selections can overflow the default display of the feedback.
         */
        data class BasicFilterButton(
            val label: TextValue,
            val feedback: TextValue?,
            val onClick: () -> Unit,
            val modifier: Modifier = Modifier,
            val enabled: Boolean = true,
            val filterButtonStyle: MarketFilterButtonStyle? = null,
            override val overflowCount: () -> Int = { if (feedback != null) 1 else 0 }
        ) : FilterButton() {
            // Renders a plain filter button. Its overflowCount depends only on whether feedback is
            // non-null.
            @Composable
            override fun MarketFilterGroupScope.Content(modifier: Modifier) {
                // The instance modifier is applied before the call-site one. A null
                // filterButtonStyle falls back to the stylesheet of the current MarketContext, so
                // the fallback follows the theme in effect at composition.
                MarketFilterButton(
                    modifier = this@BasicFilterButton.modifier.then(modifier),
                    label = label,
                    feedback = feedback,
                    enabled = enabled,
                    onClick = onClick,
                    filterButtonStyle = filterButtonStyle ?: MarketContext.marketStylesheet().filterButtonStyle()
                )
            }
        }

        /**
         * Describes a dropdown filter button to be used in a [MarketFilterGroup].
         * Requires a [label], [initialSelections], [options] list, and callback to be invoked when
         * selections are completed.
         *
         * @param variant Whether the set of options is multi-select or single-select.
         * @param searchableOptionsCount The number of unique options to include in the searchable picker,
         *        will appear in a non-searchable format otherwise.
         * @param overflowCount How many selections can overflow the default display of the feedback.
         */
        data class DropdownFilterButton(
            val label: TextValue,
            val initialSelections: ImmutableSet<String>,
            val options: ImmutableList<String>,
            val onSelectionsCompleted: (ImmutableSet<String>) -> Unit,
            val modifier: Modifier = Modifier,
            val enabled: Boolean = true,
            val variant: SelectField.Variant = SelectField.Variant.MultiSelect,
            val searchableOptionsCount: Int = 8,
            val rowBuilder: @Composable ((Int, String, Boolean, () -> Unit) -> Unit)? = null,
            val feedbackBuilder: ((Collection<String>) -> TextValue)? = null,
            val filterButtonStyle: MarketFilterButtonStyle? = null,
            override val overflowCount: () -> Int = { initialSelections.size }
        ) : FilterButton() {
            // Renders the dropdown variant with the same modifier chaining and style fallback as
            // the basic button.
            @Composable
            override fun MarketFilterGroupScope.Content(modifier: Modifier) {
                // Every field is passed through unchanged, including searchableOptionsCount, which
                // defaults to 8. A null filterButtonStyle falls back to the stylesheet of the
                // current MarketContext when this is composed.
                MarketFilterButtonWithStringSelections(
                    modifier = this@DropdownFilterButton.modifier.then(modifier),
                    label = label,
                    initialSelections = initialSelections,
                    options = options,
                    onSelectionsCompleted = onSelectionsCompleted,
                    enabled = enabled,
                    variant = variant,
                    searchableOptionsCount = searchableOptionsCount,
                    rowBuilder = rowBuilder,
                    feedbackBuilder = feedbackBuilder,
                    filterButtonStyle = filterButtonStyle ?: MarketContext.marketStylesheet().filterButtonStyle()
                )
            }
        }
    }
}
