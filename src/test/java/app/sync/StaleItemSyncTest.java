/*
 * Checks how StaleItemSync reacts to the state of a navigation Transition. While a Transition is
 * seeking from back-stack entry a to b, invoking StaleItemSync leaves both entries' transitions
 * pending with the navigator and keeps both z-indices in the map. Once a Transition rests on b,
 * invoking it marks the pending transitions complete and drops every z-index except b's. The
 * NavHostController, ComposeNavigator and two-route graph are built so that navigate("b") yields
 * real entries whose transitions are in progress.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import androidx.compose.animation.core.Transition;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StaleItemSyncTest {
    @Test
    public void settledTransitionCompletesPendingEntriesAndKeepsOnlyTheTargetsIndex() {
        var nav = new NavHostController(RuntimeEnvironment.getApplication());
        var navigator = new ComposeNavigator();
        nav.getNavigatorProvider().addNavigator(navigator);
        var graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (String route : new String[] {"a", "b"}) {
            var destination = navigator.createDestination();
            destination.setRoute(route);
            graph.addDestination(destination);
        }
        graph.setStartDestination("a");
        nav.setGraph(graph);
        nav.navigate("b");
        var entries = navigator.getBackStack().getValue();
        NavBackStackEntry a = entries.get(0), b = entries.get(1);
        // A mutable copy is needed because StaleItemSync removes the z-index of every entry other
        // than the target, and the immutable map from Map.of would throw
        // UnsupportedOperationException.
        var zIndices = new HashMap<>(Map.of(a.getId(), 0f, b.getId(), 1f));
        // This transition starts at a, and seeking to b at time 0 makes b its target while its
        // current state is still a, so it has not settled.
        var moving = new Transition<>(a, null);
        moving.seek(a, b, 0);
        // seek wrote snapshot state: let Compose's apply notification run, or later tests' screens stop updating
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new StaleItemSync(moving, zIndices, () -> entries, navigator, null).invoke(null, null);
        assertEquals(2, navigator.getTransitionsInProgress$navigation_compose_release().getValue().size());
        assertEquals(2, zIndices.size());
        // Both the current and the target state are b, so this transition counts as settled on b.
        new StaleItemSync(new Transition<>(b, null), zIndices, () -> entries, navigator, null).invoke(null, null);
        assertEquals(0, navigator.getTransitionsInProgress$navigation_compose_release().getValue().size());
        assertEquals(Map.of(b.getId(), 1f), zIndices);
    }
}
