package app.items;

import F.h0_2;
import F.j0_2;
import F.j3_2;
import F.r3_2;
import F.s2_2;

import I.l0_2;

import browse.BrowseListContent;
import browse.BrowseMenuTexts;
import browse.BrowseState;
import model.ItemGroup;
import shared.StateLabel;
import shared.StatePairAction;

/**
 * Holds three kinds of menu or list content; kind is fixed by the constructor used, and the
 * meaning of each field depends on it.
 */
public final class DropdownMenuContent implements V2.f_2 {

    public final int kind;

    public final I.a0_2 selectionState;

    public final J2.e_2 onSelectA;

    public final Object contentB;

    public final Object contentA;

    public final Object contentC;

    public DropdownMenuContent(I.a0_2 selectionState, V2.c_2 contentA, V2.c_2 onSelectA, I.a0_2 contentB,
            I.a0_2 contentC) {
        // Kind 2: selectionState holds the BrowseState, and contentA and onSelectA are callbacks
        // passed to BrowseListContent.
        this.kind = 2;
        this.selectionState = selectionState;
        this.contentA = contentA;
        this.onSelectA = onSelectA;
        this.contentB = contentB;
        this.contentC = contentC;
    }

    public DropdownMenuContent(ItemsViewModel contentA, V2.a_2 onSelectA, I.a0_2 selectionState, I.a0_2 contentB,
            I.a0_2 contentC) {
        // Kind 0: contentB is the menu's expanded state, contentC the ItemsUiState holder, and
        // selectionState is used only by the fourth entry.
        this.kind = 0;
        this.contentA = contentA;
        this.onSelectA = onSelectA;
        this.selectionState = selectionState;
        this.contentB = contentB;
        this.contentC = contentC;
    }

    public DropdownMenuContent(ItemGroup contentA, V2.a_2 onSelectA, V2.a_2 contentB, V2.a_2 contentC,
            I.a0_2 selectionState) {
        // Kind 1: selectionState is the expanded state, and onSelectA, contentB and contentC are
        // the three entry actions.
        this.kind = 1;
        this.contentA = contentA;
        this.onSelectA = onSelectA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.selectionState = selectionState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    // When the 0x11 bits of the flags equal 16 and composer.x() is true, this pass
                    // draws nothing.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        Q.a_2 firstText = ItemsScreenTexts.firstMenuText;
                        composer.Q(322328477);
                        ItemsViewModel viewModel = (ItemsViewModel) this.contentA;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object firstAction = composer.G();
                        I.U_2 empty = I.l_2.a;
                        I.a0_2 expanded = (I.a0_2) this.contentB;
                        // Each action is rebuilt only when its input changed or the value read
                        // back is the empty marker; otherwise the earlier instance is reused.
                        if (viewModelChanged || firstAction == empty) {
                            firstAction = new MenuAction(viewModel, expanded, 0);
                            composer.a0(firstAction);
                        }
                        V2.a_2 onFirst = (V2.a_2) firstAction;
                        composer.p(false);
                        F.q_2.b(firstText, onFirst, null, false, null, null, composer, 6, 508);
                        I.a0_2 uiState = (I.a0_2) this.contentC;
                        // The second label is built from the UI state, so its text can change
                        // without this block running again.
                        Q.a_2 secondText = Q.f_2.b(-1572528291, new StateLabel(uiState, 2), composer);
                        composer.Q(322349955);
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object secondAction = composer.G();
                        if (viewModelChanged2 || secondAction == empty) {
                            secondAction = new MenuAction(viewModel, expanded, 1);
                            composer.a0(secondAction);
                        }
                        V2.a_2 onSecond = (V2.a_2) secondAction;
                        composer.p(false);
                        F.q_2.b(secondText, onSecond, null, false, null, null, composer, 6, 508);
                        // The third to sixth entries are shown only while editing; otherwise the
                        // menu holds just two entries.
                        if (((ItemsUiState) uiState.getValue()).editing) {
                            Q.a_2 thirdText = ItemsScreenTexts.thirdMenuText;
                            composer.Q(322357145);
                            V2.a_2 onAction = (V2.a_2) this.onSelectA;
                            boolean actionChanged = composer.f(onAction);
                            Object thirdAction = composer.G();
                            if (actionChanged || thirdAction == empty) {
                                thirdAction = new DismissAction(onAction, expanded, 0);
                                composer.a0(thirdAction);
                            }
                            V2.a_2 onThird = (V2.a_2) thirdAction;
                            composer.p(false);
                            F.q_2.b(thirdText, onThird, null, false, null, null, composer, 6, 508);
                            // The fourth entry is enabled only with two or more areas; with one
                            // area or none it is shown but disabled.
                            boolean enoughAreas = ((ItemsUiState) uiState.getValue()).areas.size() >= 2;
                            Q.a_2 fourthText = ItemsScreenTexts.fourthMenuText;
                            composer.Q(322365793);
                            I.a0_2 selection = this.selectionState;
                            boolean selectionChanged = composer.f(selection);
                            Object fourthAction = composer.G();
                            // This action is rebuilt only when selection changes, even though it
                            // also captures expanded.
                            if (selectionChanged || fourthAction == empty) {
                                fourthAction = new StatePairAction(expanded, selection, 2);
                                composer.a0(fourthAction);
                            }
                            V2.a_2 onFourth = (V2.a_2) fourthAction;
                            composer.p(false);
                            F.q_2.b(fourthText, onFourth, null, enoughAreas, null, null, composer, 6, 476);
                            Q.a_2 fifthText = ItemsScreenTexts.fifthMenuText;
                            composer.Q(322371808);
                            boolean viewModelChanged3 = composer.h(viewModel);
                            Object fifthAction = composer.G();
                            if (viewModelChanged3 || fifthAction == empty) {
                                fifthAction = new MenuAction(viewModel, expanded, 2);
                                composer.a0(fifthAction);
                            }
                            V2.a_2 onFifth = (V2.a_2) fifthAction;
                            composer.p(false);
                            F.q_2.b(fifthText, onFifth, null, false, null, null, composer, 6, 508);
                            Q.a_2 sixthText = ItemsScreenTexts.sixthMenuText;
                            composer.Q(322376898);
                            boolean viewModelChanged4 = composer.h(viewModel);
                            Object sixthAction = composer.G();
                            if (viewModelChanged4 || sixthAction == empty) {
                                // Id 3 goes to MenuAction's default branch, which launches
                                // SixthMenuTask.
                                sixthAction = new MenuAction(viewModel, expanded, 3);
                                composer.a0(sixthAction);
                            }
                            V2.a_2 onSixth = (V2.a_2) sixthAction;
                            composer.p(false);
                            F.q_2.b(sixthText, onSixth, null, false, null, null, composer, 6, 508);
                        }
                    }
                    return J2.F_2.a;
                }
            case 1:
                {
                    I.p_2 composer = (I.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else if (((ItemGroup) this.contentA).editable) {
                        Q.a_2 firstText = BrowseMenuTexts.firstMenuText;
                        composer.Q(1457923414);
                        V2.a_2 onFirst = (V2.a_2) this.onSelectA;
                        boolean firstChanged = composer.f(onFirst);
                        Object firstAction = composer.G();
                        I.U_2 empty = I.l_2.a;
                        // All three entries close the same expanded state before they run their
                        // own action.
                        I.a0_2 expanded = this.selectionState;
                        if (firstChanged || firstAction == empty) {
                            firstAction = new DismissAction(onFirst, expanded, 1);
                            composer.a0(firstAction);
                        }
                        V2.a_2 firstClick = (V2.a_2) firstAction;
                        composer.p(false);
                        F.q_2.b(firstText, firstClick, null, false, null, null, composer, 6, 508);
                        Q.a_2 secondText = BrowseMenuTexts.secondMenuText;
                        composer.Q(1457930455);
                        V2.a_2 onSecond = (V2.a_2) this.contentB;
                        boolean secondChanged = composer.f(onSecond);
                        Object secondAction = composer.G();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new DismissAction(onSecond, expanded, 2);
                            composer.a0(secondAction);
                        }
                        V2.a_2 secondClick = (V2.a_2) secondAction;
                        composer.p(false);
                        F.q_2.b(secondText, secondClick, null, false, null, null, composer, 6, 508);
                        Q.a_2 thirdText = BrowseMenuTexts.thirdMenuText;
                        composer.Q(1457937527);
                        V2.a_2 onThird = (V2.a_2) this.contentC;
                        boolean thirdChanged = composer.f(onThird);
                        Object thirdAction = composer.G();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new DismissAction(onThird, expanded, 3);
                            composer.a0(thirdAction);
                        }
                        V2.a_2 thirdClick = (V2.a_2) thirdAction;
                        composer.p(false);
                        F.q_2.b(thirdText, thirdClick, null, false, null, null, composer, 6, 508);
                    }
                    return J2.F_2.a;
                }
            default:
                {
                    r.X_2 padding = (r.X_2) o;
                    I.p_2 composer = (I.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    // Padding is checked for changes only when bits 1-2 of the flags are both
                    // clear; the pass is then skipped when the 0x13 bits equal 18 and composer.x()
                    // is true.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.x()) {
                        composer.L();
                    } else {
                        U.m_2 modifier = U.m_2.a;
                        U.p_2 paddedModifier = androidx.compose.foundation.layout.b_2
                                .f(androidx.compose.foundation.layout.c_2.c, padding);
                        q0.F_2 boxPolicy = r.n_2.e(U.b_2.d, false);
                        int compoundKey = composer.P;
                        l0_2 locals = composer.m();
                        U.p_2 boxModifier = U.a_2.c(composer, paddedModifier);
                        s0.i_2 nodeFactory = s0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        s0.h_2 setMeasurePolicy = s0.j_2.f;
                        I.d_2.P(composer, setMeasurePolicy, boxPolicy);
                        s0.h_2 setLocals = s0.j_2.e;
                        I.d_2.P(composer, setLocals, locals);
                        s0.h_2 setCompoundKey = s0.j_2.g;
                        // The compound key is written again only on the first branch or when it
                        // differs from the value read back.
                        if (composer.O || !W2.o_2.a(composer.G(), compoundKey)) {
                            A.e_2.u(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        s0.h_2 setModifier = s0.j_2.d;
                        I.d_2.P(composer, setModifier, boxModifier);
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        I.a0_2 state = this.selectionState;
                        boolean loading = ((BrowseState) state.getValue()).loading;
                        U.h_2 center = U.b_2.h;
                        // The four states are checked in this order; once any entries exist, the
                        // list is shown even while loading or when an error is set.
                        if (loading && ((BrowseState) state.getValue()).entries.isEmpty()) {
                            composer.Q(-1931513058);
                            s2_2.a(boxScope.a(modifier, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.p(false);
                        } else if (((BrowseState) state.getValue()).error != null
                                && ((BrowseState) state.getValue()).entries.isEmpty()) {
                            composer.Q(-1931343302);
                            U.p_2 errorModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, center),
                                    24);
                            U.f_2 horizontalCenter = U.b_2.q;
                            r.s_2 columnPolicy = r.q_2.a(r.j_2.c, horizontalCenter, composer, 48);
                            int columnKey = composer.P;
                            l0_2 columnLocals = composer.m();
                            U.p_2 columnModifier = U.a_2.c(composer, errorModifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            I.d_2.P(composer, setMeasurePolicy, columnPolicy);
                            I.d_2.P(composer, setLocals, columnLocals);
                            if (composer.O || !W2.o_2.a(composer.G(), columnKey)) {
                                A.e_2.u(columnKey, composer, columnKey, setCompoundKey);
                            }
                            I.d_2.P(composer, setModifier, columnModifier);
                            String error = ((BrowseState) state.getValue()).error;
                            W2.o_2.c(error);
                            r3_2.b(error, null, 0L, 0L, null, null, null, 0L, null, new M0.i_2(3), 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 130558);
                            composer.p(true);
                            composer.p(false);
                        } else if (((BrowseState) state.getValue()).entries.isEmpty()) {
                            composer.Q(-1930979114);
                            r3_2.b(D1.w_2.e0(2131492958, composer),
                                    androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, center), 24), 0L, 0L,
                                    null, null, null, 0L, null, new M0.i_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    130556);
                            composer.p(false);
                        } else {
                            // The list sits on a surface with corner radius 16, 680 passed as a
                            // width bound and padding of 16 and 8.
                            composer.Q(-1930655195);
                            float inset = 16;
                            w.d_2 shape = w.e_2.a(inset);
                            long surfaceColor = ((h0_2) composer.k(j0_2.a)).p;
                            j3_2.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2
                                    .n(boxScope.a(modifier, U.b_2.e).j(androidx.compose.foundation.layout.c_2.a), 0.0F,
                                            680, 1)
                                    .j(androidx.compose.foundation.layout.c_2.b), inset, 8), shape, surfaceColor, 0L,
                                    0.0F, 0.0F,
                                    Q.f_2.b(-1678326500, new BrowseListContent(state, (V2.c_2) this.contentA,
                                            (V2.c_2) this.onSelectA, (I.a0_2) this.contentB, (I.a0_2) this.contentC, 1),
                                            composer),
                                    composer, 12582912, 120);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return J2.F_2.a;
                }
        }
    }
}
