/*
 * Builds fixed composable lambdas, grouped into one nested object per screen source file named in
 * their trace strings: icons, a language label row, and three padded bodies for a settings list, a
 * coming-soon placeholder and a scrollable notes list. Each lambda takes a Composer and an Int of
 * flags, and the Function3 ones also take PaddingValues from their caller. Each body asks
 * composer.shouldExecute whether to run or skip to the group end, and brackets its work with trace
 * calls when tracing is on. Bodies that lay out a row, column or box open a node, set it up
 * through an Updater, emit children in call order, and close it with composer.endNode(), so the
 * Composer's node stack is the state they all share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CurrencyRupee
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Pending
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.utils.LanguageManager

/**
 * Each nested object is initialized on first access, so a screen's lambdas are built then and the
 * same instances are reused afterwards.
 */
internal object ComposableSingletons {

    /**
     * Both lambdas here draw an icon tinted SaraText, with null in the modifier slot. The back
     * arrow is the plain Icons.Default.ArrowBack, not the AutoMirrored one used in
     * NotificationScreenKt, so it does not flip in right-to-left layouts.
     */
    internal object PassbookScreenKt {

        /**
         * The key passed to composableLambdaInstance must equal the number in the property name
         * and the first argument of traceEventStart. A leading minus in the key shows up as an
         * underscore in the name, so -799432333 becomes `lambda$_799432333`.
         */
        internal val `lambda$618522428`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            618522428,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                // The traceEventStart at the start and traceEventEnd at the end run only while
                // isTraceInProgress() is true, so they stay paired. The string names the source file
                // and line used in trace output.
                if (isTraceInProgress()) {
                    // The key and the incoming flags i are passed through unchanged, so trace
                    // output can tie this section to this lambda.
                    traceEventStart(
                        618522428,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$PassbookScreenKt.lambda\$618522428.<anonymous> (PassbookScreen.kt:72)",
                    )
                }
                // The icon is drawn with the accessibility description "Back" and the SaraText
                // tint, and null is passed in the modifier slot. The two trailing integers are
                // passed through to Icon as they stand.
                Icon(
                    Icons.Default.ArrowBack,
                    "Back",
                    null,
                    SaraText,
                    composer,
                    3120,
                    4,
                )
                // This closes the trace section opened at the start of the body, under the same
                // isTraceInProgress() check.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // This else branch runs when the mask says the inputs are unchanged. No icon
                // is drawn on this path.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Same shape as the back-arrow lambda, but it draws Icons.Default.Translate labelled
         * "Language". As a worked case for its run check, i = 2 gives (2 and 3) = 2, so
         * shouldExecute gets false with bit 0 equal to 0, while i = 3 gives 3 and passes true.
         */
        internal val `lambda$_799432333`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -799432333,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -799432333,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$PassbookScreenKt.lambda\$-799432333.<anonymous> (PassbookScreen.kt:76)",
                    )
                }
                // It is tinted SaraText like the back arrow, with no modifier passed, so its size
                // comes from Icon alone.
                Icon(
                    Icons.Default.Translate,
                    "Language",
                    null,
                    SaraText,
                    composer,
                    3120,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the icon emitted earlier in place, so nothing is redrawn for
                // this group.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * All four lambdas here pass an explicit Modifier.size. Two are top-bar style icons with
     * descriptions, and two have null descriptions and fixed colors.
     */
    internal object NotificationScreenKt {

        /**
         * The language icon is fixed at 22 dp and tinted SaraText, and "Language" is its
         * accessibility description.
         */
        internal val `lambda$279113475`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            279113475,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        279113475,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$279113475.<anonymous> (NotificationScreen.kt:115)",
                    )
                }
                Icon(
                    Icons.Default.Translate,
                    "Language",
                    Modifier.size(22.dp),
                    SaraText,
                    composer,
                    3504,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Icons.AutoMirrored.Filled.ArrowBack flips horizontally in right-to-left layouts. It has
         * the same 22 dp size and SaraText tint as the language icon above.
         */
        internal val `lambda$1697068236`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            1697068236,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1697068236,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$1697068236.<anonymous> (NotificationScreen.kt:96)",
                    )
                }
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Back",
                    Modifier.size(22.dp),
                    SaraText,
                    composer,
                    3504,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * A 40 dp red rupee icon with a null description. The negative key gives the property name
         * its leading underscore.
         */
        internal val `lambda$_1629168139`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -1629168139,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1629168139,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$-1629168139.<anonymous> (NotificationScreen.kt:198)",
                    )
                }
                // Null is passed as the content description, so Icon gets no accessibility label
                // for it.
                Icon(
                    Icons.Default.CurrencyRupee,
                    null,
                    Modifier.size(40.dp),
                    Color.Red,
                    composer,
                    3504,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * A 20 dp dark-gray delete icon, with a null description like the rupee icon.
         */
        internal val `lambda$_486509306`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -486509306,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -486509306,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda\$-486509306.<anonymous> (NotificationScreen.kt:249)",
                    )
                }
                Icon(
                    Icons.Default.DeleteOutline,
                    null,
                    Modifier.size(20.dp),
                    Color.DarkGray,
                    composer,
                    3504,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Its one lambda emits a row that holds a translate icon, a 6 dp gap and a bold white label
     * naming the current language.
     */
    internal object LoginScreenKt {

        /**
         * Unlike the icon-only lambdas, this body opens its own row node and must close it with
         * composer.endNode() before the trace ends.
         */
        internal val `lambda$952329984`: Function2<Composer, Int, Unit> = composableLambdaInstance(
            952329984,
            false,
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        952329984,
                        i,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$LoginScreenKt.lambda\$952329984.<anonymous> (LoginScreen.kt:108)",
                    )
                }
                // The label is picked from LanguageManager.isEnglish() each time the body runs and
                // is not remembered. When it returns true the text is "English", otherwise the
                // second literal.
                val languageText: String = if (LanguageManager.isEnglish()) {
                    "English"
                } else {
                    "हिंदी"
                }
                // The modifier, the layout policy, the key hash and the composition locals are all
                // taken before composer.startReusableNode() opens the node. They are written into
                // the node only after it exists.
                val modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
                // Start packs the three children from the row's leading edge, in their call order:
                // icon, spacer, text.
                val horizontalArrangement = Arrangement.Start
                // CenterVertically lines up the 16 dp icon and the 12 sp text on their vertical
                // centers.
                val verticalAlignment = Alignment.CenterVertically
                // The row measure policy is built from the arrangement and alignment above and is
                // later stored in the node through SetMeasurePolicy.
                val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
                // The key hash is read from the composer at this position, before the node is
                // opened, and is later compared against the value remembered in the node's group.
                val compositeKeyHash = composer.compoundKeyHash
                val compositionLocals = composer.currentCompositionLocalMap
                // materialize resolves the padding modifier against the composer's current state,
                // so the node is given a concrete modifier chain.
                val modifierApplied = composer.materialize(modifier)
                // The constructor is used only by createNode on the inserting path. When the node
                // is reused, it is never called.
                val factoryLambda = ComposeUiNode.Constructor
                // invalidApplier() runs when composer.applier returns null, before any node is opened.
                if (composer.applier == null) {
                    // invalidApplier() is reached only when no applier is present.
                    invalidApplier()
                }
                // From here until endNode, every emitted child becomes a child of this row.
                composer.startReusableNode()
                // Create a new node while inserting, otherwise reuse the existing one.
                if (composer.inserting) {
                    composer.createNode(factoryLambda)
                } else {
                    composer.useNode()
                }
                // Updater.set applies its block only when the node is new or the value differs
                // from the one last stored, so an unchanged policy or modifier is not written
                // again.
                val updater = Updater<ComposeUiNode>(composer)
                // Measure policy and locals are set first, then the key block, and the modifier
                // goes last, after the checks above.
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                // The resolved composition locals go in right after the measure policy and before
                // the key hash block.
                updater.set(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash block is held in a local so the check below can pass it to
                // composer.apply.
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key block SetCompositeKeyHash runs when the node is new, or when its stored
                // value differs from compositeKeyHash. Otherwise the node keeps what it has.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    // The new hash is remembered first so that the next run compares against it.
                    composer.updateRememberedValue(compositeKeyHash)
                    // composer.apply queues setCompositeKeyHash with the new hash for the node.
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The materialized padding modifier is set last, after the node's other values.
                updater.set(modifierApplied, ComposeUiNode.SetModifier)
                // A 16 dp white outlined translate icon with a null description. The Text below
                // carries the visible language name.
                Icon(
                    Icons.Outlined.Translate,
                    null,
                    Modifier.size(16.dp),
                    Color.White,
                    composer,
                    3504,
                    0,
                )
                // The 6 dp wide spacer separates the icon from the text inside the row.
                Spacer(
                    Modifier.width(6.dp),
                    composer,
                    6,
                )
                // The label is drawn in white at 12 sp and bold. The other positional slots get
                // null, 0L, 0 or false, and the three trailing integers are passed through as they
                // stand.
                Text(
                    languageText,
                    null,
                    Color.White,
                    12.sp,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    0,
                    131026,
                )
                // This closes the row opened by composer.startReusableNode() above, after its icon,
                // spacer and text.
                composer.endNode()
                // The trace section ends only after the row has been closed, so it covers the
                // whole row.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On a skip, no node is opened or closed, so the node stack stays balanced.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Holds three Function3 bodies that take PaddingValues from their caller: a settings list, a
     * centered coming-soon placeholder and a scrollable list of notes.
     */
    internal object NewPlaceholderScreensKt {

        /**
         * Settings body: a full-size column, padded by innerPadding and then by 16 dp, that lists
         * four SettingItem rows with 12 dp between them.
         */
        internal val `lambda$13436114`: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
            13436114,
            false,
        ) { innerPadding: PaddingValues, composer: Composer, i: Int ->
            var i2 = i
            // Same check as in the other column lambdas. A caller-supplied bit 1 or 2 skips
            // composer.changed.
            if ((i and 6) == 0) {
                // Worked case: with i = 0, a changed innerPadding gives i2 = 4, otherwise i2 = 2.
                i2 = (if (composer.changed(innerPadding)) 4 else 2) or i
            }
            // Worked numbers: i2 = 2 gives (2 and 19) = 2, not 18, so shouldExecute gets true. i2
            // = 18 gives 18, so it gets false with bit 0 equal to 0. i2 = 19 gives 19 and runs
            // again.
            if (composer.shouldExecute((i2 and 19) != 18, i2 and 1)) {
                if (isTraceInProgress()) {
                    // i2 is traced rather than i, so the trace shows the flags after the
                    // innerPadding check.
                    traceEventStart(
                        13436114,
                        i2,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NewPlaceholderScreensKt.lambda\$13436114.<anonymous> (NewPlaceholderScreens.kt:42)",
                    )
                }
                // The fill modifier is padded by the content padding, and the 16 dp padding is
                // added last, around that result.
                val modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp)
                // spacedBy(12.dp) puts 12 dp between neighbouring items and none before the first
                // or after the last, and Alignment.Start aligns them to the leading edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Start, composer, 6)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // The whole chain (fill, innerPadding and 16 dp) is materialized at once before
                // the node is opened.
                val modifier2 = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Only one node is opened here, and the four SettingItem calls all emit inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // The measure policy and locals follow the same order as in the login row.
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashBlock = ComposeUiNode.SetCompositeKeyHash
                // When the hash is unchanged and the node is reused, the key hash block is not
                // applied again.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, keyHashBlock)
                }
                updater.set(modifier2, ComposeUiNode.SetModifier)
                // All four SettingItem calls take their icons from Icons.Default.
                SettingItem(
                    "App Version",
                    "v2.1.0 (Latest)",
                    Icons.Default.Info,
                    composer,
                    54,
                )
                // Each SettingItem takes a title, a subtitle and an icon, followed by the composer
                // and an integer passed through as it stands.
                SettingItem(
                    "Clear Cache",
                    "Free up space by deleting temporary files",
                    Icons.Default.DeleteSweep,
                    composer,
                    54,
                )
                // The item order in these calls is the top-to-bottom order in the column.
                SettingItem(
                    "Check for Updates",
                    "Check if a newer version is available",
                    Icons.Default.Update,
                    composer,
                    54,
                )
                // Privacy Policy is the fourth and last item before the column closes.
                SettingItem(
                    "Privacy Policy",
                    "Read our data usage policy",
                    Icons.Default.Security,
                    composer,
                    54,
                )
                // This closes the column opened above. There is one close for the one node this
                // body opens.
                composer.endNode()
                // The trace ends after the column's node is closed.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // A skip reuses the whole column and its four items as they are.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Placeholder body: a full-size box padded only by innerPadding, with no extra 16 dp, that
         * centers a column holding an 80 dp icon, a 16 dp gap and a bold caption.
         */
        internal val `lambda$309477561`: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
            309477561,
            false,
        ) { innerPadding: PaddingValues, composer: Composer, i: Int ->
            var i2 = i
            // When bits 1 and 2 of i are both clear, the caller sent no state for innerPadding, so
            // composer.changed decides it here. For example, i = 1 becomes 5 if it returns true
            // and 3 if not. When i already carries those bits, it is used as is.
            if ((i and 6) == 0) {
                i2 = (if (composer.changed(innerPadding)) 4 else 2) or i
            }
            // As in the settings body, i2 is tested here and not i, so this check must stay after
            // the innerPadding update.
            if (composer.shouldExecute((i2 and 19) != 18, i2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        309477561,
                        i2,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NewPlaceholderScreensKt.lambda\$309477561.<anonymous> (NewPlaceholderScreens.kt:60)",
                    )
                }
                // The box's modifier fills the available space minus innerPadding, which gives
                // Alignment.Center the whole area to center within.
                val modifier = Modifier.fillMaxSize().padding(innerPadding)
                // The outer box uses alignment Alignment.Center for its child. The column inside
                // sets its own arrangement and alignment.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // These values belong to the outer box, and the inner column reads its own set
                // after the box node is open.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier2 = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashBlock = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, keyHashBlock)
                }
                updater.set(modifier2, ComposeUiNode.SetModifier)
                // The inner node reuses the same ComposeUiNode callbacks as the outer one. Only its
                // measure policy, locals and modifier differ.
                val modifier3 = Modifier
                // With Arrangement.Top, the column stacks its children from its top edge.
                val verticalArrangement = Arrangement.Top
                // CenterHorizontally centers the icon, spacer and text across the column's width.
                val horizontalAlignment = Alignment.CenterHorizontally
                // The column measure policy uses the two values above, and the box then places the
                // measured column at its own center.
                val innerMeasurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
                // This hash is read after the box node is open, so it is compared separately from
                // the box's hash.
                val currentCompositeKeyHash2 = composer.compoundKeyHash
                val localMap2 = composer.currentCompositionLocalMap
                // The plain Modifier gives the inner column no size or padding of its own, so it
                // takes the size of its children.
                val modifier4 = composer.materialize(modifier3)
                val factory2 = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Because this second node opens before the box is closed, the column becomes the
                // box's child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory2)
                } else {
                    composer.useNode()
                }
                // This separate Updater writes into the inner node, not the box.
                val innerUpdater = Updater<ComposeUiNode>(composer)
                innerUpdater.set(innerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                innerUpdater.set(localMap2, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashBlock2 = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                    composer.updateRememberedValue(currentCompositeKeyHash2)
                    composer.apply(currentCompositeKeyHash2, keyHashBlock2)
                }
                innerUpdater.set(modifier4, ComposeUiNode.SetModifier)
                // An 80 dp light-gray Pending icon with a null description, shown first in the
                // column.
                Icon(
                    Icons.Default.Pending,
                    null,
                    Modifier.size(80.dp),
                    Color.LightGray,
                    composer,
                    3504,
                    0,
                )
                // A 16 dp tall spacer puts vertical space between the icon and the caption.
                Spacer(
                    Modifier.height(16.dp),
                    composer,
                    6,
                )
                // The caption is dark gray at 18 sp and bold, and the trailing integers are passed
                // through as they stand.
                Text(
                    "Content Coming Soon",
                    null,
                    Color.DarkGray,
                    18.sp,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200070,
                    0,
                    131026,
                )
                composer.endNode()
                // Two closing calls are needed because two nodes were opened, the outer one and
                // the inner one. The first closes the inner column and the second closes the outer
                // box. Each composer.startReusableNode() must be matched by exactly one
                // composer.endNode(), or the node tree falls out of step.
                composer.endNode()
                // The trace closes only after both nodes are closed.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On a skip, neither the box nor the column is opened, so no endNode is needed.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Notes body: a full-size scrollable column, padded by innerPadding and then by 16 dp,
         * that stacks four NoteCard entries with 16 dp between them.
         */
        internal val `lambda$2073563102`: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
            2073563102,
            false,
        ) { innerPadding: PaddingValues, composer: Composer, i: Int ->
            var i2 = i
            // Same check as above. It must stay before the mask test below, which reads i2 rather
            // than i.
            if ((i and 6) == 0) {
                // For example, with i = 4 bits 1 and 2 are not both clear, so i2 stays 4 and
                // composer.changed is not called.
                i2 = (if (composer.changed(innerPadding)) 4 else 2) or i
            }
            // Worked case: i2 = 18 gives (18 and 19) = 18, so shouldExecute is asked with false
            // and bit 0 equal to 0.
            if (composer.shouldExecute((i2 and 19) != 18, i2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2073563102,
                        i2,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$NewPlaceholderScreensKt.lambda\$2073563102.<anonymous> (NewPlaceholderScreens.kt:24)",
                    )
                }
                // Padding is applied before the scroll modifier, so the padded area is what
                // scrolls.
                val modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp)
                // The scroll state starts at 0 and is remembered by the composer, so the scroll
                // position carries over between runs that reach this call in the same place.
                val scrollState = rememberScrollState(0, composer, 0, 1)
                // Because verticalScroll comes after the fill and padding, the cards scroll inside
                // that padded, filled area.
                val scrollModifier = modifier.verticalScroll(scrollState)
                // spacedBy(16.dp) with Alignment.Start stacks the cards 16 dp apart along the
                // leading edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, composer, 6)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // The scroll modifier is what gets materialized, and it already includes the fill
                // and both paddings.
                val modifier2 = composer.materialize(scrollModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // From here on, setup matches the settings column, apart from the scroll-bearing
                // modifier set last.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashBlock = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, keyHashBlock)
                }
                updater.set(modifier2, ComposeUiNode.SetModifier)
                // All four NoteCard calls take their icons from Icons.Default. Their order here is
                // the order they stack in the column.
                NoteCard(
                    "Rule 1",
                    "All bids placed on the app are final. Please check your numbers carefully before submitting.",
                    Icons.Default.Gavel,
                    composer,
                    54,
                )
                // Each NoteCard takes a title, a body text and an icon, then the composer and an
                // integer passed through as it stands.
                NoteCard(
                    "Withdrawal",
                    "Withdrawal requests are processed between 10 AM to 6 PM daily. Minimum withdrawal is ₹500.",
                    Icons.Default.Payments,
                    composer,
                    54,
                )
                // The Support card is third in the column, between Withdrawal and Fair Play.
                NoteCard(
                    "Support",
                    "For any issues, contact us via WhatsApp only. Response time is usually 30-60 minutes.",
                    Icons.Default.SupportAgent,
                    composer,
                    54,
                )
                // The Fair Play card is the last child before the column closes.
                NoteCard(
                    "Fair Play",
                    "Any attempt to use scripts or bots will result in a permanent ban of your account and funds.",
                    Icons.Default.Warning,
                    composer,
                    54,
                )
                // This closes the scrollable column opened above.
                composer.endNode()
                // The trace ends after the scrollable column's node is closed.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // A skip keeps the remembered scroll state and the existing column unchanged.
                composer.skipToGroupEnd()
            }
        }
    }
}
