package com.valritor.pos.ui.pos

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valritor.pos.model.FloorTableDto
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.ui.AppAction
import com.valritor.pos.ui.AppUiState
import com.valritor.pos.ui.Screen

// The screen's red: errors, VOID.
val Red = Color(0xFFFF5C5C)

internal val PosBackground = Color(0xFF121212)
internal val PosPanel = Color(0xFF263238)

// The dialogs PosScreen opens; at most one is shown at a time.
internal enum class PosDialog { None, StartTab, Tabs, Cash, TicketActions, ManagerSettings, TimeClock, TipCloseout, TicketSettings, Discounts, CustomerQr }

// Poynt POS Bridge address and pairing key, entered in Ticket Settings and used by the Poynt pay
// buttons.
internal class PoyntSettings(val ip: String, val port: Int, val key: String)

internal fun money(amount: Double): String = "$" + String.format("%.2f", amount)

// A status message that reports a finished payment or closeout, shown as the PAYMENT COMPLETE view.
internal fun isPaymentComplete(message: String?): Boolean {
    val m = message?.lowercase() ?: return false
    if (listOf("unpaid", "failed", "not ", "error", "until").any { it in m }) return false
    return "paid" in m || "approved" in m || "tab closed" in m
}

@Composable
fun PosScreen(uiState: AppUiState, onAction: (AppAction) -> Unit) {
    var dialog by remember { mutableStateOf(PosDialog.None) }
    var showFloor by rememberSaveable { mutableStateOf(false) }
    var modifierItem by remember { mutableStateOf<MenuItemDto?>(null) }
    // Forgotten when the message changes, so a later payment with the same message shows its box.
    var dismissedMessage by remember(uiState.message) { mutableStateOf<String?>(null) }
    var poyntIp by rememberSaveable { mutableStateOf("") }
    var poyntPort by rememberSaveable { mutableStateOf("55555") }
    var poyntKey by rememberSaveable { mutableStateOf("") }
    val poynt = PoyntSettings(poyntIp.trim(), poyntPort.trim().toIntOrNull() ?: 55555, poyntKey.trim())

    // A card payment that leaves a tip to write in opens the Tip Closeout.
    LaunchedEffect(uiState.activePendingTip) { if (uiState.activePendingTip != null) dialog = PosDialog.TipCloseout }

    Column(Modifier.fillMaxSize().background(PosBackground)) {
        PosTopBar(uiState, onAction, onFloor = { showFloor = true }, onDialog = { dialog = it })
        if (uiState.loading) LinearProgressIndicator(Modifier.fillMaxWidth().testTag("busy"))
        uiState.error?.let { Text(it, color = Red, modifier = Modifier.padding(horizontal = 10.dp).testTag("error")) }
        uiState.message?.let { Text(it, color = Color.White, modifier = Modifier.padding(horizontal = 10.dp).testTag("message")) }
        if (showFloor) {
            FloorView(uiState, onAction, onClose = { showFloor = false })
        } else {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TicketPanel(uiState, onAction, poynt, onDialog = { dialog = it })
                MenuPanel(uiState, onAction, onModifiers = { modifierItem = it })
            }
        }
    }

    val message = uiState.message
    if (isPaymentComplete(message) && message != dismissedMessage) {
        AlertDialog(
            onDismissRequest = { dismissedMessage = message },
            title = PosScreenLabels.paymentCompleteTitle,
            text = { Text(message.orEmpty()) },
            confirmButton = { Button(onClick = { dismissedMessage = message }, modifier = Modifier.testTag("paymentDone"), content = PosScreenLabels.paymentCompleteDoneButtonContent) },
        )
    }

    val close = { dialog = PosDialog.None }
    when (dialog) {
        PosDialog.None -> Unit
        PosDialog.StartTab -> StartTabDialog(uiState, onAction, close)
        PosDialog.Tabs -> TabsDialog(uiState, onAction, poynt, close)
        PosDialog.Cash -> CashDialog(uiState, onAction, close)
        PosDialog.TicketActions -> TicketActionsDialog(uiState, onAction, onDialog = { dialog = it })
        PosDialog.ManagerSettings -> ManagerSettingsDialog(onAction, onDialog = { dialog = it })
        PosDialog.TimeClock -> TimeClockDialog(uiState, onAction, close)
        PosDialog.TipCloseout -> TipCloseoutDialog(uiState, onAction, close)
        PosDialog.TicketSettings -> TicketSettingsDialog(
            uiState, onAction, poyntIp, poyntPort, poyntKey,
            onPoynt = { ip, port, key -> poyntIp = ip; poyntPort = port; poyntKey = key },
            onClose = close,
        )
        PosDialog.Discounts -> DiscountsDialog(uiState, onAction, close)
        PosDialog.CustomerQr -> CustomerQrDialog(uiState, close)
    }
    modifierItem?.let { item -> ModifierDialog(item, onAction, onClose = { modifierItem = null }) }
    val split = uiState.splitCheck
    if ((uiState.splitCheckOpen || uiState.splitCashReceipt != null) && split != null) SplitCheckBoard(uiState, split, onAction)
}

@Composable
private fun PosTopBar(uiState: AppUiState, onAction: (AppAction) -> Unit, onFloor: () -> Unit, onDialog: (PosDialog) -> Unit) {
    Column(Modifier.fillMaxWidth().background(PosPanel).padding(4.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(AppAction.SelectTab(null)) }, modifier = Modifier.testTag("back"), content = PosScreenLabels.backArrowButtonContent)
            Text("${uiState.businessName} · ${uiState.staffName}", color = Color.White, fontWeight = FontWeight.Bold, maxLines = 1, modifier = Modifier.weight(1f))
            TextButton(onClick = { onDialog(PosDialog.TicketActions) }, modifier = Modifier.testTag("more"), content = PosScreenLabels.moreButtonContent)
        }
        val pad = PaddingValues(horizontal = 2.dp)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onFloor(); onAction(AppAction.RefreshFloor) }, modifier = Modifier.weight(1f).testTag("floor"), contentPadding = pad, content = PosScreenLabels.floorButtonContent)
            TextButton(onClick = { onDialog(PosDialog.Tabs); onAction(AppAction.RefreshTabs); onAction(AppAction.RefreshPosEmployees) }, modifier = Modifier.weight(1f).testTag("tabs"), contentPadding = pad, content = PosScreenLabels.tabsButtonContent)
            TextButton(onClick = { onAction(AppAction.Navigate(Screen.Kds)); onAction(AppAction.RefreshOrders) }, modifier = Modifier.weight(1f).testTag("kds"), contentPadding = pad) { Text("KDS", color = Color(0xFF8FB5FF), fontWeight = FontWeight.Bold) }
            TextButton(onClick = { onDialog(PosDialog.TimeClock) }, modifier = Modifier.weight(1f).testTag("clock"), contentPadding = pad) { Text("CLOCK", color = Color(0xFF8FB5FF), fontWeight = FontWeight.Bold, maxLines = 1) }
            if (uiState.pendingTips.isNotEmpty()) {
                TextButton(onClick = { onDialog(PosDialog.TipCloseout) }, modifier = Modifier.weight(1f).testTag("tips"), contentPadding = pad) { Text("TIPS ${uiState.pendingTips.size}", color = Color(0xFFFFC857), fontWeight = FontWeight.Bold, maxLines = 1) }
            }
        }
    }
}

// The ticket: tabs strip, the selected tab's saved lines, the new cart lines, totals and the
// order / payment buttons.
@Composable
private fun TicketPanel(uiState: AppUiState, onAction: (AppAction) -> Unit, poynt: PoyntSettings, onDialog: (PosDialog) -> Unit) {
    var tipPercent by rememberSaveable { mutableStateOf(0) }
    Column(Modifier.fillMaxWidth().background(PosPanel).padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onDialog(PosDialog.Tabs); onAction(AppAction.RefreshTabs); onAction(AppAction.RefreshPosEmployees) }, modifier = Modifier.testTag("tabsHeader"), content = PosScreenLabels.tabsHeaderButtonContent)
            uiState.tabs.forEach { tab ->
                val selected = tab.id == uiState.selectedTabId
                OutlinedButton(
                    onClick = { onAction(AppAction.SelectTab(tab.id)) },
                    modifier = Modifier.testTag("tab-${tab.id}"),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = if (selected) Color(0xFF3D5AFE) else Color.Transparent, contentColor = Color.White),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                ) { Text(tab.name.ifBlank { "Tab ${tab.id}" }, maxLines = 1) }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Button(onClick = { onDialog(PosDialog.StartTab) }, modifier = Modifier.weight(1f).testTag("newTab"), contentPadding = PaddingValues(4.dp), content = PosScreenLabels.newTabQuickButtonContent)
            Button(onClick = { onDialog(PosDialog.Tabs); onAction(AppAction.RefreshTabs); onAction(AppAction.RefreshPosEmployees) }, modifier = Modifier.weight(1f).testTag("openTabs"), contentPadding = PaddingValues(4.dp), content = PosScreenLabels.tabsQuickButtonContent)
            Button(onClick = { onDialog(PosDialog.TicketActions) }, modifier = Modifier.weight(1f).testTag("openTicket"), contentPadding = PaddingValues(4.dp), content = PosScreenLabels.ticketQuickButtonContent)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onDialog(PosDialog.TicketActions) }, modifier = Modifier.testTag("ticketHeader"), content = PosScreenLabels.ticketHeaderButtonContent)
            Text(uiState.selectedTab?.let { "${it.name} · ${it.serverName}" } ?: "No tab selected", color = Color.White, modifier = Modifier.testTag("selectedTab"))
        }
        uiState.selectedTab?.cart?.forEachIndexed { index, line ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${line.quantity}x ${line.name}", color = Color.LightGray, modifier = Modifier.weight(1f))
                Text(money(line.total), color = Color.LightGray)
                TextButton(onClick = { onAction(AppAction.CompSavedTabItem(index)) }, modifier = Modifier.testTag("compSaved-$index")) { Text("COMP", fontSize = 10.sp, fontWeight = FontWeight.Black) }
                TextButton(onClick = { onAction(AppAction.VoidSavedTabItem(index)) }, modifier = Modifier.testTag("voidSaved-$index"), content = PosScreenLabels.voidSavedItemButtonContent)
            }
        }
        uiState.cart.forEachIndexed { index, line ->
            Column(Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${line.quantity}x ${line.item.name}" + if (line.comped) " (COMP)" else "", color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    Text(money(line.lineTotal), color = Color.White)
                }
                if (line.selectedModifiers.isNotEmpty()) Text(line.selectedModifiers.joinToString { it.name }, color = Color.LightGray, fontSize = 11.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    OutlinedButton(onClick = { onAction(AppAction.DecrementCartItem(index)) }, modifier = Modifier.testTag("dec-$index")) { Text("−") }
                    OutlinedButton(onClick = { onAction(AppAction.IncrementCartItem(index)) }, modifier = Modifier.testTag("inc-$index")) { Text("+") }
                    OutlinedButton(onClick = { onAction(AppAction.RemoveCartItem(index)) }, modifier = Modifier.testTag("remove-$index")) { Text("✕", color = Red) }
                    OutlinedButton(onClick = { onAction(AppAction.ToggleCompCartItem(index)) }, modifier = Modifier.testTag("comp-$index")) { Text("COMP") }
                }
            }
        }
        Text("Subtotal ${money(uiState.subtotal)}   Discount ${money(uiState.cleanDiscount)}", color = Color.White)
        Text("Card ${money(uiState.cardTotal)}   Cash ${money(uiState.cashTotal)}", color = Color.White, fontWeight = FontWeight.Black, modifier = Modifier.testTag("totals"))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            OutlinedButton(onClick = { onAction(AppAction.OpenSplitCheck) }, modifier = Modifier.weight(1f).testTag("split"), content = PosScreenLabels.splitButtonContent)
            OutlinedButton(onClick = { onDialog(PosDialog.Discounts); onAction(AppAction.RefreshPromos) }, modifier = Modifier.weight(1f).testTag("discount"), content = PosScreenLabels.discountButtonContent)
            OutlinedButton(onClick = { onAction(AppAction.PrintCheck) }, modifier = Modifier.weight(1f).testTag("print"), content = PosScreenLabels.printButtonContent)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            OutlinedButton(onClick = { onAction(AppAction.SelectTab(null)); onDialog(PosDialog.StartTab) }, modifier = Modifier.weight(1f).testTag("holdNew"), content = PosScreenLabels.holdNewButtonContent)
            Button(onClick = { onAction(AppAction.SendCartOrder(uiState.staffName)) }, enabled = !uiState.loading, modifier = Modifier.weight(1f).testTag("send"), content = PosScreenLabels.sendButtonContent)
        }
        if (uiState.tipMode == "screen") {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                listOf(0, uiState.tipPercent1, uiState.tipPercent2, uiState.tipPercent3).forEach { pct ->
                    OutlinedButton(
                        onClick = { tipPercent = pct },
                        modifier = Modifier.weight(1f).testTag("tip-$pct"),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = if (tipPercent == pct) Color(0xFF3D5AFE) else Color.Transparent, contentColor = Color.White),
                        contentPadding = PaddingValues(2.dp),
                    ) { Text(if (pct == 0) "NO TIP" else "$pct%", fontSize = 11.sp) }
                }
            }
        }
        val tip = if (uiState.tipMode == "screen") uiState.discountedSubtotal * tipPercent / 100.0 else 0.0
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Button(onClick = { onDialog(PosDialog.Cash) }, enabled = !uiState.loading, modifier = Modifier.weight(1f).testTag("payCash")) { Text("CASH ${money(uiState.cashTotal)}", maxLines = 1) }
            Button(onClick = { onAction(AppAction.PayCartSquare(tip)) }, enabled = !uiState.loading, modifier = Modifier.weight(1f).testTag("payCard")) { Text("CARD ${money(uiState.cardTotal + tip)}", maxLines = 1) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            OutlinedButton(onClick = { onAction(AppAction.PreauthCartSquare) }, enabled = !uiState.loading, modifier = Modifier.weight(1f).testTag("preauth")) { Text("PREAUTH CARD", maxLines = 1) }
            OutlinedButton(onClick = { onAction(AppAction.PayCartWithPoynt(poynt.ip, poynt.port, poynt.key)) }, enabled = !uiState.loading, modifier = Modifier.weight(1f).testTag("payPoynt")) { Text("POYNT", maxLines = 1) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            OutlinedButton(onClick = { onAction(AppAction.RefreshMenu); onAction(AppAction.RefreshTabs) }, modifier = Modifier.weight(1f).testTag("refresh"), content = PosScreenLabels.refreshButtonContent)
            Button(onClick = { onAction(AppAction.Logout) }, modifier = Modifier.weight(1f).testTag("logout"), colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF5D1F1F)), content = PosScreenLabels.logoutButtonContent)
        }
    }
}

// Categories and the menu items; an item with modifier groups opens the modifier dialog.
@Composable
private fun MenuPanel(uiState: AppUiState, onAction: (AppAction) -> Unit, onModifiers: (MenuItemDto) -> Unit) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        (listOf<String?>(null) + uiState.categories).forEach { category ->
            val selected = category == uiState.selectedCategory
            OutlinedButton(
                onClick = { onAction(AppAction.SelectCategory(category)) },
                modifier = Modifier.testTag("cat-${category ?: "all"}"),
                colors = ButtonDefaults.outlinedButtonColors(containerColor = if (selected) Color(0xFF3D5AFE) else Color.Transparent, contentColor = Color.White),
            ) { Text(category ?: "ALL", maxLines = 1) }
        }
    }
    if (uiState.menu.isEmpty()) Text("Menu is empty", color = Color.LightGray)
    uiState.filteredMenu.chunked(2).forEach { row ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            row.forEach { item ->
                Button(
                    onClick = { if (item.modifiers.isNotEmpty()) onModifiers(item) else onAction(AppAction.AddToCart(item)) },
                    modifier = Modifier.weight(1f).height(64.dp).testTag("item-${item.id}"),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF37474F)),
                    contentPadding = PaddingValues(4.dp),
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(item.name, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 2)
                        Text(money(item.price ?: 0.0), color = Color.LightGray, fontSize = 11.sp)
                    }
                }
            }
            if (row.size == 1) Spacer(Modifier.weight(1f))
        }
    }
}

// The live floor: each table of the shown plan at its position and size, scaled to the width;
// tapping one opens (or resumes) its tab.
@Composable
private fun FloorView(uiState: AppUiState, onAction: (AppAction) -> Unit, onClose: () -> Unit) {
    val floor = uiState.floorLive
    var planId by rememberSaveable { mutableStateOf(0) }
    val shownPlan = floor.plans.firstOrNull { it.id == planId } ?: floor.plans.firstOrNull()
    val tables = if (shownPlan == null) floor.tables else floor.tables.filter { it.floorPlanId == shownPlan.id || it.floorPlanId == 0 }
    Column(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Floor", color = Color.White, fontWeight = FontWeight.Black, modifier = Modifier.weight(1f))
            OutlinedButton(onClick = { onAction(AppAction.RefreshFloor) }, modifier = Modifier.testTag("floorRefresh"), content = PosScreenLabels.refreshButtonContent)
            Button(onClick = onClose, modifier = Modifier.testTag("floorClose"), content = PosScreenLabels.floorCloseButtonContent)
        }
        if (floor.plans.size > 1) {
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                floor.plans.forEach { plan -> OutlinedButton(onClick = { planId = plan.id }, modifier = Modifier.testTag("plan-${plan.id}")) { Text(plan.name.ifBlank { "Plan ${plan.id}" }) } }
            }
        }
        if (tables.isEmpty()) Text("No tables", color = Color.LightGray)
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val extent = tables.maxOfOrNull { it.x + it.width }?.coerceAtLeast(1.0) ?: 1.0
            val scale = (maxWidth.value / extent).coerceAtMost(1.0).toFloat()
            tables.forEach { table -> FloorTable(table, scale) { onAction(AppAction.OpenFloorTable(table.id, table.guestCount.coerceAtLeast(1))); onClose() } }
        }
    }
}

@Composable
private fun FloorTable(table: FloorTableDto, scale: Float, onClick: () -> Unit) {
    val free = table.status.equals("available", ignoreCase = true)
    Box(
        Modifier.offset((table.x * scale).dp, (table.y * scale).dp)
            .size((table.width * scale).dp, (table.height * scale).dp)
            .background(if (free) Color(0xFF2E7D32) else Color(0xFFE65100))
            .border(1.dp, Color.White)
            .clickable(onClick = onClick)
            .testTag("table-${table.id}"),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(table.name.ifBlank { "T${table.id}" }, color = Color.White, fontWeight = FontWeight.Black, fontSize = 12.sp)
            if (table.tabName.isNotBlank()) Text(table.tabName, color = Color.White, fontSize = 10.sp, maxLines = 1)
        }
    }
}
