package com.valritor.pos.ui.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valritor.pos.model.SplitCheckDto
import com.valritor.pos.model.SplitCheckItemDto
import com.valritor.pos.model.SplitCheckStateDto
import com.valritor.pos.ui.AppAction
import com.valritor.pos.ui.AppUiState

// Content of one item card in the split-check dialog: the item line, buttons to move it
// to each other check, and, for quantities above one, buttons to move a single unit.
internal class SplitCheckItemContent(
    private val split: SplitCheckStateDto,
    private val item: SplitCheckItemDto,
    private val check: SplitCheckDto,
    private val onAction: (AppAction) -> Unit,
    private val state: AppUiState,
) : @Composable () -> Unit {
    /**
     * Renders the card when the class instance is used as composable content, reading only the
     * values passed to the constructor.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(9.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight lets the name take all width left after the total, so the price stays
                // at the right edge while a long name wraps to at most two lines.
                Text("${formatSplitQty(item.quantity)}x ${item.name}", modifier = Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold, maxLines = 2)
                // The total is shown with two decimals after a dollar sign, so a line total of
                // 12.5 reads "$12.50".
                Text("$${String.format("%.2f", item.lineTotal)}", color = Color.White, fontWeight = FontWeight.Black)
            }
            // Targets are every check except the one holding this item, grouped two per row; with
            // four checks, three targets give one row of two and one row of one.
            split.checks.filter { it.id != check.id }.chunked(2).forEach { row: List<SplitCheckDto> ->
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    row.forEach { target: SplitCheckDto ->
                        val moveCb = remember(onAction, item, target) { splitMoveClick(onAction, item, target) }
                        Button(
                            onClick = moveCb,
                            modifier = Modifier.weight(1f),
                            enabled = !state.loading,
                            contentPadding = PaddingValues(7.dp),
                        ) { splitTargetLabel(target = target) }
                    }
                    // A lone button in the last row gets a weighted spacer beside it, so it keeps
                    // half the width instead of stretching across the card.
                    if (row.size == 1) Spacer(modifier = Modifier.weight(1f))
                }
            }
            // Single-unit moves are offered only when more than one unit exists.
            if (item.quantity > 1) {
                Text("Move one item:", color = Color.LightGray, fontSize = 10.sp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only the first three other checks get a move-one button, sharing a single
                    // row equally; with five checks the fourth other check has just the full-move
                    // button above.
                    split.checks.filter { it.id != check.id }.take(3).forEach { target: SplitCheckDto ->
                        val moveOneCb = remember(onAction, item, target) { splitMoveOneClick(onAction, item, target) }
                        OutlinedButton(
                            onClick = moveOneCb,
                            modifier = Modifier.weight(1f),
                            enabled = !state.loading,
                            contentPadding = PaddingValues(5.dp),
                        ) { splitMoveOneLabel(target = target) }
                    }
                }
            }
        }
    }
}
