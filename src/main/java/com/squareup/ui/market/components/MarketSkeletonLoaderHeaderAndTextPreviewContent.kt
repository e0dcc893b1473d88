/*
 * Emits five labelled header skeletons into the receiving scope, one for each header variant, in
 * the order parent, modal, compact modal, multi step and child. Each has three lines of text and a
 * no-op navigation click, and all of them receive the same alignToContent value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header

/** Preview content for each header variant with three lines of text. */
@Composable
internal fun MarketSkeletonLoaderScope.MarketSkeletonLoaderHeaderAndTextPreviewContent(
  alignToContent: Boolean = false,
) {
  SectionHeader("Parent")
  // header draws nothing here; it only appends a SkeletonData.Header to the scope's list, so the
  // order of these calls is the order of the list.
  header(onNavigationClick = {}, variant = Header.Variant.PARENT, alignToContent = alignToContent, linesOfText = 3)

  SectionHeader("Modal")
  header(onNavigationClick = {}, variant = Header.Variant.MODAL, alignToContent = alignToContent, linesOfText = 3)

  SectionHeader("Compact Modal")
  header(onNavigationClick = {}, variant = Header.Variant.MODAL_COMPACT, alignToContent = alignToContent, linesOfText = 3)

  SectionHeader("Multi Step")
  header(onNavigationClick = {}, variant = Header.Variant.MULTI_STEP, alignToContent = alignToContent, linesOfText = 3)

  SectionHeader("Child")
  header(onNavigationClick = {}, variant = Header.Variant.CHILD, alignToContent = alignToContent, linesOfText = 3)
}
