package sharing;

import app.items.DeferredValue;

import app.settings.ui.ItemAction;
import app.settings.ui.ResetStateAction;

import callbacks.ValueCallback;

import components.SharingComponents;

import C1.C;

import D1.w_2;

import F.A3_2;
import F.h0_2;
import F.j0_2;
import F.r3_2;
import F.s1_2;
import F.z3_2;

import I.U_2;
import I.a0_2;
import I.l0_2;
import I.p_2;

import J2.F_2;

import W2.o_2;

import java.util.Iterator;

import model.ListItemModel;

import r.L_2;
import r.X_2;
import r.q_2;
import r.s_2;

import t0.b0_2;

/**
 * Holds the view model, two state holders and a navigation target; g reads uiState again on every
 * run, and linkState only reaches the reset action.
 */
public final class SharingScreen implements V2.f_2 {
    public final SharingViewModel viewModel;
    public final a0_2 uiState;
    public final b0_2 onNavigate;
    public final a0_2 linkState;

    public SharingScreen(SharingViewModel viewModel, a0_2 uiState, b0_2 onNavigate, a0_2 linkState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onNavigate = onNavigate;
        this.linkState = linkState;
    }

    @Override
    public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
        X_2 padding = (X_2) paddingArg;
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        o_2.f(padding, "padding");
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.x()) {
            U.p_2 fillModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, padding);
            U.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(C.H(fillModifier, C.C(composer)), 16);
            L_2 arrangement = r.j_2.a;
            s_2 measurePolicy = q_2.a(new r.g_2(16), U.b_2.p, composer, 6);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            U.p_2 materializedModifier = U.a_2.c(composer, columnModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            I.d_2.P(composer, s0.j_2.f, measurePolicy);
            I.d_2.P(composer, s0.j_2.e, localMap);
            s0.h_2 keyHashSetter = s0.j_2.g;
            if (composer.O || !o_2.a(composer.G(), Integer.valueOf(keyHash))) {
                A.e_2.u(keyHash, composer, keyHash, keyHashSetter);
            }
            I.d_2.P(composer, s0.j_2.d, materializedModifier);
            a0_2 state = this.uiState;
            String error = ((SharingUiState) state.getValue()).error;
            // Each Q call is closed by p(false) on every path, including when error is null; keep
            // them paired when adding branches.
            composer.Q(1429449095);
            if (error != null) {
                r3_2.b(error, null, ((h0_2) composer.k(j0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            SharingComponents.sectionTitle(w_2.e0(2131493039, composer), composer, 0);
            composer.Q(1429455173);
            SharingViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object addShareRef = composer.G();
            // Every cached callback below is rebuilt when one of its listed inputs changed or its
            // slot still holds this marker; otherwise the stored object is reused.
            U_2 empty = I.l_2.a;
            if (viewModelChanged || addShareRef == empty) {
                // The descriptor must match addShare's signature: a String, an int and a boolean,
                // returning void.
                SharingFunctionReference reference = new SharingFunctionReference(3, 0, SharingViewModel.class, viewModel, "addShare", "addShare(Ljava/lang/String;IZ)V");
                composer.a0(reference);
                addShareRef = reference;
            }
            W2.l_2 addShare = (W2.l_2) addShareRef;
            composer.p(false);
            SharingComponents.addShareForm((V2.f_2) addShare, composer, 0);
            // An empty list shows one message instead of rows, and s1_2.e is not called.
            if (((SharingUiState) state.getValue()).people.isEmpty()) {
                composer.Q(1363501110);
                r3_2.b(w_2.e0(2131493042, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z3_2) composer.k(A3_2.a)).k, composer, 0, 0, 65534);
                composer.p(false);
            } else {
                composer.Q(1363635836);
                Iterator it = ((SharingUiState) state.getValue()).people.iterator();
                while (it.hasNext()) {
                    ListItemModel person = (ListItemModel) it.next();
                    composer.Q(1940137116);
                    // Keyed on both the view model and the person, so each row's callbacks stay
                    // bound to its own person.
                    boolean changeInputsChanged = composer.h(viewModel) | composer.f(person);
                    Object onChangeRef = composer.G();
                    if (changeInputsChanged || onChangeRef == empty) {
                        onChangeRef = new ValueCallback(viewModel, 3, person);
                        composer.a0(onChangeRef);
                    }
                    V2.c_2 onChange = (V2.c_2) onChangeRef;
                    composer.p(false);
                    composer.Q(1940139665);
                    boolean actionInputsChanged = composer.h(viewModel) | composer.f(person);
                    Object onActionRef = composer.G();
                    if (actionInputsChanged || onActionRef == empty) {
                        onActionRef = new ItemAction(viewModel, 5, person);
                        composer.a0(onActionRef);
                    }
                    V2.a_2 onAction = (V2.a_2) onActionRef;
                    composer.p(false);
                    SharingComponents.shareRow(person, onChange, onAction, composer, 0);
                    s1_2.e(null, 0.0f, 0L, composer, 0);
                }
                composer.p(false);
            }
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.i(U.m_2.a, 8));
            SharingComponents.sectionTitle(w_2.e0(2131493040, composer), composer, 0);
            ListItemModel link = ((SharingUiState) state.getValue()).link;
            composer.Q(1429479545);
            boolean linkViewModelChanged = composer.h(viewModel);
            Object linkActionRef = composer.G();
            if (linkViewModelChanged || linkActionRef == empty) {
                linkActionRef = new DeferredValue(2, viewModel);
                composer.a0(linkActionRef);
            }
            V2.a_2 linkAction = (V2.a_2) linkActionRef;
            composer.p(false);
            composer.Q(1429481891);
            // Captures the state holder rather than the current link, hence keyed on state.
            boolean linkChangeInputsChanged = composer.h(viewModel) | composer.f(state);
            Object linkChangeRef = composer.G();
            if (linkChangeInputsChanged || linkChangeRef == empty) {
                linkChangeRef = new ValueCallback(viewModel, 4, state);
                composer.a0(linkChangeRef);
            }
            V2.c_2 linkChange = (V2.c_2) linkChangeRef;
            composer.p(false);
            composer.Q(1429484335);
            b0_2 onNavigate = this.onNavigate;
            boolean navigateInputsChanged = composer.h(onNavigate) | composer.h(viewModel);
            Object navigateRef = composer.G();
            if (navigateInputsChanged || navigateRef == empty) {
                navigateRef = new ValueCallback(onNavigate, 5, viewModel);
                composer.a0(navigateRef);
            }
            V2.c_2 navigate = (V2.c_2) navigateRef;
            composer.p(false);
            composer.Q(1429487249);
            // Keyed only on state. linkState is captured when the action is built, and a different
            // linkState alone does not rebuild it.
            boolean stateChanged = composer.f(state);
            Object resetRef = composer.G();
            if (stateChanged || resetRef == empty) {
                resetRef = new ResetStateAction(state, this.linkState, 3);
                composer.a0(resetRef);
            }
            V2.a_2 reset = (V2.a_2) resetRef;
            composer.p(false);
            composer.Q(1429489411);
            boolean primaryInputsChanged = composer.h(viewModel) | composer.f(state);
            Object primaryActionRef = composer.G();
            if (primaryInputsChanged || primaryActionRef == empty) {
                // The two payload actions differ only in the last argument: 0 for primary, 1 for
                // secondary.
                primaryActionRef = new ItemCreatePayload(viewModel, state, 0);
                composer.a0(primaryActionRef);
            }
            V2.a_2 primaryAction = (V2.a_2) primaryActionRef;
            composer.p(false);
            composer.Q(1429491896);
            boolean secondaryInputsChanged = composer.h(viewModel) | composer.f(state);
            Object secondaryActionRef = composer.G();
            if (secondaryInputsChanged || secondaryActionRef == empty) {
                secondaryActionRef = new ItemCreatePayload(viewModel, state, 1);
                composer.a0(secondaryActionRef);
            }
            V2.a_2 secondaryAction = (V2.a_2) secondaryActionRef;
            composer.p(false);
            SharingComponents.linkSection(link, linkAction, linkChange, navigate, reset, primaryAction, secondaryAction, composer, 0);
            composer.p(true);
        } else {
            // U() and the closing p(true) both run only in the branch above; this path calls
            // neither.
            composer.L();
        }
        return F_2.a;
    }
}
