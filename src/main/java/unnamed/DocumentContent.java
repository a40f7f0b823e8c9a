/*
 * Renders one JSON document as a padded column of UI. When the visible flag is set, it shows a
 * title with a freshness status, the content blocks and an update caption. When the flag is clear,
 * it shows a link with an optional description. Documents whose source_type is "url" pass their
 * body to a URL-source renderer instead of the block list. When unstableMode is on, extra buttons
 * appear, and their actions are remembered between passes and rebuilt only when their inputs
 * change.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DocumentContent implements Scheduler {
   public final JSONObject json;
   public final RoomViewModel viewModel;
   public final RoomInfo linkHandler;
   public final boolean unstableMode;
   public final DocumentHost host;
   public final EditorState visibleState;
   public final EditorState titleState;
   public final EditorState descriptionState;
   public final ClockSource managerAutoInit;
   public final EditorState footerState;

   public DocumentContent(JSONObject json, RoomViewModel viewModel, RoomInfo linkHandler, boolean unstableMode, DocumentHost host, EditorState visibleState, EditorState titleState, EditorState descriptionState, ClockSource managerAutoInit, EditorState footerState) {
      this.json = json;
      this.viewModel = viewModel;
      this.linkHandler = linkHandler;
      this.unstableMode = unstableMode;
      this.host = host;
      this.visibleState = visibleState;
      this.titleState = titleState;
      this.descriptionState = descriptionState;
      this.managerAutoInit = managerAutoInit;
      this.footerState = footerState;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      try {
         UiComposer composer = (UiComposer) o1;
         int changed = (Integer) o2;
         // Bit 0, and whether the bits under mask 0x11 equal 16, decide if the body runs.
         // Otherwise the composer skips to the end of this group.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierChain modifier = SizeModifiers.padding(ModifierCompanion.EMPTY, 16.0F);
            // A column with 8-unit spacing between children, aligned to Controller.start, inside
            // 16-unit padding.
            RichText measurePolicy = RichTextBuilder.columnPolicy(new SpacingSpec(8.0F, new ZeroInsets(0, (byte) 0)), Controller.start, composer, 6);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = CallUiUtils.materialize(composer, modifier);
            ComposeKeyType nodeFactory = ComposeKeys.createNode;
            // The layout node is created while inserting and reused afterwards. The updates that
            // follow push the policy, locals, key hash and modifier onto it.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            AccountSwitcher.update(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            AccountSwitcher.update(composer, ComposeKeys.setLocals, locals);
            AccountSwitcher.updateHash(composer, keyHash, ComposeKeys.setKeyHash);
            AccountSwitcher.init(composer, ComposeKeys.onAttach);
            AccountSwitcher.update(composer, ComposeKeys.setModifier, materialized);
            EditorState visibleState = this.visibleState;
            // True selects the full document view. False draws only a link, an optional
            // description and an edit button.
            boolean visible = (Boolean) visibleState.getValue();
            JSONObject json = this.json;
            boolean unstableMode = this.unstableMode;
            EditorState titleState = this.titleState;
            EditorState descriptionState = this.descriptionState;
            SentinelValue empty = ComposerEmpty.EMPTY;
            Long updatedAt = null;
            String description = null;
            if (visible) {
               // Every branch, even an empty one, opens and closes a group with its own key, so
               // the start and end calls stay balanced whichever branch runs.
               composer.startGroup(-2127765774);
               TextSnackbar.text(AppUtils2.optStringOrEmpty("title", json), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     ((ThemeColors) composer.current(ThemeLocal.typography)).titleStyle, composer, 0, 0, 131070);
               // Only the exact string "url" selects the URL-source branch. Any other source_type
               // renders the block list.
               boolean isUrlSource = AppUtils2.optStringOrEmpty("source_type", json).equals("url");
               RoomViewModel viewModel = this.viewModel;
               RoomInfo linkHandler = this.linkHandler;
               if (!isUrlSource) {
                  composer.startGroup(-2127369687);
                  // org.json's optLong returns the 0 default for a missing or unparsable key,
                  // which the status below reports as "Waiting for data".
                  long revision = json.optLong("revision", 0L);
                  long now = managerAutoInit.currentTime();
                  String updatedAtText = AppUtils2.optStringOrEmpty("updated_at", json);
                  // normalize the fractional seconds before parsing
                  String normalized = new TextRegex("\\.(\\d+)Z$").replace(updatedAtText, new StringLambdas(6));
                  // Tries the millisecond pattern first and then the whole-second one, both in
                  // UTC. The first pattern that yields a date sets updatedAt and ends the loop. A
                  // parse error becomes a FailedResult and then null, so an unparsable timestamp
                  // leaves updatedAt null.
                  for (String pattern : (List<String>) (List) CallUiUtils.listOf(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"})) {
                     Object parsed;
                     try {
                        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date date = format.parse(normalized);
                        if (date != null) {
                           parsed = date.getTime();
                        } else {
                           parsed = null;
                        }
                     } catch (Throwable e1) {
                        parsed = new FailedResult(e1);
                     }

                     if (parsed instanceof FailedResult) {
                        parsed = null;
                     }

                     Number number = (Long) parsed;
                     if (number != null) {
                        updatedAt = number.longValue();
                        break;
                     }
                  }

                  // A missing or unparsable timestamp counts as 0, which makes age equal to the
                  // clock's current reading.
                  long age = now - (updatedAt != null ? updatedAt.longValue() : 0L);
                  // The status is chosen in order. Revision 0 gives "Waiting for data". Otherwise
                  // an age above stale_after_seconds × 1000 gives "Update overdue", and anything
                  // else gives "Up to date". For example, 60 seconds allows 60000, so an age of
                  // 90000 is overdue. A missing stale_after_seconds gives 0, so any positive age
                  // is overdue.
                  TextSnackbar.text(revision == 0L ? "Waiting for data"
                        : age > json.optLong("stale_after_seconds", 0L) * 1000L ? "Update overdue" : "Up to date",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((ThemeColors) composer.current(ThemeLocal.typography)).statusStyle, composer, 0, 0, 131070);
                  composer.startGroup(1732503633);
                  // A missing "blocks" array is treated as an empty one.
                  JSONArray blocks = json.optJSONArray("blocks");
                  if (blocks == null) {
                     blocks = new JSONArray();
                  }
                  // Each object parsed from the array is rendered in order inside its own group.
                  ListIterator iterator = AppUtils2.parseObjectList(blocks).listIterator(0);
                  while (true) {
                     ListIterator blockIterator = iterator;
                     if (!blockIterator.hasNext()) {
                        break;
                     }

                     ComposeHelpers.renderJsonBlock((JSONObject) blockIterator.next(), composer, 0);
                  }

                  composer.endGroup(false);
                  // The caption shows the raw updated_at string, not the parsed time.
                  String updatedLabel = "Updated ".concat(AppUtils2.optStringOrEmpty("updated_at", json));
                  ProvidedLocal typography = ThemeLocal.typography;
                  TextSnackbar.text(updatedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.current(typography)).captionStyle,
                        composer, 0, 0, 131070);
                  if (unstableMode) {
                     composer.startGroup(-2126760382);
                     DocumentHost host = this.host;
                     // The non-short-circuit | makes all four change checks run every time instead
                     // of stopping at the first true one.
                     boolean invalid = composer.changed(host) | composer.changed(viewModel) | composer.changedInstance(linkHandler) | composer.changed(json);
                     Object action = composer.rememberedValue();
                     // The action is rebuilt when an input changed or nothing has been remembered
                     // yet (the EMPTY sentinel). Otherwise the stored action is reused.
                     if (invalid || action == empty) {
                        DocumentAction documentAction = new DocumentAction(host, viewModel, linkHandler, json, 11);
                        composer.updateRememberedValue(documentAction);
                        action = documentAction;
                     }

                     Objects2.button((ActionCallback) action, null, false, null, null, null, NodeUtils.hostActionLabel, composer, 805306368, 510);
                     TextSnackbar.text("Use a channel API key and PUT a higher revision with each update. Current revision: "
                           + revision + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                           ((ThemeColors) composer.current(typography)).captionStyle, composer, 0, 0, 131070);
                     composer.endGroup(false);
                  } else {
                     composer.startGroup(-2131878513);
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               } else {
                  composer.startGroup(-2127635388);
                  // URL-source documents pass the link handler's source and the JSON to their own
                  // renderer. No status, blocks or update caption are shown.
                  SizeModifiers.urlSourceContent(viewModel, linkHandler.source, json, composer, 0);
                  if (unstableMode) {
                     composer.startGroup(1732485608);
                     boolean invalid = composer.changed(json);
                     Object action = composer.rememberedValue();
                     if (invalid || action == empty) {
                        // The edit-source, edit-link and toggle buttons all use this action class
                        // and are told apart by the last argument, 0, 1 or 2.
                        action = new DocumentSectionAction(json, titleState, descriptionState, 0);
                        composer.updateRememberedValue(action);
                     }

                     Objects2.button((ActionCallback) action, null, false, null, null, null, NodeUtils.editSourceLabel, composer, 805306368, 510);
                     composer.endGroup(false);
                  } else {
                     composer.startGroup(-2131878513);
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startGroup(-2126276193);
               ComposeHelpers.renderLink(AppUtils2.optStringOrEmpty("title", json), AppUtils2.optStringOrEmpty("url", json), composer, 0);
               String rawDescription = AppUtils2.optNullableString("description", json);
               // An empty description is treated like a missing one, so no description text is
               // drawn.
               if (rawDescription != null && rawDescription.length() > 0) {
                  description = rawDescription;
               }

               if (description == null) {
                  composer.startGroup(-2126111522);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-2126111521);
                  // Unlike the other texts, this one gets no style from ThemeColors.
                  TextSnackbar.text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                  composer.endGroup(false);
               }

               if (unstableMode) {
                  composer.startGroup(1732533053);
                  boolean invalid = composer.changed(json);
                  Object action = composer.rememberedValue();
                  if (invalid || action == empty) {
                     action = new DocumentSectionAction(json, titleState, descriptionState, 1);
                     composer.updateRememberedValue(action);
                  }

                  Objects2.button((ActionCallback) action, null, false, null, null, null, NodeUtils.editLinkLabel, composer, 805306368, 510);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-2131878513);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            }

            // The toggle button appears in both the visible and the link layout. Its action is
            // built from visibleState and footerState.
            if (unstableMode) {
               composer.startGroup(1732537573);
               boolean invalid = composer.changed(json);
               Object action = composer.rememberedValue();
               if (invalid || action == empty) {
                  action = new DocumentSectionAction(json, visibleState, footerState, 2);
                  composer.updateRememberedValue(action);
               }

               Objects2.button((ActionCallback) action, null, false, null, null, null, NodeUtils.toggleLabel, composer, 805306368, 510);
            } else {
               composer.startGroup(-2131878513);
            }

            composer.endGroup(false);
            // Closes the node opened by startNode. The call just above closes the toggle-button
            // group.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      } catch (Throwable thrown) {
         // Every throwable, including checked ones, leaves through sneakyThrow unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is. The return type
      // only lets callers write throw.
      throw (T) thrown;
   }
}
