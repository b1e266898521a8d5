package app.settings.ui;

import F.A2_2;
import F.s1_2;

import I.U_2;
import I.a0_2;
import I.r0_2;

import app.dispatch.LambdaDispatch;
import app.model.AreaModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

public abstract class ScreenContent {

public static final void ContentSection(final String title, final AreaModel area, final V2.f_2 onSubmit, final V2.a_2 onDelete, final V2.a_2 onDismiss, I.p_2 composer, final int changedMask) {
	int changed = changedMask;
	composer.S(1873533853);
	// Each argument takes two bits: title 4/2, area 32/16, onSubmit 256/128, onDelete 2048/1024.
	// When the caller has already set bits 48 or 3072, area or onDelete is not rechecked.
	int dirty = ((composer.f(title)) ? 4 : 2) | changed;
	int dirtyArea = ((changed & 48) == 0 ? dirty | ((composer.h(area)) ? 32 : 16) : dirty);
	int dirtySubmit = dirtyArea | ((composer.h(onSubmit)) ? 256 : 128);
	int dirtyDelete;
	if ((changed & 3072) == 0) {
		dirtyDelete = dirtySubmit | ((composer.h(onDelete)) ? 2048 : 1024);
	} else {
		dirtyDelete = dirtySubmit;
	}
	// 9363 = 1+2+16+128+1024+8192. Skipping needs the low codes 2, 16, 128 and 1024, plus bit 8192
	// of changedMask set and bit 1 clear.
	if ((dirtyDelete & 9363) == 9362 && composer.x()) {
		composer.L();
	} else {
		composer.Q(-1773798240);
		Object obj = composer.G();
		U_2 emptyMarker = I.l_2.a;
		U_2 policy = U_2.i;
		// The fields are seeded from area only when no value is stored yet. A later change to area
		// does not reset text already kept.
		if (obj == emptyMarker) {
			String exchangeName;
			if (area != null) {
				exchangeName = area.name;
			} else {
				exchangeName = null;
			}
			// A missing name starts the field as an empty string. The color is kept as null.
			if (exchangeName == null) {
				exchangeName = "";
			}
			obj = I.d_2.I(exchangeName, policy);
			composer.a0(obj);
		}
		a0_2 fiatName = (a0_2)obj;
		composer.p(false);
		composer.Q(-1773796009);
		obj = composer.G();
		if (obj == emptyMarker) {
			final String result;
			if (area != null) {
				result = area.color;
			} else {
				result = null;
			}
			obj = I.d_2.I(result, policy);
			composer.a0(obj);
		}
		final a0_2 status = (a0_2)obj;
		composer.p(false);
		composer.Q(-1773793928);
		obj = composer.G();
		if (obj == emptyMarker) {
			String desc = null;
			if (area != null) {
				List string = area.tags;
				if (string != null) {
					// Tags are joined with ", ", so ["a", "b"] becomes "a, b". Null tags give "".
					desc = K2.l_2.z0(string, ", ", null, null, null, 62);
				}
			}
			obj = I.d_2.I(desc != null ? desc : "", policy);
			composer.a0(obj);
		}
		a0_2 amount = (a0_2)obj;
		composer.p(false);
		s1_2.a(onDismiss,
				Q.f_2.b(-1782094763, new SlotContent(onSubmit, amount, fiatName, status, 0), composer), null, Q.f_2.b(1726874643, new DialogDismissButton(onDelete, onDismiss, 0), composer), Q.f_2.b(940876753, new DialogTitle(title, 0), composer),
				Q.f_2.b(547877808, new DialogBody(fiatName, status, amount), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
	}
	r0_2 scope = composer.r();
	if (scope != null) {
		// The same arguments are stored, including the original changedMask, so the section can be
		// run again later.
		scope.d = new ContentSectionUpdate(title, area, onSubmit, onDelete, onDismiss, changed);
	}
}

public static final void BackScreen(final V2.a_2 onBack, ScreenViewModel ScreenData, I.p_2 composer, final int changed) {
	int changed2 = changed;
	W2.o_2.f(onBack, "onBack");
	composer.S(-1312527344);
	// Bit 16 is always set for ScreenData. Skipping therefore depends only on onBack coding 2 and
	// bit 1 of changed being clear.
	int i = changed2 | ((composer.h(onBack)) ? 4 : 2) | 16;
	if (((i & 19) == 18) && composer.x()) {
		composer.L();
	} else {
		composer.N();
		if (((changed2 & 1) == 0) || composer.w()) {
			composer.R(1890788296);
			ViewModelStoreOwner o = m1.b_2.a(composer);
			// A view model cannot be obtained without an owner, so this fails fast.
			if (o == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			i2.f_2 factory = k0.c_2.C(o, composer);
			composer.R(1729797275);
			// Owners that do not supply their own extras fall back to l1.a_2.b.
			Y1.d_2 result = (o instanceof androidx.lifecycle.j_2) ? ((androidx.lifecycle.j_2)o).a() : l1.a_2.b;
			ViewModel x = D1.w_2.h0(ScreenViewModel.class, o, factory, result, composer);
			composer.p(false);
			composer.p(false);
			ScreenData = (ScreenViewModel) x;
		} else {
			composer.L();
		}
		composer.q();
		a0_2 amountState = Y2.a_2.T(ScreenData.itemsState, composer);
		a0_2 byState = Y2.a_2.T(ScreenData.selectionState, composer);
		composer.Q(497206370);
		Object obj = composer.G();
		U_2 emptyMarker = I.l_2.a;
		U_2 policy = U_2.i;
		if (obj == emptyMarker) {
			obj = I.d_2.I(Boolean.FALSE, policy);
			composer.a0(obj);
		}
		a0_2 delete = (a0_2)obj;
		composer.p(false);
		composer.Q(497208194);
		obj = composer.G();
		if (obj == emptyMarker) {
			obj = I.d_2.I(Boolean.FALSE, policy);
			composer.a0(obj);
		}
		a0_2 dismiss = (a0_2)obj;
		composer.p(false);
		composer.Q(497210033);
		obj = composer.G();
		if (obj == emptyMarker) {
			obj = I.d_2.I(null, policy);
			composer.a0(obj);
		}
		a0_2 state = (a0_2)obj;
		composer.p(false);
		composer.Q(497212258);
		obj = composer.G();
		if (obj == emptyMarker) {
			obj = I.d_2.I(Boolean.FALSE, policy);
			composer.a0(obj);
		}
		a0_2 onDismiss = (a0_2)obj;
		composer.p(false);
		long color = b0.v_2.g;
		A2_2.a(null, Q.f_2.b(-1218368308, new SlotContent(onBack, delete, byState, onDismiss, 2), composer), null, null,
				Q.f_2.b(1545030889, new ShowDialogButton(dismiss, 0), composer), 0, color, 0L, null,
				Q.f_2.b(148044577, new AreaListContent(amountState, state, 0), composer), composer, 806903856, 429);
		composer.Q(497297316);
		// The add dialog has no area and no delete action. 27696 = 24576+3072+48 presets the area
		// and onDelete bits so they are not checked.
		if ((Boolean) dismiss.getValue()) {

			String title = D1.w_2.e0(2131492918, composer);
			composer.Q(497302151);
			boolean byChanged = composer.h(ScreenData);
			obj = composer.G();
			// The action is rebuilt when ScreenData changes, so it never holds an old view model.
			if (byChanged | (obj == emptyMarker)) {
				obj = new AddAreaAction(ScreenData, dismiss);
				composer.a0(obj);
			}
			V2.f_2 onSubmitSearch = (V2.f_2)obj;
			composer.p(false);
			composer.Q(497308118);
			obj = composer.G();
			if (obj == emptyMarker) {
				obj = new CloseDialogAction(dismiss, 0);
				composer.a0(obj);
			}
			V2.a_2 onClose = (V2.a_2)obj;
			composer.p(false);
			ContentSection(title, null, onSubmitSearch, null, onClose, composer, 27696);
		}
		composer.p(false);
		AreaModel exc = (AreaModel) state.getValue();
		composer.Q(497310328);
		// The edit dialog stays open while state holds an area. Its actions are rebuilt when the
		// view model or the area changes.
		if (exc != null) {
			String verificationRequiredTxt = D1.w_2.e0(2131492915, composer);
			composer.Q(2096443086);
			boolean byChanged2 = composer.h(ScreenData) | composer.h(exc);
			obj = composer.G();
			if (byChanged2 | (obj == emptyMarker)) {
				obj = new UpdateAreaAction(ScreenData, exc, state, 0);
				composer.a0(obj);
			}
			V2.f_2 onSubmitByDecision = (V2.f_2)obj;
			composer.p(false);
			composer.Q(2096448371);
			boolean byChanged3 = composer.h(ScreenData) | composer.h(exc);
			obj = composer.G();
			if (byChanged3 | (obj == emptyMarker)) {
				obj = new DeleteAreaAction(ScreenData, exc, state, 0);
				composer.a0(obj);
			}
			V2.a_2 onReturn = (V2.a_2)obj;
			composer.p(false);
			composer.Q(2096450836);
			obj = composer.G();
			if (obj == emptyMarker) {
				obj = new CloseDialogAction(state, 1);
				composer.a0(obj);
			}
			V2.a_2 onSetReadNoOp = (V2.a_2)obj;
			composer.p(false);
			ContentSection(verificationRequiredTxt, exc, onSubmitByDecision, onReturn, onSetReadNoOp, composer, 24576);
		}
		composer.p(false);
		if ((Boolean) onDismiss.getValue()) {
			composer.Q(497326324);
			obj = composer.G();
			if (obj == emptyMarker) {
				obj = new CloseDialogAction(onDismiss, 2);
				composer.a0(obj);
			}
			V2.a_2 onConfirmDismiss = (V2.a_2)obj;
			composer.p(false);
			s1_2.a(onConfirmDismiss, ComposableSingletons.lambda6, null,
					Q.f_2.b(-1659788344, new ShowDialogButton(onDismiss, 1), composer),
					ComposableSingletons.lambda8, Q.f_2.b(-19028469, new DialogBody(byState, ScreenData, onDismiss), composer),
					null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
		}

	}
	r0_2 scope = composer.r();
	if (scope != null) {
		scope.d = new LambdaDispatch(changed2, 1, onBack, ScreenData);
	}
}

/**
 * Twelve hex color strings offered as area colors.
 */
public static final List palette = K2.m_2.j0(new String[]{"#4CAF50", "#2196F3", "#FF9800", "#F44336", "#9C27B0", "#00BCD4", "#795548", "#607D8B", "#E91E63", "#8BC34A", "#FFC107", "#3F51B5"});
}
