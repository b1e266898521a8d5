package app.settings.ui;

import F.R0_2;
import F.r3_2;
import F.s1_2;

import I.a0_2;

import areas.AreaComposables;

import display.Density;

import app.items.ItemsUiState;

import lists.ListComposables;

// Composable buttons and subtitles that read or change one state value, chosen by kind
public final class SettingsSectionContent implements V2.e_2 {
    /**
     * Chooses what h draws, and also fixes stateHolder's value type: an ItemsUiState for 2, a
     * Boolean for 4.
     */
    public final int kind;
    public final a0_2 stateHolder;

    public SettingsSectionContent(a0_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch(kind) {
            case 0:
                I.p_2 $this$AppScaffold = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold.x()) {
                    $this$AppScaffold.L();
                    return J2.F_2.a;
                }
                Q.a_2 sectionText = ComposableSingletons.lambda4;
                Q.a_2 sectionIcon = ComposableSingletons.lambda5;
                $this$AppScaffold.Q(2096388564);
                // The action is built only when G() gives I.l_2.a; any other result is used as the
                // action.
                Object object = $this$AppScaffold.G();
                if (object == I.l_2.a) {
                    // The buttons share this holder but pass different StateSetterAction kinds: 5
                    // here, then 6, 20 and 25.
                    object = new StateSetterAction(this.stateHolder, 5);
                    $this$AppScaffold.a0(object);
                }
                $this$AppScaffold.p(false);
                R0_2.a(sectionText, sectionIcon, (V2.a_2) object, null, false, null, 0L, 0L, null, $this$AppScaffold, 438);
                return J2.F_2.a;
            case 1:
                I.p_2 $this$AppScaffold2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold2.x()) {
                    $this$AppScaffold2.L();
                    return J2.F_2.a;
                }
                $this$AppScaffold2.Q(2096476147);
                Object rememberedAction = $this$AppScaffold2.G();
                if (rememberedAction == I.l_2.a) {
                    rememberedAction = new StateSetterAction(this.stateHolder, 6);
                    $this$AppScaffold2.a0(rememberedAction);
                }
                $this$AppScaffold2.p(false);
                s1_2.j(((V2.a_2) rememberedAction), null, false, null, null, null, ComposableSingletons.lambda7, $this$AppScaffold2, 805306374, 510);
                return J2.F_2.a;
            // stateHolder must hold an ItemsUiState. Any density other than COMPACT gets the
            // second text.
            case 2:
                I.p_2 $this$AppScaffold3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold3.x()) {
                    $this$AppScaffold3.L();
                    return J2.F_2.a;
                }
                // subtitle depends on the list density
                String text = ((ItemsUiState) this.stateHolder.getValue()).density == Density.COMPACT ? D1.w_2.e0(2131493029, $this$AppScaffold3) : D1.w_2.e0(2131493030, $this$AppScaffold3);
                r3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$AppScaffold3, 0, 0, 131070);
                return J2.F_2.a;
            case 3:
                I.p_2 $this$AppScaffold4 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold4.x()) {
                    $this$AppScaffold4.L();
                    return J2.F_2.a;
                }
                Q.a_2 areaText = AreaComposables.buttonText;
                Q.a_2 areaIcon = AreaComposables.buttonIcon;
                $this$AppScaffold4.Q(-254230921);
                Object object2 = $this$AppScaffold4.G();
                if (object2 == I.l_2.a) {
                    object2 = new StateSetterAction((a0_2) this.stateHolder, 20);
                    $this$AppScaffold4.a0(object2);
                }
                $this$AppScaffold4.p(false);
                R0_2.a(areaText, areaIcon, ((V2.a_2) object2), null, false, null, 0L, 0L, null, $this$AppScaffold4, 438);
                return J2.F_2.a;
            case 4:
                I.p_2 $this$AppScaffold5 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold5.x()) {
                    $this$AppScaffold5.L();
                    return J2.F_2.a;
                }
                int i;
                // stateHolder must hold a non-null Boolean. Each branch calls Q with its own key,
                // and the shared p(false) below follows both, so an early return between them
                // would skip that p(false).
                if ((Boolean) this.stateHolder.getValue()) {
                    $this$AppScaffold5.Q(1963337455);
                    i = 2131492932;
                } else {
                    $this$AppScaffold5.Q(1963338957);
                    i = 2131492937;
                }
                String label = D1.w_2.e0(i, $this$AppScaffold5);
                $this$AppScaffold5.p(false);
                r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$AppScaffold5, 0, 0, 131070);
                return J2.F_2.a;
            default:
                I.p_2 $this$AppScaffold6 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold6.x()) {
                    $this$AppScaffold6.L();
                    return J2.F_2.a;
                }
                Q.a_2 listText = ListComposables.buttonText;
                Q.a_2 listIcon = ListComposables.buttonIcon;
                $this$AppScaffold6.Q(1225731374);
                Object rememberedListAction = $this$AppScaffold6.G();
                if (rememberedListAction == I.l_2.a) {
                    rememberedListAction = new StateSetterAction((a0_2) this.stateHolder, 25);
                    $this$AppScaffold6.a0(rememberedListAction);
                }
                $this$AppScaffold6.p(false);
                R0_2.a(listText, listIcon, ((V2.a_2) rememberedListAction), null, false, null, 0L, 0L, null, $this$AppScaffold6, 438);
                return J2.F_2.a;
        }
    }
}
