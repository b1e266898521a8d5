package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Reads and drives an activity's Compose screens under Robolectric through their semantics trees
 * (Compose's ui-test isn't served): every window's, so dialogs are seen too.
 */
class Ui(val activity: ComponentActivity) {
    /**
     * Runs what is due on the main looper after moving its clock on [millis]: at most 300 tasks a
     * round, as a popup (its position poll) or a spinner asks for frames without end, each frame
     * moving the clock. Compose measures when drawn, which Robolectric's graphics skip: each round
     * measures as its test rule does.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 0) {
        ShadowSystemClock.advanceBy(millis, TimeUnit.MILLISECONDS)
        val looper = shadowOf(Looper.getMainLooper())
        repeat(2) {
            WindowManagerGlobal.getInstance().windowViews.mapNotNull(::findRoot).forEach { it.measureAndLayoutForTest() }
            var tasks = 0
            while (!looper.isIdle && tasks++ < 300) looper.runOneTask()
        }
    }

    /** Idles (looper and real time) until [done] holds. */
    fun await(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            idle(100)
            Thread.sleep(10)
        }
        throw AssertionError("timed out on a screen showing ${texts()}")
    }

    private fun findRoot(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRoot(v.getChildAt(it)) }
        else -> null
    }

    fun nodes(merged: Boolean = true): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        WindowManagerGlobal.getInstance().windowViews.mapNotNull(::findRoot).forEach {
            walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts on screen in tree order, a field's label before its content, then icons' descriptions. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Clicks the clickable node showing [text], or the one holding it in semantics it clears (an extended FAB's label). */
    fun click(text: String) {
        val clicks = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        val node = nodes().lastOrNull { text in it.texts() && clicks(it) }
            ?: generateSequence(nodes(merged = false).last { text in it.texts() }) { it.parent }.first(clicks)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field labelled [label], replacing what it held. */
    fun type(label: String, text: String) {
        val node = nodes().last { label in it.texts() && it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }
}
