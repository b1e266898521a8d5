/*
 * Compose UI for managing areas. AreasScreen gets a ScreenViewModel from the current
 * ViewModelStoreOwner, collects its areas and other-lists flows as state, and remembers four
 * states: a menu flag, an add-dialog flag, the area being edited and a copy-dialog flag. The
 * Scaffold's slot lambdas read and set those states, and the rest of AreasScreen uses them to
 * decide whether to show AreaDialog for adding, AreaDialog for editing, or the copy dialog.
 * AreaDialog seeds name, color and keywords state from its area once and hands them to its dialog
 * lambdas. Both functions register a restart lambda that carries their arguments.
 */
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
import dev.otherworld.shoppinglist.R;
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

/**
 * area is null when creating. In the change bits, title uses 2 and 4, area 16 and 32, onSubmit 128
 * and 256, onDelete 1024 and 2048, and onDismiss 8192 and 16384. The lower value of each pair
 * means unchanged, and onDismiss's bits only ever come from the caller.
 */
public static final void AreaDialog(final String title, final AreaEntity area, final Function3 onSubmit, final Function0 onDelete, final Function0 onDismiss, Composer composer, final int changedMask) {
	int changed = changedMask;
	composer.startRestartGroup(1873533853);
	int dirty = ((composer.changed(title)) ? 4 : 2) | changed;
	// area and onDelete are compared only when the caller left their bits 48 and 3072 clear. The
	// add dialog passes 27696, which sets both, so its null constants are never compared.
	int dirtyArea = ((changed & 48) == 0 ? dirty | ((composer.changedInstance(area)) ? 32 : 16) : dirty);
	int dirtySubmit = dirtyArea | ((composer.changedInstance(onSubmit)) ? 256 : 128);
	int dirtyDelete;
	if ((changed & 3072) == 0) {
		dirtyDelete = dirtySubmit | ((composer.changedInstance(onDelete)) ? 2048 : 1024);
	} else {
		dirtyDelete = dirtySubmit;
	}
	// The group is skipped only when every parameter shows its unchanged bit and bit 0 is clear.
	// For example, with 27696 and an unchanged title and onSubmit, dirty & 9363 is
	// 2+16+128+1024+8192 = 9362.
	if ((dirtyDelete & 9363) == 9362 && composer.getSkipping()) {
		composer.skipToGroupEnd();
	} else {
		composer.startReplaceGroup(-1773798240);
		// The state is seeded only when nothing is remembered yet, from area.name or "" if the
		// area or its name is missing. Later passes reuse it, so neither the user's edits nor a
		// different area reseed it.
		Object remembered = composer.rememberedValue();
		Object emptyMarker = Composer.Companion.getEmpty();
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
		if (remembered == emptyMarker) {
			String name;
			if (area != null) {
				name = area.name;
			} else {
				name = null;
			}
			if (name == null) {
				name = "";
			}
			remembered = SnapshotStateKt.mutableStateOf(name, policy);
			composer.updateRememberedValue(remembered);
		}
		MutableState nameState = (MutableState)remembered;
		composer.endReplaceGroup();
		composer.startReplaceGroup(-1773796009);
		remembered = composer.rememberedValue();
		if (remembered == emptyMarker) {
			// Unlike name, the color state keeps null when the area or its color is missing.
			final String color;
			if (area != null) {
				color = area.color;
			} else {
				color = null;
			}
			remembered = SnapshotStateKt.mutableStateOf(color, policy);
			composer.updateRememberedValue(remembered);
		}
		final MutableState colorState = (MutableState)remembered;
		composer.endReplaceGroup();
		composer.startReplaceGroup(-1773793928);
		remembered = composer.rememberedValue();
		if (remembered == emptyMarker) {
			String keywordsText = null;
			if (area != null) {
				List keywords = area.keywords;
				if (keywords != null) {
					// Keywords are joined with ", ", so ["a", "b"] becomes "a, b". Null keywords give "".
					keywordsText = CollectionsKt.joinToString(keywords, ", ", "", "", -1, "...", null);
				}
			}
			remembered = SnapshotStateKt.mutableStateOf(keywordsText != null ? keywordsText : "", policy);
			composer.updateRememberedValue(remembered);
		}
		MutableState keywordsState = (MutableState)remembered;
		composer.endReplaceGroup();
		// The lambda built with onSubmit and the body lambda receive the same three state objects.
		ComposeBridges.AlertDialog(onDismiss,
				(Function2) ComposableLambdaKt.rememberComposableLambda(-1782094763, true, new ScreenSectionContent(onSubmit, keywordsState, nameState, colorState, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1726874643, true, new DialogDismissButton(onDelete, onDismiss, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(940876753, true, new DialogTitle(title, 0), composer, 54),
				(Function2) ComposableLambdaKt.rememberComposableLambda(547877808, true, new DialogBody(nameState, colorState, keywordsState), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
	}
	// A non-null scope lets Compose call AreaDialog again with the same arguments and the original
	// change bits.
	ScopeUpdateScope scope = composer.endRestartGroup();
	if (scope != null) {
		scope.updateScope(new ComposableWrapper(title, area, onSubmit, onDelete, onDismiss, changed));
	}
}

public static final void AreasScreen(final Function0 onBack, ScreenViewModel viewModel, Composer composer, final int changed) {
	int changed2 = changed;
	Intrinsics.checkNotNullParameter(onBack, "onBack");
	composer.startRestartGroup(-1312527344);
	// Bit 16 is always set for viewModel. Skipping therefore depends only on onBack coding 2 and
	// bit 1 of changed being clear.
	int dirty = changed2 | ((composer.changedInstance(onBack)) ? 4 : 2) | 16;
	if (((dirty & 19) == 18) && composer.getSkipping()) {
		composer.skipToGroupEnd();
	} else {
		composer.startDefaults();
		// Defaults are resolved when bit 0 of changed is clear or Compose reports them invalid;
		// otherwise the viewModel that was passed in is kept.
		if (((changed2 & 1) == 0) || composer.getDefaultsInvalid()) {
			composer.startReplaceableGroup(1890788296);
			ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
			if (owner == null) {
				// This function cannot run outside a ViewModelStoreOwner.
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			// Hilt is not run: the activity's factory builds the view model.
			ViewModelProvider.Factory factory = MainActivityKt.appViewModelFactory(composer, 0);
			composer.startReplaceableGroup(1729797275);
			// Owners that do not supply their own extras fall back to CreationExtras.Empty.INSTANCE.
			CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			// viewModel returns the instance already held in the owner's store and uses factory
			// and extras only to create the first one, so recompositions get the same
			// ScreenViewModel.
			ViewModel created = ViewModelKt.viewModel(ScreenViewModel.class, owner, null, factory, extras, composer, 0, 0);
			composer.endReplaceGroup();
			composer.endReplaceGroup();
			viewModel = (ScreenViewModel) created;
		} else {
			composer.skipToGroupEnd();
		}
		composer.endDefaults();
		// Each new value from these flows updates the state and recomposes the readers.
		MutableState areasState = (MutableState) SnapshotStateKt.collectAsState(viewModel.areasState, null, composer, 0, 1);
		MutableState otherListsState = (MutableState) SnapshotStateKt.collectAsState(viewModel.otherListsState, null, composer, 0, 1);
		composer.startReplaceGroup(497206370);
		Object remembered = composer.rememberedValue();
		Object emptyMarker = Composer.Companion.getEmpty();
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
		if (remembered == emptyMarker) {
			remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(remembered);
		}
		MutableState menuExpanded = (MutableState)remembered;
		composer.endReplaceGroup();
		composer.startReplaceGroup(497208194);
		remembered = composer.rememberedValue();
		if (remembered == emptyMarker) {
			remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(remembered);
		}
		MutableState addDialogShown = (MutableState)remembered;
		composer.endReplaceGroup();
		composer.startReplaceGroup(497210033);
		remembered = composer.rememberedValue();
		if (remembered == emptyMarker) {
			remembered = SnapshotStateKt.mutableStateOf(null, policy);
			composer.updateRememberedValue(remembered);
		}
		// null means no area is being edited; a non-null value opens the edit dialog further down.
		MutableState editedArea = (MutableState)remembered;
		composer.endReplaceGroup();
		composer.startReplaceGroup(497212258);
		remembered = composer.rememberedValue();
		if (remembered == emptyMarker) {
			remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
			composer.updateRememberedValue(remembered);
		}
		MutableState copyDialogShown = (MutableState)remembered;
		composer.endReplaceGroup();
		long containerColor = ComposeBridges.TRANSPARENT;
		// The first slot lambda gets onBack, the menu flag, the other lists and the copy flag.
		// Another slot gets only the add flag, and the list content gets the areas and editedArea,
		// the state that opens the edit dialog.
		ComposeBridges.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1218368308, true, new ScreenSectionContent(onBack, menuExpanded, otherListsState, copyDialogShown, 2), composer, 54), null, null,
				(Function2) ComposableLambdaKt.rememberComposableLambda(1545030889, true, new SettingsSectionContent(addDialogShown, 0), composer, 54), 0, containerColor, 0L, null,
				(Function3) ComposableLambdaKt.rememberComposableLambda(148044577, true, new AreaListContent(areasState, editedArea, 0), composer, 54), composer, 806903856, 429);
		composer.startReplaceGroup(497297316);
		if ((Boolean) addDialogShown.getValue()) {

			String title = StringResources_androidKt.stringResource(R.string.dialog_new_area, composer, 0);
			composer.startReplaceGroup(497302151);
			boolean viewModelChanged = composer.changedInstance(viewModel);
			remembered = composer.rememberedValue();
			// The action is rebuilt when viewModel changes, so it never holds an old view model.
			if (viewModelChanged | (remembered == emptyMarker)) {
				remembered = new KeywordSearchAction(viewModel, addDialogShown);
				composer.updateRememberedValue(remembered);
			}
			Function3 onCreate = (Function3)remembered;
			composer.endReplaceGroup();
			composer.startReplaceGroup(497308118);
			remembered = composer.rememberedValue();
			if (remembered == emptyMarker) {
				// This is remembered without keys because the flag's state object itself is
				// remembered and never replaced.
				remembered = new StateSetterAction(addDialogShown, 0);
				composer.updateRememberedValue(remembered);
			}
			Function0 onClose = (Function0)remembered;
			composer.endReplaceGroup();
			// 27696 presets the bits for the null area and onDelete and for onDismiss, so only
			// title and onCreate are compared.
			AreaDialog(title, null, onCreate, null, onClose, composer, 27696);
		}
		composer.endReplaceGroup();
		// Reading editedArea here makes this group recompose when an area is chosen or cleared.
		AreaEntity area = (AreaEntity) editedArea.getValue();
		composer.startReplaceGroup(497310328);
		// The edit dialog stays open while editedArea holds an area. Its actions are rebuilt when the
		// view model or the area changes.
		if (area != null) {
			String editTitle = StringResources_androidKt.stringResource(R.string.dialog_edit_area, composer, 0);
			composer.startReplaceGroup(2096443086);
			boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(area);
			remembered = composer.rememberedValue();
			if (inputsChanged | (remembered == emptyMarker)) {
				remembered = new LaunchSearchAction(viewModel, area, editedArea, 0);
				composer.updateRememberedValue(remembered);
			}
			Function3 onSave = (Function3)remembered;
			composer.endReplaceGroup();
			composer.startReplaceGroup(2096448371);
			boolean inputsChanged2 = composer.changedInstance(viewModel) | composer.changedInstance(area);
			remembered = composer.rememberedValue();
			if (inputsChanged2 | (remembered == emptyMarker)) {
				remembered = new TrustCheckAction(viewModel, area, editedArea, 0);
				composer.updateRememberedValue(remembered);
			}
			Function0 onDelete = (Function0)remembered;
			composer.endReplaceGroup();
			composer.startReplaceGroup(2096450836);
			remembered = composer.rememberedValue();
			if (remembered == emptyMarker) {
				remembered = new StateSetterAction(editedArea, 1);
				composer.updateRememberedValue(remembered);
			}
			Function0 onCloseEdit = (Function0)remembered;
			composer.endReplaceGroup();
			// 24576 sets only onDismiss's bits, so area and onDelete are compared on each pass.
			AreaDialog(editTitle, area, onSave, onDelete, onCloseEdit, composer, 24576);
		}
		composer.endReplaceGroup();
		// The copy dialog uses fixed singleton lambdas for two of its slots. Its body lambda gets
		// the other lists, the view model and its own flag.
		if ((Boolean) copyDialogShown.getValue()) {
			composer.startReplaceGroup(497326324);
			remembered = composer.rememberedValue();
			if (remembered == emptyMarker) {
				remembered = new StateSetterAction(copyDialogShown, 2);
				composer.updateRememberedValue(remembered);
			}
			Function0 onCloseCopy = (Function0)remembered;
			composer.endReplaceGroup();
			ComposeBridges.AlertDialog(onCloseCopy, (Function2) ComposableSingletons.emptyContent, null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-1659788344, true, new SettingsSectionContent(copyDialogShown, 1), composer, 54), null,
					(Function2) ComposableSingletons.copyAreasTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-19028469, true, new DialogBody(otherListsState, viewModel, copyDialogShown), composer, 54),
					null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
		}

	}
	ScopeUpdateScope scope = composer.endRestartGroup();
	if (scope != null) {
		// Restarts pass the view model resolved above together with the original change bits.
		scope.updateScope(new LambdaDispatch(changed2, 1, onBack, viewModel));
	}
}

/**
 * Twelve colors given as #RRGGBB strings.
 */
public static final List palette = CollectionsKt.listOf(new String[]{"#4CAF50", "#2196F3", "#FF9800", "#F44336", "#9C27B0", "#00BCD4", "#795548", "#607D8B", "#E91E63", "#8BC34A", "#FFC107", "#3F51B5"});
}
