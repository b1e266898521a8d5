package app.sync;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.core.Transition;

/**
 * Coroutine step that, once the tracked state matches its target, flushes pending entries to the
 * navigator and prunes the zIndices map.
 */
public final class StaleItemSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Transition transition;
    public final Map zIndices;
    public final State pending;
    public final ComposeNavigator navigator;

    public StaleItemSync(Transition transition, Map zIndices, State pending, ComposeNavigator navigator, Continuation completion) {
        super(2, completion);
        this.transition = transition;
        this.zIndices = zIndices;
        this.pending = pending;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body with the unit value. Whatever it
        // returns is not passed back.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StaleItemSync continuation = (StaleItemSync) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new StaleItemSync(this.transition, this.zIndices, this.pending, this.navigator, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Transition transition = this.transition;
        Object current = transition.getCurrentState();
        Object target = transition.getTargetState();
        // Once the current state has reached the target, complete every pending entry
        // and drop all keys except the target entry's id.
        if (Intrinsics.areEqual(current, target)) {
            List list = (List) this.pending.getValue();

            // Entries are handed to the navigator one by one, in list order. The pending list itself
            // is not emptied here.
            for (NavBackStackEntry entry : (List<NavBackStackEntry>) list) {
                this.navigator.onTransitionComplete(entry);
            }

            // Collect the keys first, then remove them from the map.
            Map map = this.zIndices;
            // Removing entries while walking the entry set would break iteration for standard
            // java.util maps, so removal happens in a second pass.
            LinkedHashMap keysToRemove = new LinkedHashMap();
            java.util.Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object targetId = ((NavBackStackEntry) target).getId();
                if (!Intrinsics.areEqual(key, targetId)) {
                    keysToRemove.put(entry.getKey(), entry.getValue());
                }
            }
            java.util.Iterator keyIt = keysToRemove.entrySet().iterator();
            while (keyIt.hasNext()) {
                map.remove(((Map.Entry) keyIt.next()).getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
