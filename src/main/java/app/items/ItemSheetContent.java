package app.items;

import F.A3_2;
import F.h0_2;
import F.j0_2;
import F.r3_2;
import F.s1_2;
import F.z3_2;

import I.W0_2;
import I.l0_2;

import androidx.compose.foundation.layout.FillElement;

import app.text.layout.HashCombiner;
import common.BoundAction;
import model.ListItemModel;
import sharing.ShareCardIcons;
import text.StringConcat;

/**
 * Composable content in two variants: 0 is the body of a modal bottom sheet,
 * 1 is the body of a share card.
 */
public final class ItemSheetContent implements V2.f_2
{
  /**
   * Selects which constructor filled the fields, so the field names below only fit their meaning
   * in variant 1.
   */
  public final int variant;

  public final Object subject;
  public final Object onRemove;

  public final Object onCheck;

  public final V2.c_2 onOpen;
  public final Object onUncheck;
  public final Object callback;

  /**
   * Variant 0: subject is the sheet state and the two strings are keys for the remembered result
   * handler, not callbacks.
   */
  public ItemSheetContent(s.w_2 state, N3.P_2 onRemove, String onCheck, V2.c_2 onOpen, String onUncheck, I.a0_2 callback)
  {
    this.variant = 0;
    this.subject = state;
    this.onRemove = onRemove;
    this.onCheck = onCheck;
    this.onOpen = onOpen;
    this.onUncheck = onUncheck;
    this.callback = callback;
  }

  /**
   * Variant 1: callback is not called directly. It is bound to the item's share token when the
   * link button is built.
   */
  public ItemSheetContent(ListItemModel item, V2.a_2 onRemove, V2.c_2 onOpen, V2.a_2 onCheck, V2.a_2 onUncheck, V2.c_2 onImageClick)
  {
    this.variant = 1;
    this.subject = item;
    this.onRemove = onRemove;
    this.onOpen = onOpen;
    this.onCheck = onCheck;
    this.onUncheck = onUncheck;
    this.callback = onImageClick;
  }

  @Override
  public final Object g(Object receiver, Object composerArg, Object changed)
  {
    J2.F_2 unit = J2.F_2.a;
    Object onRemove = this.onRemove;
    Object onUncheck = this.onUncheck;
    Object onCheck = this.onCheck;
    I.U_2 empty = I.l_2.a;
    Object callback = this.callback;
    Object subject = this.subject;
    U.m_2 modifier = U.m_2.a;
    switch (this.variant) {
      case 0:
        {
          I.p_2 composer = (I.p_2) composerArg;
          int flags = ((Number) changed).intValue();
          // When no input has changed and the composer allows skipping, composer.L() skips the
          // whole body.
          if ((flags & 0x11) == 16 && composer.x()) {
            composer.L();
          } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            U.p_2 padded = androidx.compose.foundation.layout.b_2.i(U.a_2.a(fillWidth, new r.J_2(3, 4)), 20, 0.0F, 2);
            float spacing = 12;
            U.p_2 sheetModifier = androidx.compose.foundation.layout.b_2.j(padded, 0.0F, 0.0F, 0.0F, spacing, 7);
            r.s_2 columnPolicy = r.q_2.a(r.j_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            l0_2 locals = composer.m();
            U.p_2 materialized = U.a_2.c(composer, sheetModifier);
            s0.i_2 constructor = s0.j_2.b;
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused and its properties are reapplied below.
            composer.U();
            if (composer.O) {
              composer.l(constructor);
            } else {
              composer.d0();
            }
            I.d_2.P(composer, s0.j_2.f, columnPolicy);
            I.d_2.P(composer, s0.j_2.e, locals);
            s0.h_2 setKeyHash = s0.j_2.g;
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current one.
            if (composer.O || !W2.o_2.a(composer.G(), keyHash)) {
              HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.P(composer, s0.j_2.d, materialized);
            String title = D1.w_2.e0(2131493036, composer);
            W0_2 typographyLocal = A3_2.a;
            B0.K_2 titleStyle = ((z3_2) composer.k(typographyLocal)).g;
            r3_2.b(title, null, 0L, 0L, null, G0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                196608, 0, 65502);
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, 4));
            String subtitle = D1.w_2.e0(2131493035, composer);
            B0.K_2 bodyStyle = ((z3_2) composer.k(typographyLocal)).k;
            r3_2.b(subtitle, null, ((h0_2) composer.k(j0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, bodyStyle, composer, 0, 0, 65530);
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacing));
            U.p_2 contentModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 0.0F, 420, 1);
            // Group for the remembered handler. It must be closed by composer.p(false) before the
            // content call.
            composer.Q(1420220745);
            N3.P_2 scope = (N3.P_2) onRemove;
            boolean changedScope = composer.f(scope);
            String checkText = (String) onCheck;
            boolean changedCheck = changedScope | composer.f(checkText);
            V2.c_2 onOpen = this.onOpen;
            boolean changedOpen = changedCheck | composer.f(onOpen);
            String uncheckText = (String) onUncheck;
            boolean invalid = changedOpen | composer.f(uncheckText);
            Object remembered = composer.G();
            // The handler is rebuilt when scope, either string or onOpen changes, or when nothing
            // is stored yet. A change to callback alone keeps the old handler.
            if (invalid || remembered == empty) {
              remembered = new SheetResultHandler((I.a0_2) callback, scope, checkText, onOpen, uncheckText);
              composer.a0(remembered);
            }
            V2.c_2 resultHandler = (V2.c_2) remembered;
            composer.p(false);
            k0.c_2.e(6, 252, composer, null, contentModifier, resultHandler, null, null, null, (s.w_2) subject, false);
            // Closes the column node opened by composer.U(). Every U/Q must be matched or the
            // composition slot table goes out of step.
            composer.p(true);
          }
          return unit;
        }
      default:
        {
          I.p_2 composer = (I.p_2) composerArg;
          int flags = ((Number) changed).intValue();
          // Same skip rule as variant 0.
          if ((flags & 0x11) == 16 && composer.x()) {
            composer.L();
          } else {
            U.p_2 padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a,
                12);
            r.L_2 topArrangement = r.j_2.a;
            float gap = 8;
            r.s_2 columnPolicy = r.q_2.a(new r.g_2(gap), U.b_2.p, composer, 6);
            int keyHash = composer.P;
            l0_2 locals = composer.m();
            U.p_2 materialized = U.a_2.c(composer, padded);
            // This constructor is reused for the row and the buttons row below.
            s0.i_2 constructor = s0.j_2.b;
            composer.U();
            if (composer.O) {
              composer.l(constructor);
            } else {
              composer.d0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.P(composer, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.P(composer, setLocals, locals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !W2.o_2.a(composer.G(), keyHash)) {
              HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.P(composer, setModifier, materialized);
            ListItemModel item = (ListItemModel) subject;
            String token = item.shareToken;
            String shareLabel;
            // With a token, the label is "…/s/" + S0(token, 10) + "…". Without one, it falls back
            // to a string resource.
            if (token != null) {
              shareLabel = StringConcat.concat("\u2026/s/", c3.i_2.S0(token, 10), "\u2026");
            } else {
              shareLabel = null;
            }
            composer.Q(-1563925658);
            String label = shareLabel == null ? D1.w_2.e0(2131492953, composer) : shareLabel;
            composer.p(false);
            r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((z3_2) composer.k(A3_2.a)).k, composer, 0, 0, 65534);
            U.g_2 centerVertically = U.b_2.n;
            r.d0_2 rowPolicy = r.c0_2.b(r.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            l0_2 rowLocals = composer.m();
            U.p_2 rowModifier = U.a_2.c(composer, modifier);
            composer.U();
            if (composer.O) {
              composer.l(constructor);
            } else {
              composer.d0();
            }
            I.d_2.P(composer, setMeasurePolicy, rowPolicy);
            I.d_2.P(composer, setLocals, rowLocals);
            if (composer.O || !W2.o_2.a(composer.G(), rowKeyHash)) {
              HashCombiner.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.P(composer, setModifier, rowModifier);
            r3_2.b(D1.w_2.e0(2131492946, composer), r.e0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131068);
            // Checked when accessLevel is 1 or more. onOpen is handed over as the change handler.
            androidx.compose.material3.a_2.a(item.accessLevel >= 1, this.onOpen, null, false, null, composer, 0);
            // Closes the label row so the buttons row becomes a sibling inside the column.
            composer.p(true);
            r.d0_2 buttonsPolicy = r.c0_2.b(new r.g_2(gap), U.b_2.m, composer, 6);
            int buttonsKeyHash = composer.P;
            l0_2 buttonsLocals = composer.m();
            U.p_2 buttonsModifier = U.a_2.c(composer, modifier);
            composer.U();
            if (composer.O) {
              composer.l(constructor);
            } else {
              composer.d0();
            }
            I.d_2.P(composer, setMeasurePolicy, buttonsPolicy);
            I.d_2.P(composer, setLocals, buttonsLocals);
            if (composer.O || !W2.o_2.a(composer.G(), buttonsKeyHash)) {
              HashCombiner.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            I.d_2.P(composer, setModifier, buttonsModifier);
            // This group wraps the optional link button and is closed at the p(false) after it,
            // whether or not a token exists.
            composer.Q(-700228135);
            String currentToken = item.shareToken;
            if (currentToken != null) {
              composer.Q(678909444);
              V2.c_2 onShare = (V2.c_2) callback;
              // The bound share action is rebuilt only when the callback or the token changes.
              boolean invalid = composer.f(onShare) | composer.f(currentToken);
              Object remembered = composer.G();
              if (invalid || remembered == empty) {
                remembered = new BoundAction(4, onShare, currentToken);
                composer.a0(remembered);
              }
              V2.a_2 shareAction = (V2.a_2) remembered;
              composer.p(false);
              s1_2.j(shareAction, null, false, null, null, null, ShareCardIcons.linkIcon, composer, 805306368, 510);
            }
            composer.p(false);
            // Exactly one of the two toggle buttons is shown: onCheck while enabled, onUncheck
            // otherwise. Each has its own group key.
            if (item.enabled) {
              composer.Q(-232095831);
              Q.a_2 activeIcon = ShareCardIcons.activeIcon;
              s1_2.j((V2.a_2) onCheck, null, false, null, null, null, activeIcon, composer, 805306368, 510);
              composer.p(false);
            } else {
              composer.Q(-231958191);
              Q.a_2 inactiveIcon = ShareCardIcons.inactiveIcon;
              s1_2.j((V2.a_2) onUncheck, null, false, null, null, null, inactiveIcon, composer, 805306368, 510);
              composer.p(false);
            }
            // Closes the buttons row. The remove button is then placed in the outer column, below
            // the row.
            composer.p(true);
            Q.a_2 removeIcon = ShareCardIcons.removeIcon;
            s1_2.j((V2.a_2) onRemove, null, false, null, null, null, removeIcon, composer, 805306368, 510);
            composer.p(true);
          }
          return unit;
        }
    }
  }
}
