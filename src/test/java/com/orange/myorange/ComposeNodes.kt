package com.orange.myorange

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.shadows.ShadowLooper

/** The Compose nodes that a screen shows, merged as a user sees them (a button with its label). */
fun Activity.composeNodes(): List<SemanticsNode> {
    ShadowLooper.idleMainLooper()
    fun roots(v: View): List<View> = if (v is RootForTest) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
    return roots(window.decorView).flatMap { (it as RootForTest).semanticsOwner.getAllSemanticsNodes(true) }
}

internal fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

/** The texts of a screen's Compose nodes. */
fun Activity.composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

/** Clicks the Compose node whose text holds [text]. */
fun Activity.clickOn(text: String) {
    composeNodes().first { node -> node.texts().any { text in it } }.config[SemanticsActions.OnClick].action!!()
    ShadowLooper.idleMainLooper()
}

/** Types [text] into the screen's first text field. */
fun Activity.typeIn(text: String) {
    composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}

/** Clicks the Compose node that shows [text] and takes clicks. */
fun Activity.clickText(text: String) {
    composeNodes().first { node -> SemanticsActions.OnClick in node.config && text in node.texts() }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/**
 * Robolectric's legacy bitmap with the one creation that it lacks and Compose's vector icons call
 * (a bitmap for a display, in a colour space); without it they draw on a null bitmap.
 */
@Implements(Bitmap::class)
class ComposeBitmapShadow : ShadowLegacyBitmap() {
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
            Bitmap.createBitmap(display, width, height, config, hasAlpha)
    }
}
