/*
 * Fills a lazy item list for one tab of the main screen when it is invoked with the list scope.
 * The captured lists, view model, preferences, coroutine scope and value states are handed to the
 * item objects it creates, so all items read and write the same states. Items are added in a fixed
 * order: a tab-specific top section, an optional selection panel, a loading row, an empty
 * placeholder, the entries, and last an error row. The "overview" tab gets its overview item plus
 * only the selection, loading and error rows. Every other tab gets a header and a list of entries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class MainTabsContent implements ChannelCallbacks {
    /**
     * Compared against "overview", "saved", "activity" and "files"; any other value gets only the
     * header, the shared rows and the items list.
     */
    public final String tab;
    /**
     * Used only by the "files" tab; every other tab except "overview" lists items instead.
     */
    public final ArrayList files;
    public final ArrayList items;
    public final RoomViewModel viewModel;
    /**
     * Passed only to the overview item.
     */
    public final int overviewIndex;
    public final ThemeConfig themeConfig;
    public final SharedPreferences preferences;
    public final CoroutineScope2 coroutineScope;
    public final ValueState layoutState;
    public final ValueState loadingState;
    public final ValueState errorState;
    public final ValueState activityState;
    public final ValueState detailState;
    public final ValueState selectionState;
    public final ValueState filesState;
    public final Context context;

    public MainTabsContent(String tab, ArrayList files, ArrayList items, RoomViewModel viewModel, int overviewIndex, ThemeConfig themeConfig, SharedPreferences preferences, CoroutineScope2 coroutineScope, ValueState layoutState, ValueState loadingState, ValueState errorState, ValueState activityState, ValueState detailState, ValueState selectionState, ValueState filesState, Context context) {
        this.tab = tab;
        this.files = files;
        this.items = items;
        this.viewModel = viewModel;
        this.overviewIndex = overviewIndex;
        this.themeConfig = themeConfig;
        this.preferences = preferences;
        this.coroutineScope = coroutineScope;
        this.layoutState = layoutState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.activityState = activityState;
        this.detailState = detailState;
        this.selectionState = selectionState;
        this.filesState = filesState;
        this.context = context;
    }

    @Override // unnamed.ChannelCallbacks
    public final Object invoke(Object obj) {
        ItemListScope scope = (ItemListScope) obj;
        String tab = this.tab;
        ArrayList items = this.items;
        RoomViewModel viewModel = this.viewModel;
        ThemeConfig themeConfig = this.themeConfig;
        if (tab.equals("overview")) {
            OverviewItem overviewItem = new OverviewItem(viewModel, items, this.overviewIndex, themeConfig);
            ItemListScope.item(scope, null, new ComposerHolder(14949640, overviewItem, true), 3);
        }
        CoroutineScope2 coroutineScope = this.coroutineScope;
        ValueState layoutState = this.layoutState;
        ValueState loadingState = this.loadingState;
        ValueState errorState = this.errorState;
        ValueState activityState = this.activityState;
        ValueState detailState = this.detailState;
        ValueState selectionState = this.selectionState;
        if (!tab.equals("overview")) {
            TabHeaderItem headerItem = new TabHeaderItem(tab, this.preferences, coroutineScope, viewModel, layoutState, loadingState, errorState, activityState, detailState, selectionState);
            ItemListScope.item(scope, null, new ComposerHolder(749695807, headerItem, true), 3);
        }
        if (tab.equals("saved")) {
            SavedItem savedItem = new SavedItem(themeConfig, 0);
            ItemListScope.item(scope, null, new ComposerHolder(-1064096896, savedItem, true), 3);
        }
        if (tab.equals("activity")) {
            StateItem activityItem = new StateItem(activityState, 2);
            ItemListScope.item(scope, null, new ComposerHolder(1417077697, activityItem, true), 3);
        }
        ValueState filesState = this.filesState;
        if (tab.equals("files")) {
            StateItem filesItem = new StateItem(filesState, 0);
            ItemListScope.item(scope, null, new ComposerHolder(-396715006, filesItem, true), 3);
        }
        // Read once here for the selection row; the empty check further down reads the state
        // again.
        String selection = (String) selectionState.getValue();
        if (selection != null) {
            SelectionItem selectionItem = new SelectionItem(selection, coroutineScope, tab, viewModel, detailState, loadingState, errorState, activityState, selectionState);
            ItemListScope.item(scope, null, new ComposerHolder(-47737907, selectionItem, true), 3);
        }
        // The loading row is a shared constant item, not a new holder.
        if ((Boolean) loadingState.getValue()) {
            ItemListScope.item(scope, null, SizeModifiers.LOADING_ITEM, 3);
        }
        ArrayList files = this.files;
        // The placeholder needs a non-overview tab, no loading and no selection, and only the list
        // that belongs to the tab is checked. For example, a "files" tab with zero files shows it
        // even when items is not empty.
        if (!tab.equals("overview") && !(Boolean) loadingState.getValue() && (String) selectionState.getValue() == null) {
            if (tab.equals("files") ? files.isEmpty() : items.isEmpty()) {
                EmptyItem emptyItem = new EmptyItem(tab, themeConfig, filesState, 0);
                ItemListScope.item(scope, null, new ComposerHolder(270666884, emptyItem, true), 3);
            }
        }
        if (tab.equals("files")) {
            // Files are shown in rows of two when the layout flag is set, otherwise one per row
            ArrayList rows = ListUtils.chunked(ComposeLambdaKt.readBoolean(layoutState) ? 2 : 1, files);
            // The key and content type are built over rows, so each list entry stands for one row
            // of files, not one file.
            KeySelector keySelector = new KeySelector(14);
            int size = rows.size();
            ItemKey itemKey = new ItemKey(7, keySelector, rows);
            ItemContentType contentType = new ItemContentType(1, rows);
            ListEntryItem entryItem = new ListEntryItem(rows, themeConfig, this.context, viewModel, coroutineScope, layoutState, selectionState);
            // size is the row count, so scope.items requests one entry per row.
            scope.items(size, itemKey, contentType, new ComposerHolder(802480018, entryItem, true));
        } else if (!tab.equals("overview")) {
            KeySelector keySelector = new KeySelector(15);
            int size = items.size();
            ItemKey itemKey = new ItemKey(8, keySelector, items);
            ItemContentType contentType = new ItemContentType(2, items);
            ListEntryItem entryItem = new ListEntryItem(items, themeConfig, viewModel, tab, coroutineScope, detailState, selectionState);
            scope.items(size, itemKey, contentType, new ComposerHolder(802480018, entryItem, true));
        }
        // Added after the entries, so the error row comes last in the list.
        if ((String) errorState.getValue() != null) {
            ErrorItem errorItem = new ErrorItem(coroutineScope, loadingState, errorState, activityState, detailState, selectionState, viewModel, tab);
            ItemListScope.item(scope, null, new ComposerHolder(938048774, errorItem, true), 3);
        }
        return UnitValue.INSTANCE;
    }
}
