package com.valritor.pos.ui.pos

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

/**
 * Static button labels, titles and placeholders used by PosScreen, created once and shared.
 */
object `ComposableSingletons$PosScreenKt` {
  /**
   * Each entry is created once, when the object is first used, and handed out as shared content
   * because its body reads no captured values. The first argument is its group key and must equal
   * the key given to traceEventStart. The RowScope receiver is required by the slot type but never
   * used. The trailing cast narrows the created instance to the function type the slot expects.
   */
  internal val `lambda$220164549`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(220164549, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C144@7128L12:PosScreen.kt#y0htei")
    // The body runs unless the caller's flags report no change and the composer may skip. Whenever
    // composer.skipping is false the text is emitted, whatever the flags say. Lambdas with a
    // RowScope receiver test against 17 and 16. Those without a receiver test against 3 and 2. The
    // two forms are not interchangeable.
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        // Trace start and end are paired around the Text call. Both are reached only when tracing
        // is in progress. The label names this lambda and its place in PosScreen.kt, so it must be
        // kept in step with the key if the key changes.
        ComposerKt.traceEventStart(220164549, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$220164549.<anonymous> (PosScreen.kt:144)")
      }
      // The zero and null arguments stand in for parameters left at Text's defaults. They are not
      // literal black, zero size or an empty style. The last three integers are change and default
      // flags, and they must match the arguments actually passed. Here only the text is given (6,
      // 0, 131070). FLOOR also passes a color and a weight, and its flags become 196998, 0,
      // 131034.
      TextKt.Text__4IGK_g("DONE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      // A skipped group must still move the composer past its own contents. Without this call the
      // composer would be left inside the group, and whatever composes next would read the wrong
      // slots.
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * This one takes no receiver, so it fits slots whose content is a plain composable. The skip
   * test below uses 3 and 2 instead of 17 and 16.
   */
  internal val `lambda$_1696928807`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1696928807, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C121@6066L55:PosScreen.kt#y0htei")
    // No receiver flags to check: the text is skipped only when the flags report no change and the
    // composer allows skipping.
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1696928807, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1696928807.<anonymous> (PosScreen.kt:121)")
      }
      // Passes FontWeight Black in the weight slot. The flags move from 6, 0, 131070 to 196614, 0,
      // 131038 to mark that argument as given. Dropping the weight without restoring the plain
      // flags would leave them out of step.
      TextKt.Text__4IGK_g("PAYMENT COMPLETE", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Receiver is RowScope, matching the other button-label entries. The body renders one symbol.
   */
  internal val `lambda$_1073990654`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1073990654, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C169@8067L48:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1073990654, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1073990654.<anonymous> (PosScreen.kt:169)")
      }
      // A single symbol character drawn white at 22sp. Passing both a color and a size is what
      // turns the first flag into 3462 and the default mask into 131058.
      TextKt.Text__4IGK_g("\u2190", null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(22), null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Bold FLOOR label in the shared packed color, paired with TABS.
   */
  internal val `lambda$_6542279`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-6542279, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C171@8343L70:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-6542279, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-6542279.<anonymous> (PosScreen.kt:171)")
      }
      // The color is a packed ARGB long. The TABS label below uses the same value. If one changes,
      // the other must change too, or the two neighbouring labels will differ.
      TextKt.Text__4IGK_g("FLOOR", null, ColorKt.Color(4287608319L), 0L, null, FontWeight.Companion.getBold(),
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Bold TABS label in the same packed color as FLOOR.
   */
  internal val `lambda$_160315334`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-160315334, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C172@8463L69:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-160315334, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-160315334.<anonymous> (PosScreen.kt:172)")
      }
      // Same color, weight and flags as FLOOR. The pair differs only in text, key and trace label.
      TextKt.Text__4IGK_g("TABS", null, ColorKt.Color(4287608319L), 0L, null, FontWeight.Companion.getBold(),
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Lone white symbol at 24sp, Function3 with an unused RowScope receiver.
   */
  internal val `lambda$_314088389`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-314088389, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C173@8585L48:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-314088389, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-314088389.<anonymous> (PosScreen.kt:173)")
      }
      // Another lone symbol glyph, white like the one above but one step larger at 24sp. The flags
      // match that label because the same arguments are passed.
      TextKt.Text__4IGK_g("\u22ee", null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(24), null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * SPLIT label limited to one line.
   */
  internal val `lambda$144523054`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(144523054, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C176@8921L27:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(144523054, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$144523054.<anonymous> (PosScreen.kt:176)")
      }
      // Passes 1 in the maxLines position, so the label never wraps onto a second line. The middle
      // flag 3072 and the default mask 122878 mark that one extra argument. Returning to 0, 131070
      // would drop the limit.
      TextKt.Text__4IGK_g("SPLIT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
          composer, 6, 3072, 122878)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * DISCOUNT label limited to one line.
   */
  internal val `lambda$1908534373`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1908534373, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C177@9124L30:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1908534373, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1908534373.<anonymous> (PosScreen.kt:177)")
      }
      // Same one-line limit and flags as SPLIT.
      TextKt.Text__4IGK_g("DISCOUNT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
          null, composer, 6, 3072, 122878)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * PRINT in Black weight. A second PRINT entry further down uses plain weight, so the two cannot
   * be swapped without a visible change.
   */
  internal val `lambda$_729284180`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-729284180, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C178@9381L44:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-729284180, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-729284180.<anonymous> (PosScreen.kt:178)")
      }
      // Weight passed, so the flags are 196614, 0, 131038 rather than the plain set.
      TextKt.Text__4IGK_g("PRINT", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L,
          0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * HOLD / NEW label limited to one line.
   */
  internal val `lambda$1262254812`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1262254812, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C219@11583L32:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1262254812, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1262254812.<anonymous> (PosScreen.kt:219)")
      }
      // Same one-line limit as SPLIT. The slash and spaces are part of the text, so the limit
      // applies to the whole string.
      TextKt.Text__4IGK_g("HOLD / NEW", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
          null, composer, 6, 3072, 122878)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain SEND label with default styling.
   */
  internal val `lambda$1965225683`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1965225683, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C220@11775L12:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1965225683, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1965225683.<anonymous> (PosScreen.kt:220)")
      }
      TextKt.Text__4IGK_g("SEND", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain REFRESH label. Another REFRESH entry below has the same text under a different key.
   */
  internal val `lambda$2079891976`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2079891976, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C237@13186L15:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2079891976, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$2079891976.<anonymous> (PosScreen.kt:237)")
      }
      TextKt.Text__4IGK_g("REFRESH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label. Several CLOSE entries exist, and each has its own key and trace label.
   */
  internal val `lambda$_831296207`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-831296207, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C238@13258L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-831296207, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-831296207.<anonymous> (PosScreen.kt:238)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * LOG OUT in Black weight at default size. A second LOG OUT entry below also sets 18sp.
   */
  internal val `lambda$_1706620404`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1706620404, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C321@18054L46:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1706620404, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1706620404.<anonymous> (PosScreen.kt:321)")
      }
      TextKt.Text__4IGK_g("LOG OUT", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain BACK label.
   */
  internal val `lambda$_1404532051`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1404532051, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C386@21240L12:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1404532051, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1404532051.<anonymous> (PosScreen.kt:386)")
      }
      TextKt.Text__4IGK_g("BACK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * VOID in Red, 10sp, Black weight.
   */
  internal val `lambda$1841469262`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1841469262, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C428@24588L74:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1841469262, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1841469262.<anonymous> (PosScreen.kt:428)")
      }
      // Drawn in the screen's Red at 10sp with Black weight. Color, size and weight are all
      // passed, giving 200070, 0, 131026.
      TextKt.Text__4IGK_g("VOID", null, PosScreenKt.Red, TextUnitKt.getSp(10), null,
          FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
          200070, 0, 131026)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Second VOID instance, identical in content to the first.
   */
  internal val `lambda$140608397`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(140608397, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C454@27337L74:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(140608397, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$140608397.<anonymous> (PosScreen.kt:454)")
      }
      // Same text, color, size and flags as the other VOID label. Only the key and trace label
      // tell the two instances apart.
      TextKt.Text__4IGK_g("VOID", null, PosScreenKt.Red, TextUnitKt.getSp(10), null,
          FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
          200070, 0, 131026)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * TABS at 12sp in Black weight, with no color given. It differs from the packed-color TABS label
   * above.
   */
  internal val `lambda$1005377556`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1005377556, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C520@31692L61:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1005377556, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1005377556.<anonymous> (PosScreen.kt:520)")
      }
      // Size and weight passed, giving 199686, 0, 131030.
      TextKt.Text__4IGK_g("TABS", null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getBlack(), null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * TICKET at 12sp in Black weight, styled like the TABS label just above.
   */
  internal val `lambda$_1380461571`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1380461571, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C523@31916L63:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1380461571, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1380461571.<anonymous> (PosScreen.kt:523)")
      }
      TextKt.Text__4IGK_g("TICKET", null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getBlack(), null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * White 11sp Bold label with a leading character.
   */
  internal val `lambda$1363304186`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1363304186, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C554@32937L86:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1363304186, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1363304186.<anonymous> (PosScreen.kt:554)")
      }
      // The leading character sits before the words in one string. The text is white, 11sp and
      // Bold, with the same flags as the other 11sp white labels.
      TextKt.Text__4IGK_g("\u2795 New Tab", null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(11), null,
          FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * White 11sp Bold label led by a surrogate-pair character.
   */
  internal val `lambda$1399067491`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1399067491, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C555@33069L84:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1399067491, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1399067491.<anonymous> (PosScreen.kt:555)")
      }
      // The first two escapes are one surrogate pair forming a single character. Splitting or
      // reordering them leaves an invalid string that draws as a broken glyph.
      TextKt.Text__4IGK_g("\ud83d\udccb Tabs", null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(11), null,
          FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * White 11sp Bold label led by a surrogate-pair character.
   */
  internal val `lambda$_1746067518`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1746067518, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C556@33202L86:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1746067518, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1746067518.<anonymous> (PosScreen.kt:556)")
      }
      // The leading escapes are also one surrogate pair and must stay together, in this order.
      // Styling and flags match the two labels above.
      TextKt.Text__4IGK_g("\ud83e\uddfe Ticket", null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(11), null,
          FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOCK IN label.
   */
  internal val `lambda$966993349`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(966993349, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C580@34138L16:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(966993349, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$966993349.<anonymous> (PosScreen.kt:580)")
      }
      TextKt.Text__4IGK_g("CLOCK IN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOCK OUT label, styled the same as CLOCK IN.
   */
  internal val `lambda$_475289988`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-475289988, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C581@34313L17:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-475289988, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-475289988.<anonymous> (PosScreen.kt:581)")
      }
      TextKt.Text__4IGK_g("CLOCK OUT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$1929214494`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1929214494, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C584@34418L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1929214494, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1929214494.<anonymous> (PosScreen.kt:584)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less text, plain styling.
   */
  internal val `lambda$_1153972125`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1153972125, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C566@33530L18:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1153972125, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1153972125.<anonymous> (PosScreen.kt:566)")
      }
      TextKt.Text__4IGK_g("Time Clock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Receiver-less text, plain styling.
   */
  internal val `lambda$_722476620`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-722476620, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C573@33891L20:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-722476620, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-722476620.<anonymous> (PosScreen.kt:573)")
      }
      TextKt.Text__4IGK_g("Employee PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain START TAB label in upper case. The receiver-less Start Tab below is mixed case and Black
   * weight.
   */
  internal val `lambda$_1202252752`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1202252752, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C612@35678L17:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1202252752, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1202252752.<anonymous> (PosScreen.kt:612)")
      }
      TextKt.Text__4IGK_g("START TAB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CANCEL label. Several CANCEL entries exist, each keyed separately.
   */
  internal val `lambda$_1902777409`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1902777409, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C613@35761L14:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1902777409, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1902777409.<anonymous> (PosScreen.kt:613)")
      }
      TextKt.Text__4IGK_g("CANCEL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Start Tab in Black weight.
   */
  internal val `lambda$_1419769788`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1419769788, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C599@34761L48:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1419769788, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1419769788.<anonymous> (PosScreen.kt:599)")
      }
      TextKt.Text__4IGK_g("Start Tab", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Receiver-less text with plain styling. The slash is part of the string.
   */
  internal val `lambda$2093014741`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2093014741, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C603@35058L27:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2093014741, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$2093014741.<anonymous> (PosScreen.kt:603)")
      }
      TextKt.Text__4IGK_g("Customer / tab name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
          0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$480241708`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(480241708, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C672@40781L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(480241708, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$480241708.<anonymous> (PosScreen.kt:672)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Tabs text, plain styling.
   */
  internal val `lambda$_1603808589`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1603808589, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C625@36280L12:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1603808589, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1603808589.<anonymous> (PosScreen.kt:625)")
      }
      TextKt.Text__4IGK_g("Tabs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain label containing a literal dash character.
   */
  internal val `lambda$_1529017414`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1529017414, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C639@37753L38:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1529017414, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1529017414.<anonymous> (PosScreen.kt:639)")
      }
      // The dash in this string is a literal non-ASCII character, so the file must stay UTF-8
      // encoded to keep it intact.
      TextKt.Text__4IGK_g("COMBINE TABS — CHECKOUT LOCKED", null, 0L, 0L, null, null, null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain OPEN label.
   */
  internal val `lambda$2057494486`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2057494486, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C648@38874L12:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2057494486, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$2057494486.<anonymous> (PosScreen.kt:648)")
      }
      TextKt.Text__4IGK_g("OPEN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain PICK UP label.
   */
  internal val `lambda$_522804303`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-522804303, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C649@39120L15:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-522804303, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-522804303.<anonymous> (PosScreen.kt:649)")
      }
      TextKt.Text__4IGK_g("PICK UP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain PAY CARD label.
   */
  internal val `lambda$_1205141196`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1205141196, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C682@41628L16:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1205141196, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1205141196.<anonymous> (PosScreen.kt:682)")
      }
      TextKt.Text__4IGK_g("PAY CARD", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain PAY CASH label. A second PAY CASH entry below has the same text under its own key.
   */
  internal val `lambda$_485692323`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-485692323, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C682@41714L16:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-485692323, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-485692323.<anonymous> (PosScreen.kt:682)")
      }
      TextKt.Text__4IGK_g("PAY CASH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain PRINT label with no weight. It differs from the Black-weight PRINT above.
   */
  internal val `lambda$_375676942`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-375676942, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C682@41806L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-375676942, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-375676942.<anonymous> (PosScreen.kt:682)")
      }
      TextKt.Text__4IGK_g("PRINT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$_874179845`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-874179845, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C683@41887L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-874179845, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-874179845.<anonymous> (PosScreen.kt:683)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * CLOSE drawn in its own packed color, unlike the plain CLOSE entries.
   */
  internal val `lambda$1157569761`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1157569761, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C706@42852L40:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1157569761, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1157569761.<anonymous> (PosScreen.kt:706)")
      }
      // Uses a different packed ARGB color from FLOOR and TABS. Passing only a color gives the
      // flags 390, 0, 131066.
      TextKt.Text__4IGK_g("CLOSE", null, ColorKt.Color(4288527359L), 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 390, 0, 131066)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Cash tendered text. A second entry below repeats the same text under another
   * key.
   */
  internal val `lambda$_1254851763`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1254851763, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C725@44341L21:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1254851763, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1254851763.<anonymous> (PosScreen.kt:725)")
      }
      TextKt.Text__4IGK_g("Cash tendered", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Black-weight label whose amount is fixed text.
   */
  internal val `lambda$685551227`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(685551227, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C732@45867L54:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(685551227, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$685551227.<anonymous> (PosScreen.kt:732)")
      }
      // The escaped dollar sign draws as a plain dollar, so the button reads CLOSE $0.00 TAB. The
      // amount is fixed text, not computed.
      TextKt.Text__4IGK_g("CLOSE \$0.00 TAB", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$_1748608603`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1748608603, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C800@49454L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1748608603, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1748608603.<anonymous> (PosScreen.kt:800)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Ticket Actions text in Black weight.
   */
  internal val `lambda$356224446`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(356224446, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C749@46537L53:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(356224446, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$356224446.<anonymous> (PosScreen.kt:749)")
      }
      TextKt.Text__4IGK_g("Ticket Actions", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * PRINT CHECK at 18sp in Black weight. It shares its flags with the other 18sp labels below.
   */
  internal val `lambda$_1910069963`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1910069963, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C756@46925L68:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1910069963, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1910069963.<anonymous> (PosScreen.kt:756)")
      }
      // Size and weight passed, giving 199686, 0, 131030, the same as the 12sp labels.
      TextKt.Text__4IGK_g("PRINT CHECK", null, 0L, TextUnitKt.getSp(18), null, FontWeight.Companion.getBlack(), null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * CUSTOMER QR at 18sp in Black weight.
   */
  internal val `lambda$_1188934946`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1188934946, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C766@47420L68:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1188934946, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1188934946.<anonymous> (PosScreen.kt:766)")
      }
      TextKt.Text__4IGK_g("CUSTOMER QR", null, 0L, TextUnitKt.getSp(18), null, FontWeight.Companion.getBlack(), null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * SPLIT CHECK at 18sp in Black weight, with no line limit, unlike SPLIT.
   */
  internal val `lambda$_39102659`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-39102659, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C773@47839L68:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-39102659, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-39102659.<anonymous> (PosScreen.kt:773)")
      }
      TextKt.Text__4IGK_g("SPLIT CHECK", null, 0L, TextUnitKt.getSp(18), null, FontWeight.Companion.getBlack(), null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * MANAGER SETTINGS at 18sp in Black weight.
   */
  internal val `lambda$_1761093124`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1761093124, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C786@48608L73:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1761093124, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1761093124.<anonymous> (PosScreen.kt:786)")
      }
      TextKt.Text__4IGK_g("MANAGER SETTINGS", null, 0L, TextUnitKt.getSp(18), null, FontWeight.Companion.getBlack(),
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * LOG OUT at 18sp in Black weight, the larger of the two LOG OUT entries.
   */
  internal val `lambda$_2034405381`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-2034405381, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C794@49040L64:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2034405381, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-2034405381.<anonymous> (PosScreen.kt:794)")
      }
      TextKt.Text__4IGK_g("LOG OUT", null, 0L, TextUnitKt.getSp(18), null, FontWeight.Companion.getBlack(), null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$2048099319`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2048099319, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C822@50667L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2048099319, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$2048099319.<anonymous> (PosScreen.kt:822)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Manager Settings text in Black weight.
   */
  internal val `lambda$1478908560`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1478908560, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C808@49690L55:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1478908560, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1478908560.<anonymous> (PosScreen.kt:808)")
      }
      TextKt.Text__4IGK_g("Manager Settings", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * DISCOUNT / PROMOS in Black weight at default size.
   */
  internal val `lambda$1467304393`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1467304393, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C815@50203L56:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1467304393, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1467304393.<anonymous> (PosScreen.kt:815)")
      }
      TextKt.Text__4IGK_g("DISCOUNT / PROMOS", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Black-weight label. The slashes are literal text.
   */
  internal val `lambda$1829697415`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1829697415, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C819@50479L70:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1829697415, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1829697415.<anonymous> (PosScreen.kt:819)")
      }
      TextKt.Text__4IGK_g("POS / PRINTER / SQUARE SETTINGS", null, 0L, 0L, null, FontWeight.Companion.getBlack(),
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain REFRESH label, second instance.
   */
  internal val `lambda$_766559704`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-766559704, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C867@53234L15:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-766559704, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-766559704.<anonymous> (PosScreen.kt:867)")
      }
      TextKt.Text__4IGK_g("REFRESH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * + CHECK in Black weight. The plus sign is literal text.
   */
  internal val `lambda$_1787590693`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1787590693, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C868@53464L46:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1787590693, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1787590693.<anonymous> (PosScreen.kt:868)")
      }
      TextKt.Text__4IGK_g("+ CHECK", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain DONE label, separate instance.
   */
  internal val `lambda$_789143009`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-789143009, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C869@53597L12:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-789143009, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-789143009.<anonymous> (PosScreen.kt:869)")
      }
      TextKt.Text__4IGK_g("DONE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Lazy-list item text with its own padding and LightGray color.
   */
  internal val `lambda$2000549466`: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2000549466, false) { _: LazyItemScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C888@54955L84:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2000549466, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$2000549466.<anonymous> (PosScreen.kt:888)")
      }
      // The only entry with a LazyItemScope receiver, so it can only serve as a lazy-list item. It
      // pads itself by 18dp on every side and draws LightGray. The modifier and color give the
      // flags 438, 0, 131064.
      TextKt.Text__4IGK_g("Move items here", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18f)),
          Color.Companion.getLightGray_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 438, 0, 131064)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Receiver-less Cash tendered text, second instance.
   */
  internal val `lambda$580310725`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(580310725, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C922@57829L21:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(580310725, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$580310725.<anonymous> (PosScreen.kt:922)")
      }
      TextKt.Text__4IGK_g("Cash tendered", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain PAY CASH label, second instance.
   */
  internal val `lambda$_1276389861`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1276389861, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C935@58517L16:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1276389861, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1276389861.<anonymous> (PosScreen.kt:935)")
      }
      TextKt.Text__4IGK_g("PAY CASH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CONFIRM CASH label.
   */
  internal val `lambda$1332050240`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1332050240, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C959@59671L20:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1332050240, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1332050240.<anonymous> (PosScreen.kt:959)")
      }
      TextKt.Text__4IGK_g("CONFIRM CASH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CANCEL label, separate instance.
   */
  internal val `lambda$_1221417073`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1221417073, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C963@59819L14:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1221417073, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1221417073.<anonymous> (PosScreen.kt:963)")
      }
      TextKt.Text__4IGK_g("CANCEL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Confirm cash payment text.
   */
  internal val `lambda$_1380403628`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1380403628, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C950@59107L28:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1380403628, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1380403628.<anonymous> (PosScreen.kt:950)")
      }
      TextKt.Text__4IGK_g("Confirm cash payment", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
          0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain DONE label, separate instance.
   */
  internal val `lambda$_1755704519`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1755704519, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1001@62428L12:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1755704519, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1755704519.<anonymous> (PosScreen.kt:1001)")
      }
      TextKt.Text__4IGK_g("DONE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Tip Closeout text in Black weight.
   */
  internal val `lambda$813011666`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(813011666, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C978@60391L51:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(813011666, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$813011666.<anonymous> (PosScreen.kt:978)")
      }
      TextKt.Text__4IGK_g("Tip Closeout", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Receiver-less Written tip text.
   */
  internal val `lambda$214717475`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(214717475, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C988@61475L19:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(214717475, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$214717475.<anonymous> (PosScreen.kt:988)")
      }
      TextKt.Text__4IGK_g("Written tip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain SAVE TIP / CLOSE label.
   */
  internal val `lambda$_587767843`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-587767843, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C990@61799L24:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-587767843, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-587767843.<anonymous> (PosScreen.kt:990)")
      }
      TextKt.Text__4IGK_g("SAVE TIP / CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain NO TIP / CLOSE label.
   */
  internal val `lambda$_1933286561`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1933286561, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C991@61957L22:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1933286561, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1933286561.<anonymous> (PosScreen.kt:991)")
      }
      TextKt.Text__4IGK_g("NO TIP / CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain label with default styling and no line limit, so it may wrap in a narrow slot.
   */
  internal val `lambda$185311799`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(185311799, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C997@62276L46:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(185311799, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$185311799.<anonymous> (PosScreen.kt:997)")
      }
      TextKt.Text__4IGK_g("MANAGER: CLOSE ALL REMAINING AS NO TIP", null, 0L, 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain SAVE label.
   */
  internal val `lambda$_1387319150`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1387319150, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1085@67035L12:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1387319150, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1387319150.<anonymous> (PosScreen.kt:1085)")
      }
      TextKt.Text__4IGK_g("SAVE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CANCEL label, separate instance.
   */
  internal val `lambda$920265185`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(920265185, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1087@67121L14:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(920265185, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$920265185.<anonymous> (PosScreen.kt:1087)")
      }
      TextKt.Text__4IGK_g("CANCEL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Ticket Settings text in Black weight.
   */
  internal val `lambda$_658411098`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-658411098, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1022@63200L54:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-658411098, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-658411098.<anonymous> (PosScreen.kt:1022)")
      }
      TextKt.Text__4IGK_g("Ticket Settings", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * FIND PRINTERS in Black weight.
   */
  internal val `lambda$_573937713`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-573937713, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1026@63603L52:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-573937713, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-573937713.<anonymous> (PosScreen.kt:1026)")
      }
      TextKt.Text__4IGK_g("FIND PRINTERS", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Receipt printer IP text.
   */
  internal val `lambda$305854071`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(305854071, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1036@64193L26:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(305854071, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$305854071.<anonymous> (PosScreen.kt:1036)")
      }
      TextKt.Text__4IGK_g("Receipt printer IP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
          0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Receiver-less fixed text for the receipt printer field.
   */
  internal val `lambda$_662106858`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-662106858, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1037@64259L20:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-662106858, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-662106858.<anonymous> (PosScreen.kt:1037)")
      }
      // Display text only: the body calls Text and nothing else, so this string sets no printer
      // address.
      TextKt.Text__4IGK_g("192.168.1.34", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain TEST RECEIPT label.
   */
  internal val `lambda$1638760582`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1638760582, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1041@64522L20:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1638760582, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1638760582.<anonymous> (PosScreen.kt:1041)")
      }
      TextKt.Text__4IGK_g("TEST RECEIPT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Kitchen printer IP text.
   */
  internal val `lambda$1010107694`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1010107694, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1045@64726L26:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1010107694, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1010107694.<anonymous> (PosScreen.kt:1045)")
      }
      TextKt.Text__4IGK_g("Kitchen printer IP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
          0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Receiver-less fixed text for the kitchen printer field.
   */
  internal val `lambda$_1487409139`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1487409139, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1046@64792L20:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1487409139, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1487409139.<anonymous> (PosScreen.kt:1046)")
      }
      // Display text only, like the receipt printer string. Changing it alters what is shown, not
      // any stored setting.
      TextKt.Text__4IGK_g("192.168.1.35", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain TEST KITCHEN label.
   */
  internal val `lambda$_1183928121`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1183928121, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1050@65062L20:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1183928121, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1183928121.<anonymous> (PosScreen.kt:1050)")
      }
      TextKt.Text__4IGK_g("TEST KITCHEN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * SQUARE READER SETUP in Black weight.
   */
  internal val `lambda$288350472`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(288350472, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1080@66754L58:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(288350472, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$288350472.<anonymous> (PosScreen.kt:1080)")
      }
      TextKt.Text__4IGK_g("SQUARE READER SETUP", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$_245638097`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-245638097, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1139@70542L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-245638097, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-245638097.<anonymous> (PosScreen.kt:1139)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Discounts text in Black weight.
   */
  internal val `lambda$579676982`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(579676982, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1096@67508L48:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(579676982, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$579676982.<anonymous> (PosScreen.kt:1096)")
      }
      TextKt.Text__4IGK_g("Discounts", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * CLEAR DISCOUNT in Black weight.
   */
  internal val `lambda$1796965789`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1796965789, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1121@69421L53:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1796965789, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1796965789.<anonymous> (PosScreen.kt:1121)")
      }
      TextKt.Text__4IGK_g("CLEAR DISCOUNT", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less text containing a dollar sign.
   */
  internal val `lambda$696838654`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(696838654, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1128@69961L26:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(696838654, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$696838654.<anonymous> (PosScreen.kt:1128)")
      }
      // The escaped dollar draws as a plain dollar sign inside the sentence.
      TextKt.Text__4IGK_g("Manual \$ discount", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * APPLY in Black weight.
   */
  internal val `lambda$_1741806380`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1741806380, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1135@70392L44:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1741806380, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-1741806380.<anonymous> (PosScreen.kt:1135)")
      }
      TextKt.Text__4IGK_g("APPLY", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L,
          0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CLOSE label, separate instance.
   */
  internal val `lambda$1943337914`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1943337914, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1169@72362L13:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1943337914, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1943337914.<anonymous> (PosScreen.kt:1169)")
      }
      TextKt.Text__4IGK_g("CLOSE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Receiver-less Customer Tab QR text in Black weight.
   */
  internal val `lambda$1489846721`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1489846721, false) { composer: Composer,
      changed: Int ->
    ComposerKt.sourceInformation(composer, "C1150@70941L54:PosScreen.kt#y0htei")
    if ((changed and 3) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1489846721, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1489846721.<anonymous> (PosScreen.kt:1150)")
      }
      TextKt.Text__4IGK_g("Customer Tab QR", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Plain ADD label.
   */
  internal val `lambda$1229807053`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1229807053, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1294@78839L11:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1229807053, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$1229807053.<anonymous> (PosScreen.kt:1294)")
      }
      TextKt.Text__4IGK_g("ADD", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Plain CANCEL label, the last of the separately keyed CANCEL entries.
   */
  internal val `lambda$_653678178`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-653678178, false) { _: RowScope,
      composer: Composer, changed: Int ->
    ComposerKt.sourceInformation(composer, "C1296@78924L14:PosScreen.kt#y0htei")
    if ((changed and 17) != 16 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-653678178, changed, -1, "com.valritor.pos.ui.pos.ComposableSingletons\$PosScreenKt.lambda\$-653678178.<anonymous> (PosScreen.kt:1296)")
      }
      TextKt.Text__4IGK_g("CANCEL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 131070)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>
}
