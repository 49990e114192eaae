/*
 * Composes the children of a constraint layout for the agreement row: a checkbox inside a box, a
 * title text to its right and an animated error text under the title. Each child gets a reference
 * from createRefs and a constrain block; the title and error blocks are remembered per reference,
 * and the checkbox uses a shared object. The checked flag, the strings and the error message are
 * read from the shared state holders, so a change to any of them recomposes this content. The
 * scope's helpers hash is read before reset and compared after all children are composed, and
 * onHelpersChanged runs only when it differs.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.AnimatedVisibility
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import layout.rememberBoxMeasurePolicy
import runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp

class LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isAgreementChecked: MutableStateHolder<Boolean>,
    private val activity: LoveCallbackInitializationActivity,
    private val strings: MutableStateHolder<CallbackInitializationStrings?>,
    private val agreementCheckboxError: MutableStateHolder<String?>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBitmask: Int) {
        // Skips the whole group only when the bits under mask 0xb equal exactly 2 and the composer
        // is skipping; for example 2 gives (2 and 0xb) xor 2 = 0 and may skip, while 3 gives 1 and
        // always composes.
        if (changedBitmask and 0xb xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Captured before reset so the check at the end can tell whether composing the
            // children changed the helpers.
            val helpersHashCode = scope.helpersHashCode
            // Reset has to come before createRefs and constrainAs, so this pass starts from an
            // empty scope instead of adding to the previous pass's constraints.
            scope.reset()
            val constraintLayoutScope = scope
            composer.startReplaceableGroup(738502399)
            // Destructured in order: the checkbox box, the title text and the error text.
            val (checkBox, checkBoxTitle, checkBoxError) = constraintLayoutScope.createRefs()
            val modifier = constraintLayoutScope.constrainAs(
                Modifier,
                checkBox,
                LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Checkbox,
            )

            // Box holding the checkbox
            composer.startReplaceableGroup(733328855)
            // The box aligns its single child to the top start.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(modifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is built from the ComposeUiNode constructor; on later
            // passes the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, so unchanged recompositions do not reapply it.
            if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
                updater.composer.updateRememberedValue(compositeKeyHash)
                updater.composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Materializes the checkbox's constrained modifier onto the box node after its measure
            // policy and locals are set.
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeInstance
            // Turns off minimum interactive size enforcement for the checkbox content, so the
            // checkbox keeps its own size inside the constrained box instead of growing to the
            // touch target.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false,
                composableLambda(
                    composer,
                    447024396,
                    true,
                    LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Content(isAgreementChecked, activity),
                ),
                composer,
                ProvidedValue.`$stable` or 0x30,
            )
            // These ends close, in reverse order, the content group, the box node and the two
            // groups opened for the box; every start needs its matching end or the composer's
            // group structure no longer lines up.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val callbackStrings = strings.value
            // A null strings value shows an empty title instead of failing.
            val title = callbackStrings?.agreementCheckboxTitle ?: ""
            composer.startReplaceableGroup(-2054331463)
            // The title block captures the checkbox reference, so it is rebuilt only when that
            // reference changes or nothing has been remembered yet.
            val checkBoxChanged = composer.changed(checkBox)
            var titleConstraints = composer.rememberedValue()
            if (checkBoxChanged || titleConstraints == Composer.Empty) {
                titleConstraints = LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Title(checkBox)
                composer.updateRememberedValue(titleConstraints)
            }
            // The cast restores the lambda type lost by storing it through rememberedValue.
            val titleConstrainBlock = titleConstraints as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            // Title text at 16 sp, placed by the title block beside the checkbox.
            Text(
                title, constraintLayoutScope.constrainAs(Modifier, checkBoxTitle, titleConstrainBlock), 0L, 16.sp,
                null, FontWeight.Companion.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131028,
            )

            val agreementCheckboxErrorText: CharSequence? = agreementCheckboxError.value
            // The error row shows only for a non-null, non-empty message; null or "" keeps it
            // hidden.
            val isErrorVisible = !agreementCheckboxErrorText.isNullOrEmpty()
            // The error appears by fading in while expanding vertically, and leaves by fading out
            // while shrinking.
            val enter = fadeIn() + expandVertically()
            val exit = fadeOut() + shrinkVertically()
            composer.startReplaceableGroup(-2054310178)
            val checkBoxTitleChanged = composer.changed(checkBoxTitle)
            var errorConstraints = composer.rememberedValue()
            // Same remember pattern as the title, keyed on the title reference that the error
            // block links to.
            if (checkBoxTitleChanged || errorConstraints == Composer.Empty) {
                errorConstraints = LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Error(checkBoxTitle)
                composer.updateRememberedValue(errorConstraints)
            }
            val errorConstrainBlock = errorConstraints as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            // The error text lambda reads the same holder, so the shown message follows the state
            // while the row is visible.
            AnimatedVisibility(
                isErrorVisible,
                constraintLayoutScope.constrainAs(Modifier, checkBoxError, errorConstrainBlock),
                enter,
                exit,
                null,
                composableLambda(
                    composer,
                    -2102216646,
                    true,
                    LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2ErrorText(agreementCheckboxError),
                ),
                composer,
                200064,
                16,
            )
            // Closes the group opened before createRefs.
            composer.endReplaceableGroup()
            // Notify the layout when the helpers changed while composing the content
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
