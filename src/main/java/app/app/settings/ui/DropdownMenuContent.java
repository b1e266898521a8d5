package app.settings.ui;

import F.s1_2;

import I.U_2;
import I.a0_2;

import data.AreaModel;

import items.ItemsComposables;

import java.util.List;

import r.e0_2;

import shared.ItemSelector;

// Contents of the top app bar actions and of its dropdown menus, chosen by kind
public final class DropdownMenuContent implements V2.f_2 {
    /**
     * 0 is one menu item, 1 the top bar actions with their menu, and any other value the option
     * list with a reset item.
     */
    public final int kind;
    public final a0_2 selectedState;
    public final a0_2 expandedState;
    /**
     * Holds a List for the kind 2 constructor and an a0_2 state for the other. The branches cast
     * it to match, so a kind paired with the wrong constructor throws ClassCastException.
     */
    public final Object options;

    public DropdownMenuContent(List options, a0_2 expandedState, a0_2 selectedState) {
        this.kind = 2;
        this.options = options;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }
    public DropdownMenuContent(a0_2 expandedState, a0_2 selectedState, a0_2 dismissedState, int kind) {
        this.kind = kind;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.options = dismissedState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        J2.F_2 unit = J2.F_2.a;
        Object options = this.options;
        a0_2 expandedState = this.expandedState;
        a0_2 CDEState = this.selectedState;
        U_2 EMPTY = I.l_2.a;
        switch(kind) {
            case 0:
                r.t_2 $this$DropdownMenu = (r.t_2) obj;
                I.p_2 $composer = (I.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                W2.o_2.f($this$DropdownMenu, "$this$DropdownMenu");
                // When bit 16 of the flags is set, bit 1 is clear and x() is true, only L() runs
                // and nothing is drawn.
                if (($changed & 17) == 16 && $composer.x()) {
                    $composer.L();
                    return unit;
                }
                List c = ScreenContent.colors;
                // The item is enabled only while the list is non-empty. Here expandedState holds a
                // List, because kind 1 passes its selectedState into this slot.
                boolean hasItems = !((List) expandedState.getValue()).isEmpty();
                Q.a_2 lambda3 = ComposableSingletons.lambda3;
                $composer.Q(1177120098);
                Object remembered = $composer.G();
                // The action is built only when G() returns the EMPTY marker; any other result is
                // used as is. Every remembered action in this class follows this pattern.
                if (remembered == EMPTY) {
                    // Selecting sets CDEState to false and the options state to true.
                    remembered = new ResetStateAction(CDEState, (a0_2) options, 0);
                    $composer.a0(remembered);
                }
                V2.a_2 onSelect = (V2.a_2) remembered;
                $composer.p(false);
                F.q_2.b(lambda3, onSelect, null, hasItems, null, null, $composer, 54, 476);
                return unit;
            case 1:
                e0_2 $this$TopAppBar = (e0_2) obj;
                I.p_2 $composer2 = (I.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                W2.o_2.f($this$TopAppBar, "$this$TopAppBar");
                if (($changed2 & 17) == 16 && $composer2.x()) {
                    $composer2.L();
                    return unit;
                }
                $composer2.Q(-1062290447);
                Object rememberedClick = $composer2.G();
                if (rememberedClick == EMPTY) {
                    rememberedClick = new StateSetterAction(expandedState, 3);
                    $composer2.a0(rememberedClick);
                }
                V2.a_2 onMenuClick = (V2.a_2) rememberedClick;
                $composer2.p(false);
                s1_2.f(onMenuClick, null, false, null, ComposableSingletons.lambda8, $composer2, 196614);
                List colorsList = ScreenContent.colors;
                // expandedState must hold a non-null Boolean here, or unboxing throws
                // NullPointerException.
                boolean expanded = (Boolean) expandedState.getValue();
                $composer2.Q(-1062283246);
                Object rememberedDismiss = $composer2.G();
                if (rememberedDismiss == EMPTY) {
                    rememberedDismiss = new StateSetterAction(expandedState, 4);
                    $composer2.a0(rememberedDismiss);
                }
                V2.a_2 onDismiss = (V2.a_2) rememberedDismiss;
                $composer2.p(false);
                // The nested kind 0 content gets this instance's selectedState as its list and
                // expandedState as its flag, the reverse of how these fields are named here.
                F.q_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        Q.f_2.b(909212790, new DropdownMenuContent(CDEState, expandedState, (a0_2) options, 0), $composer2), $composer2, 48);
                return unit;
            default:
                r.t_2 $this$DropdownMenu2 = (r.t_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int y = ((Number) obj3).intValue();
                W2.o_2.f($this$DropdownMenu2, "$this$DropdownMenu");
                if ((y & 17) == 16 && composer.x()) {
                    composer.L();
                    return unit;
                }
                Q.a_2 n = ItemsComposables.resetOptionText;
                composer.Q(-1906436585);
                Object rememberedReset = composer.G();
                if (rememberedReset == EMPTY) {
                    // Reset sets expandedState to null and selectedState to false.
                    Object resetStateAction = new ResetStateAction(expandedState, CDEState, 1);
                    composer.a0(resetStateAction);
                    rememberedReset = resetStateAction;
                }
                V2.a_2 onSettingsClick = (V2.a_2) rememberedReset;
                composer.p(false);
                F.q_2.b(n, onSettingsClick, null, false, null, null, composer, 54, 508);
                composer.Q(-1906433788);
                Object rememberedSelector = composer.G();
                if (rememberedSelector == EMPTY) {
                    Object selector = new ItemSelector(13);
                    composer.a0(selector);
                    rememberedSelector = selector;
                }
                V2.c_2 isTrusted = (V2.c_2) rememberedSelector;
                Object rememberedSecondSelector = A.e_2.j(composer, false, -1906433219);
                if (rememberedSecondSelector == EMPTY) {
                    rememberedSecondSelector = new ItemSelector(14);
                    composer.a0(rememberedSecondSelector);
                }
                V2.c_2 isAll = (V2.c_2) rememberedSecondSelector;
                composer.p(false);
                M2.a_2 comparator = C1.C.i(isTrusted, isAll);
                // Rows follow the comparator built from selectors 13 and 14, not the stored order.
                // An empty list draws only the reset item.
                List<AreaModel> sortedOptions = (List<AreaModel>) K2.l_2.G0((List) options, comparator);
                for (int index = 0; index < sortedOptions.size(); index++) {
                    Q.a_2 label = Q.f_2.b(105367084, new ItemLabelContent(sortedOptions.get(index), 3), composer);
                    composer.Q(-1713863303);
                    boolean changed = composer.h(sortedOptions.get(index));
                    Object value = composer.G();
                    // Unlike the fixed actions above, a row's action is rebuilt when h() reports
                    // that its option changed. This keeps it from pointing at an earlier option.
                    if (changed || value == EMPTY) {
                        Object trustCheckAction = new TrustCheckAction(sortedOptions.get(index), expandedState, CDEState);
                        composer.a0(trustCheckAction);
                        value = trustCheckAction;
                    }
                    V2.a_2 toggleShare = (V2.a_2) value;
                    composer.p(false);
                    F.q_2.b(label, toggleShare, null, false, null, null, composer, 6, 508);
                }
                return unit;
        }
    }
}
