package app.items;

import F.l2_2;
import F.s1_2;

import I.l0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.settings.ui.DropdownMenuContent;
import app.settings.ui.StateSetterAction;
import forms.ValueStateSetter;

import app.text.layout.HashCombiner;

import labels.TextContent;

/**
 * Lays out the name input, the quantity input, and a row holding the unit selector and its
 * dropdown. All state holders belong to the caller.
 */
public final class IngredientFieldsComposable implements V2.e_2 {
    public final I.a0_2 nameState;
    public final I.a0_2 quantityState;
    public final I.a0_2 unitState;
    public final String title;
    public final List items;
    public final I.a0_2 checkedState;

    public IngredientFieldsComposable(I.a0_2 nameState, I.a0_2 quantityState, I.a0_2 unitState, String title, List items, I.a0_2 checkedState) {
        this.nameState = nameState;
        this.quantityState = quantityState;
        this.unitState = unitState;
        this.title = title;
        this.items = items;
        this.checkedState = checkedState;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        I.p_2 composer = (I.p_2) composerObject;
        // When the low two bits of changed equal 2 and composer.x() holds, nothing changed, so the
        // previous content is kept via composer.L().
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            U.m_2 companion = U.m_2.a;
            r.s_2 measurePolicy = r.q_2.a(r.j_2.c, U.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            l0_2 localMap = composer.m();
            U.p_2 materialized = U.a_2.c(composer, companion);
            s0.k_2.c.getClass();
            s0.i_2 constructor = s0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.P(composer, setMeasurePolicy, measurePolicy);
            s0.h_2 setLocalMap = s0.j_2.e;
            I.d_2.P(composer, setLocalMap, localMap);
            s0.h_2 setCompositeKey = s0.j_2.g;
            if (composer.O || !W2.o_2.a(composer.G(), compositeKeyHash)) {
                HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.P(composer, setModifier, materialized);

            I.a0_2 nameHolder = this.nameState;
            String nameValue = (String) nameHolder.getValue();
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            composer.Q(-590422237);
            // The setter is created once and stored in the composer slot. Later passes read it
            // back from G(), so the field keeps the same instance. Each Q call must stay paired
            // with its p(false).
            Object onNameChange = composer.G();
            I.U_2 emptyMarker = I.l_2.a;
            if (onNameChange == emptyMarker) {
                onNameChange = new ValueStateSetter(nameHolder, 4);
                composer.a0(onNameChange);
            }
            V2.c_2 onNameChangeFn = (V2.c_2) onNameChange;
            composer.p(false);
            l2_2.a(nameValue, onNameChangeFn, fillModifier, false, null, ComposableSingletons.nameLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            // The same 8 spacing separates the name field, the quantity field and the unit row.
            float spacing = 8;
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, spacing));
            I.a0_2 quantityHolder = this.quantityState;
            String quantityValue = (String) quantityHolder.getValue();
            composer.Q(-590409977);
            Object onQuantityChange = composer.G();
            if (onQuantityChange == emptyMarker) {
                onQuantityChange = new ValueStateSetter(quantityHolder, 5);
                composer.a0(onQuantityChange);
            }
            V2.c_2 onQuantityChangeFn = (V2.c_2) onQuantityChange;
            composer.p(false);
            l2_2.a(quantityValue, onQuantityChangeFn, fillModifier, false, null, ComposableSingletons.quantityLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, spacing));
            q0.F_2 rowMeasurePolicy = r.n_2.e(U.b_2.d, false);
            int rowCompositeHash = composer.P;
            l0_2 rowLocalMap = composer.m();
            U.p_2 rowModifierMaterialized = U.a_2.c(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            I.d_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
            I.d_2.P(composer, setLocalMap, rowLocalMap);
            if (composer.O || !W2.o_2.a(composer.G(), rowCompositeHash)) {
                HashCombiner.updateCompositeKeyHash(rowCompositeHash, composer, rowCompositeHash, setCompositeKey);
            }
            I.d_2.P(composer, setModifier, rowModifierMaterialized);

            String title = this.title;
            composer.Q(-1291003960);
            Object onUnitSelectClick = composer.G();
            I.a0_2 unitHolder = unitState;
            if (onUnitSelectClick == emptyMarker) {
                // unitHolder is read below as a Boolean for expanded. So unitState holds the
                // menu's open flag, set by codes 11 and 12, not a unit text.
                onUnitSelectClick = new StateSetterAction(unitHolder, 11);
                composer.a0(onUnitSelectClick);
            }
            composer.p(false);
            List items = this.items;
            s1_2.j((V2.a_2) onUnitSelectClick, null, false, null, null, null, Q.f_2.b(-705239019, new TextContent(title, 2), composer), composer, 805306374, 510);

            boolean expanded = (Boolean) unitHolder.getValue();
            composer.Q(-1290998999);
            Object onDismissClick = composer.G();
            if (onDismissClick == emptyMarker) {
                onDismissClick = new StateSetterAction(unitHolder, 12);
                composer.a0(onDismissClick);
            }
            composer.p(false);
            List currentItems = items;
            F.q_2.a(expanded, (V2.a_2) onDismissClick, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    Q.f_2.b(1296771757, new DropdownMenuContent(currentItems, checkedState, unitHolder), composer), composer, 48);
            // These two p(true) calls close the row and then the column opened above. Their count
            // and order must match those openings.
            composer.p(true);
            composer.p(true);
        }
        return J2.F_2.a;
    }
}
