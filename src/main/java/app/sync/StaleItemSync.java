package app.sync;

import I.V0_2;
import I.h0_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import m.w0_2;

/**
 * Coroutine step that, once the tracked state matches its target, flushes pending entries to the
 * store and prunes the item map.
 */
public final class StaleItemSync extends P2.i_2 implements V2.e_2 {
    public final w0_2 scope;
    public final Map items;
    public final V0_2 pending;
    public final p1.i_2 store;

    public StaleItemSync(w0_2 scope, Map items, V0_2 pending, p1.i_2 store, N2.d_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.items = items;
        this.pending = pending;
        this.store = store;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh instance through k and runs its body with the unit value. Whatever m
        // returns is not passed back.
        f3.w_2 coroutineScope = (f3.w_2) obj;
        StaleItemSync continuation = (StaleItemSync) k((N2.d_2) obj2, coroutineScope);
        J2.F_2 unit = J2.F_2.a;
        continuation.m(unit);
        return unit;
    }

    @Override
    public final N2.d_2 k(N2.d_2 completion, Object obj) {
        V0_2 pending = this.pending;
        p1.i_2 store = this.store;
        return new StaleItemSync(this.scope, this.items, pending, store, completion);
    }

    @Override
    public final Object m(Object obj) {
        J2.a_2.e(obj);
        w0_2 scope = this.scope;
        Object current = scope.a.b();
        h0_2 d = scope.d;
        // Once the current state has reached the target, complete every pending entry
        // and drop all keys except the target entry's id.
        if (W2.o_2.a(current, d.getValue())) {
            List list = (List) this.pending.getValue();

            // Entries are handed to the store one by one, in list order. The pending list itself
            // is not emptied here.
            for (o1.l_2 entry : (List<o1.l_2>) list) {
                this.store.b().b(entry);
            }

            // Collect the keys first, then remove them from the map.
            Map map = this.items;
            // Removing entries while walking the entry set would break iteration for standard
            // java.util maps, so removal happens in a second pass.
            LinkedHashMap keysToRemove = new LinkedHashMap();
            java.util.Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object targetId = ((o1.l_2) d.getValue()).i;
                if (!W2.o_2.a(key, targetId)) {
                    keysToRemove.put(entry.getKey(), entry.getValue());
                }
            }
            java.util.Iterator keyIt = keysToRemove.entrySet().iterator();
            while (keyIt.hasNext()) {
                map.remove(((Map.Entry) keyIt.next()).getKey());
            }
        }
        return J2.F_2.a;
    }
}
