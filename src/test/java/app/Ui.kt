/*
 * Finds the Compose roots in every window the window manager holds, reads their semantics trees,
 * and acts on them through semantics actions or dispatched touch events. Every action first waits
 * in await until its target shows, so callers need not time their own steps, and each action ends
 * with idle. idle measures and lays out the roots itself before running looper tasks, because
 * nothing else draws under Robolectric. LIMIT_SECONDS bounds every wait in real time, and other
 * tests reuse it.
 */
package app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // Moving the shadow clock first lets the delayed tasks and frame callbacks due within
        // millis run in the loop below.
        ShadowSystemClock.advanceBy(millis, TimeUnit.MILLISECONDS)
        val looper = shadowOf(Looper.getMainLooper())
        // Two rounds: tasks from the first round may change layout, which the second round
        // measures before running what that schedules.
        repeat(2) {
            WindowManagerGlobal.getInstance().windowViews.mapNotNull(::findRoot).forEach { it.measureAndLayoutForTest() }
            var tasks = 0
            // The count is compared after it is taken, so a round stops at 300 tasks even when the
            // looper never goes idle.
            while (!looper.isIdle && tasks++ < 300) looper.runOneTask()
        }
    }

    /**
     * Idles (looper and real time) until [done] holds. What it waits for (the stand-in's answers,
     * Room, classes loaded the first time) runs in real time, which shared machines stretch: the
     * bound is a generous real time, not a count of rounds.
     */
    fun await(what: String = "", done: () -> Boolean) {
        // The deadline is in real time (nanoTime), not on the shadow clock that idle moves.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(LIMIT_SECONDS)
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out${if (what.isEmpty()) "" else " waiting for $what"} on a screen showing ${texts()}")
            // Each round moves the fake clock 100 ms and sleeps 10 ms of real time, so background
            // threads can make progress.
            idle(100)
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search for the first ViewRootForTest in a window's view tree; gives null for a
     * window without one.
     */
    private fun findRoot(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRoot(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects every node of every window, window by window, with each parent before its children;
     * merged=false reads the unmerged trees, where children's own texts stay separate.
     */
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

    /** A control no user could work: Ui doesn't act on it. */
    class Disabled(text: String) : Exception("\"$text\" is disabled")

    /**
     * Runs [key]'s action, given to [run], of the last node showing [text] that has it, or of the
     * nearest node holding one showing it in semantics it clears (an extended FAB's label), once
     * one shows; a disabled one throws [Disabled].
     */
    private fun <T : Function<Boolean>> act(text: String, key: SemanticsPropertyKey<AccessibilityAction<T>>, run: (T) -> Unit) {
        /**
         * Works for any action key: true when the node declares that action.
         */
        val has = { n: SemanticsNode -> n.config.getOrNull(key) != null }
        var node: SemanticsNode? = null
        await("\"$text\" (${key.name})") {
            // Prefers a merged node that carries both the text and the action; failing that, takes
            // the last unmerged node with the text and walks up its parents to the first one that
            // has the action.
            node = nodes().lastOrNull { text in it.texts() && has(it) }
                ?: nodes(merged = false).lastOrNull { text in it.texts() }?.let { n -> generateSequence(n) { it.parent }.firstOrNull(has) }
            node != null
        }
        /**
         * Checked after the wait, so a disabled control fails at once instead of waiting.
         */
        if (SemanticsProperties.Disabled in node!!.config) throw Disabled(text)
        /**
         * AccessibilityAction's action is nullable; the !! fails the test when a node declares the
         * key without a lambda.
         */
        run(node!!.config[key].action!!)
        /**
         * Lets the recomposition the action causes run before the caller looks again.
         */
        idle()
    }

    /** Clicks what shows [text]. */
    fun click(text: String) = act(text, SemanticsActions.OnClick) { it() }

    /** Types [text] into the field labelled [label], replacing what it held. */
    fun type(label: String, text: String) = act(label, SemanticsActions.SetText) { it(AnnotatedString(text)) }

    /** Long-clicks what shows [text]. */
    fun hold(text: String) = act(text, SemanticsActions.OnLongClick) { it() }

    /** Runs the keyboard action (Done) of the field labelled [label]. */
    fun enter(label: String) = act(label, SemanticsActions.OnImeAction) { it() }

    /** Drags what shows [text] onto what shows [target] in the same window: a touch down, ten moves, then up. */
    fun drag(text: String, target: String) {
        var root: ViewRootForTest? = null
        await("\"$text\" and \"$target\"") {
            // Only a root that shows both texts is taken, so all touch events go to one view.
            root = WindowManagerGlobal.getInstance().windowViews.mapNotNull(::findRoot).lastOrNull { r -> listOf(text, target).all { t -> nodesOf(r).any { t in it.texts() } } }
            root != null
        }
        // Centres are in root coordinates, the same ones the events dispatched to that root's view
        // use.
        val (from, to) = listOf(text, target).map { t -> nodesOf(root!!).last { t in it.texts() }.boundsInRoot.center }
        val start = SystemClock.uptimeMillis()
        // Step 0 is down at from; steps 1 to 10 move 10% to 100% of the way (step 5 is the
        // midpoint); step 11 is up at to, since minOf caps the fraction at 1.
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val at = from + (to - from) * (minOf(step, 10) / 10f)
            // downTime stays start for the whole gesture, and each event idles 20 ms, so the drag
            // spreads over time.
            root!!.view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
            idle(20)
        }
    }

    /**
     * Breadth-first over one root's merged tree, level by level; ifEmpty { null } ends the
     * sequence after the last level.
     */
    private fun nodesOf(root: ViewRootForTest) =
        generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()

    fun back() {
        // Going through the dispatcher lets Compose back handlers and navigation see it as a
        // system back.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    companion object {
        /** How long, in real time, a wait may take. */
        const val LIMIT_SECONDS = 60L

        /**
         * Ends [started]'s activity and runs what that leaves on the main looper; every test that
         * starts one calls it. Between tests Robolectric drops the main looper's messages and
         * Choreographer callbacks: one that Compose's main dispatcher waits for (posted, say, by
         * the real-time timer of a snackbar on a screen left running) stops that dispatcher for
         * every later test in the JVM, whose screens then never change.
         */
        fun end(started: ActivityController<*>) {
            started.pause().stop().destroy()
            // runUntilEmpty also runs delayed messages, moving the clock, so timers left by the
            // destroyed screens are drained here.
            shadowOf(Looper.getMainLooper()).runUntilEmpty()
        }
    }
}
