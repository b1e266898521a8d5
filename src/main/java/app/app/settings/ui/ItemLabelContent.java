package app.settings.ui;

import F.h0_2;
import F.j0_2;
import F.r3_2;

import data.AreaModel;

// Composable labels for one area: its name, its item count or a colored dot, chosen by kind
public final class ItemLabelContent implements V2.e_2 {
    /**
     * 0 and any value above 2 draw the name, 1 the item count, and 2 a colored dot.
     * DropdownMenuContent uses kind 3 for its option rows.
     */
    public final int kind;
    public final AreaModel item;

    public ItemLabelContent(AreaModel item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                I.p_2 $this$AppScaffold = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold.x()) {
                    $this$AppScaffold.L();
                    return J2.F_2.a;
                }
                r3_2.b(this.item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$AppScaffold, 0, 0, 131070);
                return J2.F_2.a;
            case 1:
                I.p_2 $this$AppScaffold2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold2.x()) {
                    $this$AppScaffold2.L();
                    return J2.F_2.a;
                }
                AreaModel areaModel = this.item;
                String label;
                // An empty area gets its own text instead of a count. Otherwise the size is the
                // format argument: 3 items pass 3.
                if (areaModel.items.isEmpty()) {
                    // Each branch pairs its own Q key with its own p(false), so both paths open
                    // and close the same number of times.
                    $this$AppScaffold2.Q(513084516);
                    label = D1.w_2.e0(2131492877, $this$AppScaffold2);
                    $this$AppScaffold2.p(false);
                } else {
                    $this$AppScaffold2.Q(513086939);
                    label = D1.w_2.f0(2131492876, new Object[]{areaModel.items.size()}, $this$AppScaffold2);
                    $this$AppScaffold2.p(false);
                }
                r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$AppScaffold2, 0, 0, 131070);
                return J2.F_2.a;
            case 2:
                I.p_2 $this$AppScaffold3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold3.x()) {
                    $this$AppScaffold3.L();
                    return J2.F_2.a;
                }
                // j0 may return null; the lines below then take the theme color.
                b0.v_2 modeColor = Y2.a_2.j0(this.item.color);
                $this$AppScaffold3.Q(513073177);
                // falls back to the theme color when the area has none
                long color = modeColor == null ? ((h0_2) $this$AppScaffold3.k(j0_2.a)).A : modeColor.a;
                $this$AppScaffold3.p(false);
                r.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(U.m_2.a, 20), color, w.e_2.a), $this$AppScaffold3, 0);
                return J2.F_2.a;
            default:
                I.p_2 $this$AppScaffold4 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold4.x()) {
                    $this$AppScaffold4.L();
                    return J2.F_2.a;
                }
                r3_2.b(this.item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$AppScaffold4, 0, 0, 131070);
                return J2.F_2.a;
        }
    }
}
