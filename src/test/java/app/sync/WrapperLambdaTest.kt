/*
 * Composes WrapperLambda directly inside a plain activity, using a graph whose start route is
 * "start". Once the composition settles, the test checks that the only text on screen is the start
 * destination's. This shows that the lambda turns the controller and graph into a working
 * navigation host that displays the start destination with no navigate call.
 */
package app.sync

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import app.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrapperLambdaTest {
    @Test
    fun composingItShowsTheGraphsStartDestination() {
        // NavHost keeps its transition lambdas as Lambda subclasses: a serializable lambda is compiled as one
        val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = @JvmSerializableLambda { EnterTransition.None }
        val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = @JvmSerializableLambda { ExitTransition.None }
        val started = Robolectric.buildActivity(ComponentActivity::class.java)
        val activity = started.setup().get()
        activity.setContent {
            val nav = rememberNavController()
            // The graph is remembered per controller, so recompositions reuse the same graph
            // object, and it is rebuilt only when nav changes.
            val graph = remember(nav) { nav.createGraph("start") { composable("start") { BasicText("Start") }; composable("other") { BasicText("Other") } } }
            // The same no-op enter and exit lambdas fill both pairs of transition arguments, and
            // the composable is called with the current composer so it takes part in this
            // composition.
            WrapperLambda(nav, graph, Modifier, Alignment.TopStart, enter, exit, enter, exit, 0, 0).invoke(currentComposer, 0)
        }
        Ui(activity).idle()
        assertEquals(listOf("Start"), Ui(activity).texts())
        Ui.end(started)
    }
}
