package app.items;

import F.A3_2;
import F.h0_2;
import F.k1_2;
import F.r3_2;
import F.z3_2;

import I.l0_2;

import composables.ThemeSingletons;

import dev.otherworld.shoppinglist.MainActivity;

import app.text.layout.HashCombiner;

import model.ListSummary;

import server.ServerTheme;

import settings.SettingsState;

import sharing.SharingViewModel;

import theme.AppTheme;

/**
 * kind picks which content is drawn. The payload must be the type that branch casts it to.
 */
public final class ScreenComposable implements V2.e_2 {
    public final int kind;
    public final Object payload;

    public ScreenComposable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * This constructor always gives kind 4. The ThemeSingletons.content read here is not stored.
     */
    public ScreenComposable(h0_2 colorScheme) {
        kind = 4;
        Q.a_2 content = ThemeSingletons.content;
        this.payload = colorScheme;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        J2.F_2 unit = J2.F_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ((Q.a_2) payload).h(composer, (Integer) 6);
                }
                return unit;
            }
            case 1: {
                I.p_2 composer = (I.p_2) composerObject;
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
                    I.d_2.P(composer, s0.j_2.f, measurePolicy);
                    I.d_2.P(composer, s0.j_2.e, localMap);
                    s0.h_2 setCompositeKey = s0.j_2.g;
                    if (composer.O || !W2.o_2.a(composer.G(), compositeKeyHash)) {
                        HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                    }
                    I.d_2.P(composer, s0.j_2.d, materialized);
                    r3_2.b(D1.w_2.e0(2131492938, composer), null, 0L, 0L, null, G0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    // The subtitle is drawn only when it is non-empty. This Q group, closed by
                    // p(false), wraps that conditional and must stay balanced.
                    composer.Q(-1844174423);
                    SettingsState state = (SettingsState) payload;
                    if (state.subtitle.length() > 0) {
                        B0.K_2 textStyle = ((z3_2) composer.k(A3_2.a)).o;
                        r3_2.b(state.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The sharing title is inserted as the format argument of the string resource.
                    r3_2.b(D1.w_2.f0(2131493043, new Object[]{((SharingViewModel) payload).title}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                }
                return unit;
            }
            case 3: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The tag is shown with a leading "#".
                    r3_2.b("#" + ((ListSummary) payload).tag, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    z3_2 typography = new z3_2();
                    Q.a_2 content = ThemeSingletons.content;
                    // A new z3_2 typography is built on every composition and passed along with
                    // the captured color scheme.
                    k1_2.a((h0_2) payload, null, typography, composer, 384);
                }
                return unit;
            }
            default: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ServerTheme serverTheme = ((MainActivity) payload).serverTheme;
                    // A null serverTheme never reaches the color parsing, because this branch ends
                    // in a throw.
                    if (serverTheme == null) {
                        W2.o_2.j("serverTheme");
                        throw null;
                    }
                    b0.v_2 parsedColor = Y2.a_2.j0((String) Y2.a_2.T(serverTheme.primaryColor, composer).getValue());
                    // When the primary color string does not parse, AppTheme.defaultColor is used
                    // instead.
                    long value = parsedColor != null ? parsedColor.a : AppTheme.defaultColor;
                    Q.a_2 content = ThemeSingletons.content;
                    AppTheme.render(value, composer, 48);
                }
                return unit;
            }
        }
    }
}
