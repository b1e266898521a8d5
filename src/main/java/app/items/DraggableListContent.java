package app.items;

import F.h0_2;
import F.j0_2;
import F.r3_2;
import F.s2_2;

import I.l0_2;

import androidx.compose.foundation.layout.FillElement;

import components.ItemListComponents;

import java.util.List;
import java.util.Map;

/**
 * Fills the screen with a column: an add field when writing is allowed, then exactly one of a
 * progress indicator, an empty-list message or the reorderable list.
 */
public final class DraggableListContent implements V2.e_2 {
    public final DragState dragState;
    public final I.a0_2 uiState;
    public final s.w_2 listState;
    public final N3.P_2 reorderState;
    public final Map areasById;
    public final I.a0_2 rowsState;
    public final I.a0_2 draggedKey;
    public final I.a0_2 editedItem;

    public DraggableListContent(DragState dragState, I.a0_2 uiState, s.w_2 listState, N3.P_2 reorderState, Map areasById, I.a0_2 rowsState, I.a0_2 draggedKey, I.a0_2 editedItem) {
        this.dragState = dragState;
        this.uiState = uiState;
        this.listState = listState;
        this.reorderState = reorderState;
        this.areasById = areasById;
        this.rowsState = rowsState;
        this.draggedKey = draggedKey;
        this.editedItem = editedItem;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        // For example, changed = 2 may skip; 0 or 3 always runs the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            U.m_2 baseModifier = U.m_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            r.s_2 columnPolicy = r.q_2.a(r.j_2.c, U.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.m();
            U.p_2 columnModifier = U.a_2.c(composer, fillMaxSize);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.P(composer, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.P(composer, setLocals, columnLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !W2.o_2.a(composer.G(), columnKeyHash)) {
                A.e_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.P(composer, setModifier, columnModifier);
            composer.Q(-1653850065);
            I.a0_2 uiState = this.uiState;
            boolean canWrite = ((ItemsUiState) uiState.getValue()).canWrite;
            I.U_2 empty = I.l_2.a;
            DragState dragState = this.dragState;
            // The add field sits above all three states below, so it stays visible even while
            // loading.
            if (canWrite) {
                composer.Q(-1653848226);
                boolean dragStateChanged = composer.h(dragState);
                Object addCallback = composer.G();
                if (dragStateChanged || addCallback == empty) {
                    addCallback = new ModelCallback(1, dragState);
                    composer.a0(addCallback);
                }
                V2.c_2 onAdd = (V2.c_2) addCallback;
                composer.p(false);
                ItemListComponents.AddItemField(onAdd, composer, 0);
                ItemListComponents.ListDivider(0, composer);
            }
            composer.p(false);
            boolean loading = ((ItemsUiState) uiState.getValue()).loading;
            U.h_2 center = U.b_2.h;
            // The indicator needs both loading and an empty item list. A load that starts while
            // items exist keeps showing the list.
            if (loading && ((ItemsUiState) uiState.getValue()).items.isEmpty()) {
                // Progress indicator while the first load is running
                composer.Q(-1653841623);
                // Each of the three boxes repeats the column's node setup in the same order:
                // measure policy, locals, key hash, modifier.
                q0.F_2 boxPolicy = r.n_2.e(center, false);
                int boxKeyHash = composer.P;
                l0_2 boxLocals = composer.m();
                U.p_2 boxModifier = U.a_2.c(composer, fillMaxSize);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                I.d_2.P(composer, setMeasurePolicy, boxPolicy);
                I.d_2.P(composer, setLocals, boxLocals);
                if (composer.O || !W2.o_2.a(composer.G(), boxKeyHash)) {
                    A.e_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                I.d_2.P(composer, setModifier, boxModifier);
                s2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.p(true);
                composer.p(false);
            } else if (((ItemsUiState) uiState.getValue()).items.isEmpty()) {
                // Empty list message
                composer.Q(-1653834337);
                q0.F_2 boxPolicy = r.n_2.e(center, false);
                int boxKeyHash = composer.P;
                l0_2 boxLocals = composer.m();
                U.p_2 boxModifier = U.a_2.c(composer, fillMaxSize);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                I.d_2.P(composer, setMeasurePolicy, boxPolicy);
                I.d_2.P(composer, setLocals, boxLocals);
                if (composer.O || !W2.o_2.a(composer.G(), boxKeyHash)) {
                    A.e_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                I.d_2.P(composer, setModifier, boxModifier);
                int messageId;
                // Writers and read-only users see different empty-list messages.
                if (((ItemsUiState) uiState.getValue()).canWrite) {
                    composer.Q(322410913);
                    messageId = 2131492945;
                } else {
                    composer.Q(322412545);
                    messageId = 2131492944;
                }
                String message = D1.w_2.e0(messageId, composer);
                composer.p(false);
                long textColor = ((h0_2) composer.k(j0_2.a)).s;
                r3_2.b(message, androidx.compose.foundation.layout.b_2.g(baseModifier, 24), textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-1653816445);
                // The list box aligns with U.b_2.d, not the centre alignment the other two states
                // use.
                q0.F_2 boxPolicy = r.n_2.e(U.b_2.d, false);
                int boxKeyHash = composer.P;
                l0_2 boxLocals = composer.m();
                U.p_2 boxModifier = U.a_2.c(composer, fillMaxSize);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                I.d_2.P(composer, setMeasurePolicy, boxPolicy);
                I.d_2.P(composer, setLocals, boxLocals);
                if (composer.O || !W2.o_2.a(composer.G(), boxKeyHash)) {
                    A.e_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                I.d_2.P(composer, setModifier, boxModifier);
                composer.Q(322428048);
                N3.P_2 reorderState = this.reorderState;
                // rowsState, draggedKey and editedItem are not among the compared inputs. A change
                // in only those keeps the previous builder.
                boolean inputsChanged = composer.f(reorderState) | composer.f(uiState) | composer.h(dragState);
                Map areasById = this.areasById;
                boolean contentChanged = inputsChanged | composer.h(areasById);
                Object listContent = composer.G();
                I.a0_2 rowsState = this.rowsState;
                if (contentChanged || listContent == empty) {
                    ListContentBuilder builder = new ListContentBuilder(rowsState, reorderState, dragState, uiState, draggedKey, areasById, editedItem);
                    composer.a0(builder);
                    listContent = builder;
                }
                V2.c_2 content = (V2.c_2) listContent;
                composer.p(false);
                s.w_2 listState = this.listState;
                // The same listState is handed to ListScrollEffect below, so both work on one list
                // state.
                k0.c_2.e(6, 252, composer, null, fillMaxSize, content, null, null, null, listState, false);
                // Receives the rows value read during this composition.
                ItemListComponents.ListScrollEffect((List) rowsState.getValue(), listState, composer, 0);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        }
        return J2.F_2.a;
    }
}
