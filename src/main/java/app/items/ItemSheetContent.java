/*
 * Emits one of two Compose layouts by driving the Composer directly. Variant 0 builds a padded
 * column with a title, a hint, and a LazyColumn whose rows come from a remembered
 * SheetResultHandler. Variant 1 builds a share card column with a link label, an edit-permission
 * switch row, a row of copy and password buttons, and a delete button. Both constructors fill the
 * same six fields with values of different types, so invoke must branch on variant before it casts
 * them. Each layout node follows one sequence: read the key hash, locals and materialized
 * modifier, open the node, apply its setters, emit the children, then close it with endNode.
 */
package app.items;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.SwitchKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sh.calvin.reorderable.ReorderableLazyListState;



import app.text.layout.HashCombiner;
import common.BoundAction;
import app.model.ListItemModel;
import sharing.ShareCardIcons;
import text.StringConcat;

/**
 * Composable content in two variants: 0 is the body of a modal bottom sheet,
 * 1 is the body of a share card.
 */
public final class ItemSheetContent implements Function3
{
  /**
   * Selects which constructor filled the fields, so the field names below give both their meanings
   * in variant 0, then 1.
   */
  public final int variant;

  /**
   * Variant 0: the LazyListState handed to LazyColumn. Variant 1: the ListItemModel whose token,
   * permissions and enabled flag shape the card.
   */
  public final Object listStateOrLink;
  /**
   * Variant 0: the ReorderableLazyListState given to SheetResultHandler and checked for changes.
   * Variant 1: the delete button's click action.
   */
  public final Object reorderStateOrOnDelete;

  /**
   * Variant 0: the save label string. Variant 1: the remove-password button's click action.
   */
  public final Object saveLabelOrOnRemovePassword;

  /**
   * Typed as a function in both variants. It is onSave for SheetResultHandler, or the Switch's
   * change handler, which receives the new checked Boolean.
   */
  public final Function1 onSaveOrOnChange;
  /**
   * Variant 0: the drag label string. Variant 1: the set-password button's click action.
   */
  public final Object dragLabelOrOnSetPassword;
  /**
   * Variant 0: the MutableState given to SheetResultHandler. Variant 1: the function that is bound
   * to the token for the copy button.
   */
  public final Object orderOrOnCopy;

  /**
   * Variant 0: listState is the scroll state of the sheet list and the two strings are its
   * labels, not callbacks.
   */
  public ItemSheetContent(LazyListState listState, ReorderableLazyListState reorderState, String saveLabel, Function1 onSave, String dragLabel, MutableState order)
  {
    this.variant = 0;
    this.listStateOrLink = listState;
    this.reorderStateOrOnDelete = reorderState;
    this.saveLabelOrOnRemovePassword = saveLabel;
    this.onSaveOrOnChange = onSave;
    this.dragLabelOrOnSetPassword = dragLabel;
    this.orderOrOnCopy = order;
  }

  /**
   * Variant 1: onCopy is not called directly. It is bound to the link's share token when the
   * link button is built.
   */
  public ItemSheetContent(ListItemModel link, Function0 onDelete, Function1 onChange, Function0 onRemovePassword, Function0 onSetPassword, Function1 onCopy)
  {
    this.variant = 1;
    this.listStateOrLink = link;
    this.reorderStateOrOnDelete = onDelete;
    this.onSaveOrOnChange = onChange;
    this.saveLabelOrOnRemovePassword = onRemovePassword;
    this.dragLabelOrOnSetPassword = onSetPassword;
    this.orderOrOnCopy = onCopy;
  }

  /**
   * The receiver argument is never read. composerArg must be a Composer and changed must be a
   * Number bitmask. Each field is cast to its variant's type, so a value of the wrong kind fails
   * with ClassCastException. The method returns Unit after emitting the chosen layout.
   */
  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changed)
  {
    Unit unit = Unit.INSTANCE;
    Object reorderStateOrOnDelete = this.reorderStateOrOnDelete;
    Object dragLabelOrOnSetPassword = this.dragLabelOrOnSetPassword;
    Object saveLabelOrOnRemovePassword = this.saveLabelOrOnRemovePassword;
    // This is Compose's marker for a slot that holds nothing yet. When rememberedValue() returns
    // it, the value has to be created and stored.
    Object empty = Composer.Companion.getEmpty();
    Object orderOrOnCopy = this.orderOrOnCopy;
    Object listStateOrLink = this.listStateOrLink;
    Modifier.Companion modifier = Modifier.Companion;
    switch (this.variant) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          // Skip test example: flags 16 gives 16 & 0x11 = 16, so the body may be skipped. Flags 17
          // gives 17, which forces composition.
          int flags = ((Number) changed).intValue();
          // When no input has changed and the composer allows skipping, composer.skipToGroupEnd() skips the
          // whole body.
          if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Kept as its own value because the LazyColumn below reuses this full-width base
            // without the column's paddings.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // The navigation-bar insets are applied first, and then ComposeBridges.padding adds 20
            // on top of them.
            Modifier padded = ComposeBridges.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(fillWidth), 20, 0.0F, 2);
            // Used twice: in sheetModifier's padding and as the height of the spacer before the
            // list.
            float spacing = 12;
            Modifier sheetModifier = ComposeBridges.padding(padded, 0.0F, 0.0F, 0.0F, spacing, 7);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, locals and materialized modifier are read before the node is opened,
            // and the setters below write them into it.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition, inserting is true and a new node is created from constructor.
            // On recomposition, useNode steps onto the node already recorded in the slot table.
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the stored value differs from the current
            // one. Otherwise the node keeps its hash and the update is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
              HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The title uses titleLarge at semi-bold weight. A 4-unit spacer follows, then the
            // hint in bodyMedium, colored from the color scheme through
            // ComposeBridges.onSurfaceVariant.
            String title = StringResources_androidKt.stringResource(R.string.reorder_areas_title, composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
            ComposeBridges.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                196608, 0, 65502);
            SpacerKt.Spacer(ComposeBridges.size(modifier, 4), composer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.reorder_areas_hint, composer, 0);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            ComposeBridges.Text(subtitle, null, ComposeBridges.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, bodyStyle, composer, 0, 0, 65530);
            SpacerKt.Spacer(ComposeBridges.size(modifier, spacing), composer, 0);
            // Built from fillWidth rather than sheetModifier, so the insets and paddings apply
            // only to the surrounding column. ComposeBridges.heightIn receives 0 and 420 as the
            // height bounds.
            Modifier contentModifier = ComposeBridges.heightIn(fillWidth, 0.0F, 420, 1);
            // Group for the remembered rows. It must be closed by composer.endReplaceGroup() before the
            // content call.
            composer.startReplaceGroup(1420220745);
            ReorderableLazyListState reorderState = (ReorderableLazyListState) reorderStateOrOnDelete;
            // Each composer.changed call stores its argument in the slot table, so the checks are
            // joined with the non-short-circuit | to run every call on every composition. Using ||
            // would skip later calls and shift the slots.
            boolean changedReorderState = composer.changed(reorderState);
            String saveLabel = (String) saveLabelOrOnRemovePassword;
            boolean changedSaveLabel = changedReorderState | composer.changed(saveLabel);
            Function1 onSave = this.onSaveOrOnChange;
            boolean changedOnSave = changedSaveLabel | composer.changed(onSave);
            String dragLabel = (String) dragLabelOrOnSetPassword;
            boolean invalid = changedOnSave | composer.changed(dragLabel);
            Object remembered = composer.rememberedValue();
            // The rows are rebuilt when reorderState, either label or onSave changes, or when nothing
            // is stored yet. A change to order alone keeps the old rows.
            if (invalid || remembered == empty) {
              // The new handler captures the current labels, reorder state and onSave, and becomes
              // the LazyColumn's row content below.
              remembered = new SheetResultHandler((MutableState) orderOrOnCopy, reorderState, saveLabel, onSave, dragLabel);
              composer.updateRememberedValue(remembered);
            }
            Function1 sheetRows = (Function1) remembered;
            composer.endReplaceGroup();
            // The list scrolls with the caller's LazyListState and gets its rows entirely from
            // sheetRows.
            LazyDslKt.LazyColumn(contentModifier, (LazyListState) listStateOrLink, null, false, null, null, null, false, sheetRows, composer, 6, 252);
            // Closes the column node opened by composer.startReusableNode(). Every startReusableNode/startReplaceGroup must be matched or the
            // composition slot table goes out of step.
            composer.endNode();
          }
          return unit;
        }
      // Reached for variant 1, and for any variant value other than 0.
      default:
        {
          Composer composer = (Composer) composerArg;
          int flags = ((Number) changed).intValue();
          // The same skip test as the sheet branch: the body is skipped only when the masked flags
          // equal 16 and the composer allows skipping.
          if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Full width, with 12 passed to ComposeBridges.padding around the card content.
            Modifier padded = ComposeBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                12);
            float gap = 8;
            // Children of the card column are placed 8 apart by spacedBy(gap). The buttons row
            // reuses the same gap.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridges.spacedBy(gap), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            // This constructor is reused for the label row and the buttons row.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            // The setters are held in locals so that both nested rows apply them exactly as the
            // column does.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
              HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composer, setModifier, materialized);
            ListItemModel link = (ListItemModel) listStateOrLink;
            // The token may be null. It is read again further down to decide whether the copy
            // button is shown.
            String token = link.getToken();
            String shareLabel;
            // With a token, the label is "…/s/" + take(token, 10) + "…". Without one, it falls back
            // to a string resource.
            if (token != null) {
              // Example: token "abcdef0123456789" becomes "…/s/abcdef0123…". A token of 10 or
              // fewer characters is kept whole.
              shareLabel = StringConcat.concat("\u2026/s/", StringsKt.take(token, 10), "\u2026");
            } else {
              shareLabel = null;
            }
            // This group wraps the conditional stringResource call, so the slot layout stays the
            // same whether or not the fallback is read.
            composer.startReplaceGroup(-1563925658);
            String label = shareLabel == null ? StringResources_androidKt.stringResource(R.string.share_public_link, composer, 0) : shareLabel;
            composer.endReplaceGroup();
            // Shown in bodyMedium from the current typography.
            ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,null, 
                composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row for the edit toggle: children are laid out from the start and centered
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row is given a bare modifier, so it has no size or padding of its own.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, rowPolicy);
            ComposeBridges.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
              HashCombiner.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeBridges.set(composer, setModifier, rowModifier);
            // A weight of 1 with fill set to true lets the label take whatever width the Switch
            // leaves, which pushes the Switch to the row's end.
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.share_can_edit, composer, 0), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131068);
            // Checked when permissions is 1 or more. onSaveOrOnChange is handed over as the change handler.
            SwitchKt.Switch(link.getPermissions() >= 1, this.onSaveOrOnChange, null, null, false, null, null, composer, 0, 124);
            // Closes the edit row. The buttons row that follows is a sibling inside the card
            // column.
            composer.endNode();
            // Buttons row: buttons are placed 8 apart and aligned to the top.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeBridges.spacedBy(gap), Alignment.Companion.getTop(), composer, 6);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, buttonsPolicy);
            ComposeBridges.set(composer, setLocals, buttonsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
              HashCombiner.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            ComposeBridges.set(composer, setModifier, buttonsModifier);
            // This group wraps the optional link button and is closed at the endReplaceGroup (call) after it,
            // whether or not a token exists.
            composer.startReplaceGroup(-700228135);
            String currentToken = link.getToken();
            if (currentToken != null) {
              // Inner group that holds the remembered click action. It is opened only when a token
              // exists.
              composer.startReplaceGroup(678909444);
              Function1 onCopy = (Function1) orderOrOnCopy;
              // Both checks run every time because they are joined with |. The action is rebuilt
              // when onCopy or the token changes, so a changed token is never copied through an
              // old binding.
              boolean invalid = composer.changed(onCopy) | composer.changed(currentToken);
              Object remembered = composer.rememberedValue();
              if (invalid || remembered == empty) {
                // The result is cast to Function0 below and serves as the copy button's click
                // handler.
                remembered = new BoundAction(4, onCopy, currentToken);
                composer.updateRememberedValue(remembered);
              }
              Function0 copyLink = (Function0) remembered;
              composer.endReplaceGroup();
              // The copy button's content comes from ShareCardIcons.copyLinkButton.
              ButtonKt.TextButton(copyLink, null, false, null, null, null, null, null, null, ShareCardIcons.copyLinkButton, composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            // Exactly one of the two password buttons is shown: remove while enabled, set
            // otherwise. Each has its own group key.
            if (link.enabled) {
              composer.startReplaceGroup(-232095831);
              ButtonKt.TextButton((Function0) saveLabelOrOnRemovePassword, null, false, null, null, null, null, null, null, (Function3) ShareCardIcons.removePasswordButton, composer, 805306368, 510);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(-231958191);
              ButtonKt.TextButton((Function0) dragLabelOrOnSetPassword, null, false, null, null, null, null, null, null, (Function3) ShareCardIcons.setPasswordButton, composer, 805306368, 510);
              composer.endReplaceGroup();
            }
            // Closes the buttons row. The delete button is then placed in the outer column, below
            // the row.
            composer.endNode();
            // The delete button uses the variant-1 meaning of reorderStateOrOnDelete as its click
            // handler.
            ButtonKt.TextButton((Function0) reorderStateOrOnDelete, null, false, null, null, null, null, null, null, (Function3) ShareCardIcons.deleteLinkButton, composer, 805306368, 510);
            // Closes the card column opened at the start of this branch.
            composer.endNode();
          }
          return unit;
        }
    }
  }
}
