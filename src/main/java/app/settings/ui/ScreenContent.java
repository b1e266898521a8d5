package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.MainActivityKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.dispatch.LambdaDispatch;
import app.database.AreaEntity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

public abstract class ScreenContent {

public static final void ContentSection(final String title, final AreaEntity area, final Function3 onSubmit, final Function0 onDelete, final Function0 onDismiss, Composer composer, final int changedMask) {
	int changed = changedMask;
	composer.startRestartGroup(1873533853);
	// Each argument takes two bits: title 4/2, area 32/16, onSubmit 256/128, onDelete 2048/1024.
	// When the caller has already set bits 48 or 3072, area or onDelete is not rechecked.
	int dirty = ((composer.changed(title)) ? 4 : 2) | changed;
	int dirtyArea = ((changed & 48) == 0 ? dirty | ((composer.changedInstance(area)) ? 32 : 16) : dirty);
	int dirtySubmit = dirtyArea | ((composer.changedInstance(onSubmit)) ? 256 : 128);
	int dirtyDelete;
	if ((changed & 3072) == 0) {
		dirtyDelete = dirtySubmit | ((composer.changedInstance(onDelete)) ? 2048 : 1024);
	} else {
		dirtyDelete = dirtySubmit;
	}
	// 9363 = 1+2+16+128+1024+8192. Skipping needs the low codes 2, 16, 128 and 1024, plus bit 8192
	// of changedMask set and bit 1 clear.
	if ((dirtyDelete & 9363) == 9362 && composer.getSkipping()) {
		composer.skipToGroupEnd();
	} else {
		composer.startReplaceGroup(-1773798240);
		Object obj = composer.rememberedValue();
		Object emptyMarker = Composer.Companion.getEmpty();
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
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
			obj = SnapshotStateKt.mutableStateOf(exchangeName, policy);
			composer.updateRememberedValue(obj);
		}
		MutableState fiatName = (MutableState)obj;
		composer.endReplaceGroup();
		composer.startReplaceGroup(-1773796009);
		obj = composer.rememberedValue();
		if (obj == emptyMarker) {
			final String result;
			if (area != null) {
				result = area.color;
			} else {
				result = null;
			}
			obj = SnapshotStateKt.mutableStateOf(result, policy);
			composer.updateRememberedValue(obj);
		}
		final MutableState status = (MutableState)obj;
		composer.endReplaceGroup();
		composer.startReplaceGroup(-1773793928);
		obj = composer.rememberedValue();
		if (obj == emptyMarker) {
			String desc = null;
			if (area != null) {
				List string = area.keywords;
				if (string != null) {
					// Tags are joined with ", ", so ["a", "b"] becomes "a, b". Null tags give "".
					desc = CollectionsKt.joinToString(string, ", ", "", "", -1, "...", null);
				}
			}
			obj = SnapshotStateKt.mutableStateOf(desc != null ? desc : "", policy);
			composer.updateRememberedValue(obj);
		}
		MutableState amount = (MutableState)obj;
		composer.endReplaceGroup();
		ComposeBridges.AlertDialog(onDismiss,
				(Function2) ComposableLambdaKt.rememberComposableLambda(-1782094763, true, new ScreenSectionContent(onSubmit, amount, fiatName, status, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1726874643, true, new DialogDismissButton(onDelete, onDismiss, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(940876753, true, new DialogTitle(title, 0), composer, 54),
				(Function2) ComposableLambdaKt.rememberComposableLambda(547877808, true, new DialogBody(fiatName, status, amount), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
	}
	ScopeUpdateScope scope = composer.endRestartGroup();
	if (scope != null) {
		// The same arguments are stored, including the original changedMask, so the section can be
		// run again later.
		scope.updateScope(new ComposableWrapper(title, area, onSubmit, onDelete, onDismiss, changed));
	}
}

public static final void BackScreen(final Function0 onBack, ScreenViewModel ScreenData, Composer composer, final int changed) {
	int changed2 = changed;
	Intrinsics.checkNotNullParameter(onBack, "onBack");
	composer.startRestartGroup(-1312527344);
	// Bit 16 is always set for ScreenData. Skipping therefore depends only on onBack coding 2 and
	// bit 1 of changed being clear.
	int i = changed2 | ((composer.changedInstance(onBack)) ? 4 : 2) | 16;
	if (((i & 19) == 18) && composer.getSkipping()) {
		composer.skipToGroupEnd();
	} else {
		composer.startDefaults();
		if (((changed2 & 1) == 0) || composer.getDefaultsInvalid()) {
			composer.startReplaceableGroup(1890788296);
			ViewModelStoreOwner o = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
			// A view model cannot be obtained without an owner, so this fails fast.
			if (o == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			// Hilt is not run: the activity's factory builds the view model.
			ViewModelProvider.Factory factory = MainActivityKt.appViewModelFactory(composer, 0);
			composer.startReplaceableGroup(1729797275);
			// Owners that do not supply their own extras fall back to CreationExtras.Empty.INSTANCE.
			CreationExtras result = (o instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory)o).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			ViewModel x = ViewModelKt.viewModel(ScreenViewModel.class, o, null, factory, result, composer, 0, 0);
			composer.endReplaceGroup();
			composer.endReplaceGroup();
			ScreenData = (ScreenViewModel) x;
		} else {
			composer.skipToGroupEnd();
		}
		composer.endDefaults();
		MutableState amountState = (MutableState) SnapshotStateKt.collectAsState(ScreenData.itemsState, null, composer, 0, 1);
		MutableState byState = (MutableState) SnapshotStateKt.collectAsState(ScreenData.selectionState, null, composer, 0, 1);
		composer.startReplaceGroup(497206370);
		Object obj = composer.rememberedValue();
		Object emptyMarker = Composer.Companion.getEmpty();
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
		if (obj == emptyMarker) {
			obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(obj);
		}
		MutableState delete = (MutableState)obj;
		composer.endReplaceGroup();
		composer.startReplaceGroup(497208194);
		obj = composer.rememberedValue();
		if (obj == emptyMarker) {
			obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(obj);
		}
		MutableState dismiss = (MutableState)obj;
		composer.endReplaceGroup();
		composer.startReplaceGroup(497210033);
		obj = composer.rememberedValue();
		if (obj == emptyMarker) {
			obj = SnapshotStateKt.mutableStateOf(null, policy);
			composer.updateRememberedValue(obj);
		}
		MutableState state = (MutableState)obj;
		composer.endReplaceGroup();
		composer.startReplaceGroup(497212258);
		obj = composer.rememberedValue();
		if (obj == emptyMarker) {
			obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(obj);
		}
		MutableState onDismiss = (MutableState)obj;
		composer.endReplaceGroup();
		long color = ComposeBridges.TRANSPARENT;
		ComposeBridges.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1218368308, true, new ScreenSectionContent(onBack, delete, byState, onDismiss, 2), composer, 54), null, null,
				(Function2) ComposableLambdaKt.rememberComposableLambda(1545030889, true, new SettingsSectionContent(dismiss, 0), composer, 54), 0, color, 0L, null,
				(Function3) ComposableLambdaKt.rememberComposableLambda(148044577, true, new AreaListContent(amountState, state, 0), composer, 54), composer, 806903856, 429);
		composer.startReplaceGroup(497297316);
		// The add dialog has no area and no delete action. 27696 = 24576+3072+48 presets the area
		// and onDelete bits so they are not checked.
		if ((Boolean) dismiss.getValue()) {

			String title = StringResources_androidKt.stringResource(2131492918, composer, 0);
			composer.startReplaceGroup(497302151);
			boolean byChanged = composer.changedInstance(ScreenData);
			obj = composer.rememberedValue();
			// The action is rebuilt when ScreenData changes, so it never holds an old view model.
			if (byChanged | (obj == emptyMarker)) {
				obj = new KeywordSearchAction(ScreenData, dismiss);
				composer.updateRememberedValue(obj);
			}
			Function3 onSubmitSearch = (Function3)obj;
			composer.endReplaceGroup();
			composer.startReplaceGroup(497308118);
			obj = composer.rememberedValue();
			if (obj == emptyMarker) {
				obj = new StateSetterAction(dismiss, 0);
				composer.updateRememberedValue(obj);
			}
			Function0 onClose = (Function0)obj;
			composer.endReplaceGroup();
			ContentSection(title, null, onSubmitSearch, null, onClose, composer, 27696);
		}
		composer.endReplaceGroup();
		AreaEntity exc = (AreaEntity) state.getValue();
		composer.startReplaceGroup(497310328);
		// The edit dialog stays open while state holds an area. Its actions are rebuilt when the
		// view model or the area changes.
		if (exc != null) {
			String verificationRequiredTxt = StringResources_androidKt.stringResource(2131492915, composer, 0);
			composer.startReplaceGroup(2096443086);
			boolean byChanged2 = composer.changedInstance(ScreenData) | composer.changedInstance(exc);
			obj = composer.rememberedValue();
			if (byChanged2 | (obj == emptyMarker)) {
				obj = new LaunchSearchAction(ScreenData, exc, state, 0);
				composer.updateRememberedValue(obj);
			}
			Function3 onSubmitByDecision = (Function3)obj;
			composer.endReplaceGroup();
			composer.startReplaceGroup(2096448371);
			boolean byChanged3 = composer.changedInstance(ScreenData) | composer.changedInstance(exc);
			obj = composer.rememberedValue();
			if (byChanged3 | (obj == emptyMarker)) {
				obj = new TrustCheckAction(ScreenData, exc, state, 0);
				composer.updateRememberedValue(obj);
			}
			Function0 onReturn = (Function0)obj;
			composer.endReplaceGroup();
			composer.startReplaceGroup(2096450836);
			obj = composer.rememberedValue();
			if (obj == emptyMarker) {
				obj = new StateSetterAction(state, 1);
				composer.updateRememberedValue(obj);
			}
			Function0 onSetReadNoOp = (Function0)obj;
			composer.endReplaceGroup();
			ContentSection(verificationRequiredTxt, exc, onSubmitByDecision, onReturn, onSetReadNoOp, composer, 24576);
		}
		composer.endReplaceGroup();
		if ((Boolean) onDismiss.getValue()) {
			composer.startReplaceGroup(497326324);
			obj = composer.rememberedValue();
			if (obj == emptyMarker) {
				obj = new StateSetterAction(onDismiss, 2);
				composer.updateRememberedValue(obj);
			}
			Function0 onConfirmDismiss = (Function0)obj;
			composer.endReplaceGroup();
			ComposeBridges.AlertDialog(onConfirmDismiss, (Function2) ComposableSingletons.lambda6, null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-1659788344, true, new SettingsSectionContent(onDismiss, 1), composer, 54), null,
					(Function2) ComposableSingletons.lambda8, (Function2) ComposableLambdaKt.rememberComposableLambda(-19028469, true, new DialogBody(byState, ScreenData, onDismiss), composer, 54),
					null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
		}

	}
	ScopeUpdateScope scope = composer.endRestartGroup();
	if (scope != null) {
		scope.updateScope(new LambdaDispatch(changed2, 1, onBack, ScreenData));
	}
}

/**
 * Twelve hex color strings offered as area colors.
 */
public static final List palette = CollectionsKt.listOf(new String[]{"#4CAF50", "#2196F3", "#FF9800", "#F44336", "#9C27B0", "#00BCD4", "#795548", "#607D8B", "#E91E63", "#8BC34A", "#FFC107", "#3F51B5"});
}
