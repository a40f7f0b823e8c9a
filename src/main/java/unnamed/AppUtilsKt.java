/*
 * Gathers unrelated static helpers: composable render functions for a panel, a header, a title
 * surface and a text-selection handle, plus JSON mapping for login and user data, a recursive
 * writer that packs a byte-keyed trie into ints, a StaticLayout factory, saved-state restoration,
 * TLS and protocol name parsing, component descriptors, a view-tree lifecycle lookup and URL
 * normalization. The render functions follow one protocol with the composer: open a restart group,
 * compute per-parameter change bits, run or skip the body, close the group, and store a block that
 * re-invokes the same function with the same arguments. renderHeader feeds renderTitle, and
 * renderPanel resolves its defaults before delegating to PanelLayout.render. The other helpers are
 * standalone and keep no state between calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.norlatix.relaii.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract, with only static members, so callers use it without an instance.
 */
public abstract class AppUtilsKt {
    public static final float DEFAULT_SIZE = 24.0F;

    /**
     * Resolves defaulted arguments and forwards everything to PanelLayout.render. i10 carries the
     * caller's change bits per parameter, and i11 marks which parameters take defaults: 2 for the
     * inset, 4 for the padding, 0x10 for the shape and 0x80 for isEnabled. Whenever the defaults
     * block runs, config, colors and content are replaced by defaults regardless of what the
     * caller passed.
     */
    public static final void renderPanel(int i10, int i11, PanelConfig panelConfig, PanelColors panelColors, PanelShape panelShape, Composer composer, PanelContent panelContent, ContentSlot contentSlot, PanelInset panelInset, Modifier2 modifier2, PanelPadding panelPadding, boolean isEnabled) {
        composer.startRestartGroup(53695811);
        // Each parameter owns a three-bit slot in the change word. When the caller left the slot
        // at zero, the composer is asked whether the value changed, giving 4 for changed or 2 for
        // unchanged; later slots use shifted values, such as 32/16 for the inset.
        int modifier = (i10 & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | i10 : i10;
        int insetBits;
        PanelInset panelInset1;
        // A defaulted inset is recorded as unchanged because its real value is only computed in
        // the defaults block below.
        if ((i11 & 2) == 0) {
            panelInset1 = panelInset;
            if (composer.changed(panelInset)) {
                insetBits = 32;
            } else {
                insetBits = 16;
            }
        } else {
            panelInset1 = panelInset;
            insetBits = 16;
        }
        int changed = modifier | insetBits;
        int paddingDefault = i11 & 4;
        PanelPadding padding;
        if (paddingDefault != 0) {
            // 0x180 sets both bits of the padding slot, so a defaulted padding skips the composer
            // comparison.
            changed |= 0x180;
            padding = panelPadding;
        } else if ((i10 & 0x180) == 0) {
            padding = panelPadding;
            changed |= composer.changed(panelPadding) ? 256 : 128;
        } else {
            padding = panelPadding;
        }
        int changed1 = changed | 0xc00;
        PanelShape shape;
        if ((i10 & 0x6000) == 0) {
            int shapeBits;
            if ((i11 & 0x10) == 0) {
                shape = panelShape;
                if (composer.changed(panelShape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                shape = panelShape;
                shapeBits = 8192;
            }
            changed1 |= shapeBits;
        } else {
            shape = panelShape;
        }
        int changed2 = 0xb0000 | changed1;
        // When isEnabled is defaulted, its slot is filled without a comparison; otherwise 8388608
        // or 4194304 records whether the composer saw a change.
        int enabledDefault = i11 & 0x80;
        int changed3;
        if (enabledDefault != 0) {
            changed3 = changed1 | 0xcb0000;
        } else {
            changed3 = changed2 | (composer.changed(isEnabled) ? 8388608 : 4194304);
        }
        // contentSlot is compared by instance, so a new lambda object counts as a change even if
        // it behaves the same.
        int dirty = changed3 | 0x2000000 | (composer.changedInstance(contentSlot) ? 536870912 : 268435456);
        PanelConfig config;
        PanelColors colors;
        PanelContent content;
        // The body runs unless shouldExecute reports that the masked dirty bits allow skipping; on
        // skip, skipToGroupEnd below keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirty1;
            // Bit 1 of i10 together with valid defaults means the group is re-entered with
            // defaults already resolved, so the passed values are reused and the bits of defaulted
            // slots are cleared instead of recomputed.
            if ((i10 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i11 & 2) != 0) {
                    dirty &= ~0x70;
                }
                dirty1 = ((i11 & 0x10) != 0 ? dirty & ~0xe000 : dirty) & 0xf1c7ffff;
                config = panelConfig;
                colors = panelColors;
                content = panelContent;
            } else {
                if ((i11 & 2) != 0) {
                    panelInset1 = PanelInsetDefaults.defaultInset(composer);
                    dirty &= ~0x70;
                }
                // A defaulted padding is zero on all four sides.
                padding = paddingDefault != 0 ? new FixedPanelPadding(0.0F, 0.0F, 0.0F, 0.0F) : padding;
                if ((i11 & 0x10) != 0) {
                    shape = ShapeDefaults.defaultShape;
                    dirty &= ~0xe000;
                }
                DefaultPanelConfig defaultConfig = PanelConfigDefaults.defaultConfig;
                float size = SizeDefaults.defaultSize;
                // The repository is rebuilt only when the local density value changes or nothing
                // is remembered yet, so it survives ordinary recompositions; the ConfigValueHolder
                // below is in turn keyed on that repository.
                Density density = (Density) composer.consume(CompositionLocalsKt.localDensity);
                boolean densityChanged = composer.changed(density.getDensity());
                Object rememberedValue = composer.rememberedValue();
                EmptyValue empty = ComposerCompanion.EMPTY;
                if (densityChanged || rememberedValue == empty) {
                    DensityEntity entity = new DensityEntity(density);
                    rememberedValue = new ChatRepository(entity);
                    composer.updateRememberedValue(rememberedValue);
                }
                ChatRepository chatRepository = (ChatRepository) rememberedValue;
                boolean repositoryChanged = composer.changed(chatRepository);
                Object rememberedValue1 = composer.rememberedValue();
                if (repositoryChanged || rememberedValue1 == empty) {
                    rememberedValue1 = new ConfigValueHolder(chatRepository);
                    composer.updateRememberedValue(rememberedValue1);
                }
                ConfigValueHolder configValueHolder = (ConfigValueHolder) rememberedValue1;
                // isEnabled becomes true only when bit 0x80 of i11 is set; otherwise the caller's
                // value stands.
                isEnabled = enabledDefault != 0 ? true : isEnabled;
                LocalKey userKey = LocalUser.key;
                composer.startReplaceGroup(282942128);
                // With no user in the composition local, colors fall back to null. Otherwise a
                // PanelColors built from the user's id and three color fields is remembered until
                // the user object changes.
                UserInfo user = (UserInfo) composer.consume(LocalUser.key);
                if (user == null) {
                    composer.endGroup(false);
                    colors = null;
                } else {
                    boolean userChanged = composer.changed(user);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (userChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new PanelColors(user.userId, user.color, user.background, user.accent);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    colors = (PanelColors) rememberedValue2;
                    composer.endGroup(false);
                }
                config = defaultConfig;
                content = configValueHolder;
                dirty1 = dirty & 0xf1c7ffff;
            }
            composer.endDefaults();
            // The resolved dirty bits are shifted and masked into the slot layout
            // PanelLayout.render expects, with constants filling the slots this method always
            // settles itself.
            PanelLayout.render(dirty1 & 0xe | 0x6000 | dirty1 & 0x70 | dirty1 & 0x380 | 0xc00 | dirty1 >> 3 & 0x380000 | 0x30000000,
                    dirty1 >> 12 & 0xe | dirty1 >> 18 & 0x1c00, config, colors, shape, composer, content, contentSlot, panelInset1, modifier2, padding, isEnabled);
        } else {
            composer.skipToGroupEnd();
            colors = panelColors;
            config = panelConfig;
            content = panelContent;
        }
        // A non-null scope means the composer may re-run this group. The stored block captures the
        // resolved arguments plus the original i10 and i11, so a re-run repeats this call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderPanelBlock(modifier2, panelInset1, padding, shape, config, content, isEnabled, colors, contentSlot, i10, i11);
        }
    }

    /**
     * Builds a header whose title lambda captures i10 and draws it through renderTitle. When
     * defaults run, the two colors come from the color scheme's container and content tokens, the
     * modifier becomes empty and the action becomes DefaultContent.instance, overriding whatever
     * was passed in.
     */
    public static final void renderHeader(int i10,
                                          Modifier2 modifier,
                                          long l,
                                          long l1,
                                          ComposableCache title,
                                          ClickContent action,
                                          ContentPainter contentPainter,
                                          Composer composer,
                                          int i11) {
        composer.startRestartGroup(1445190381);
        int changed = i11 | (composer.changed(i10) ? 4 : 2) | 0x364b0;
        Modifier2 modifier1;
        ComposableCache title1;
        ClickContent action1;
        if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
            composer.startDefaults();
            if ((i11 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                title1 = title;
                action1 = action;
            } else {
                // l and l1 are overwritten with theme colors here, so caller-supplied colors only
                // survive on the reuse path above.
                l = ColorSchemes.resolve(ColorToken.container, composer);
                l1 = ColorSchemes.resolve(ColorToken.content, composer);
                ContentPainter titleLambda = ComposableCacheLambda.rememberLambda(906699528, new HeaderTitleLambda(i10), composer);
                ContentPainter defaultAction = DefaultContent.instance;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                action1 = defaultAction;
                modifier1 = emptyModifier;
                title1 = titleLambda;
            }
            composer.endDefaults();
            renderTitle(modifier1, l, l1, title1, action1, contentPainter, composer, 224262);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            title1 = title;
            action1 = action;
        }
        // The stored HeaderBlock repeats this call with the resolved modifier, colors, title and
        // action.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderBlock(i10, modifier1, l, l1, title1, action1, contentPainter, i11);
        }
    }

    /**
     * Draws a surface using the container color l and content color l1 from renderHeader, with a
     * remembered body lambda that combines title, onClick and effect. Each parameter's change bit
     * is computed only when the caller left its slot in i10 at zero, and the three lambdas are
     * compared by instance rather than by equality.
     */
    public static final void renderTitle(Modifier2 modifier2,
                                         long l,
                                         long l1,
                                         ComposableCache effect,
                                         ClickContent onClick,
                                         ContentPainter title,
                                         Composer composer,
                                         int i10) {
        composer.startRestartGroup(148841506);
        int changed;
        if ((i10 & 6) == 0) {
            changed = (composer.changed(modifier2) ? 4 : 2) | i10;
        } else {
            changed = i10;
        }
        if ((i10 & 0x30) == 0) {
            changed |= composer.changed(l) ? 32 : 16;
        }
        if ((i10 & 0x180) == 0) {
            changed |= composer.changed(l1) ? 256 : 128;
        }
        if ((i10 & 0xc00) == 0) {
            changed |= composer.changedInstance(effect) ? 2048 : 1024;
        }
        if ((i10 & 0x6000) == 0) {
            changed |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & i10) == 0) {
            changed |= composer.changedInstance(title) ? 131072 : 65536;
        }
        if (composer.shouldExecute(changed & 1, (0x12493 & changed) != 74898)) {
            // Semantics are attached to the incoming modifier before it reaches the surface, so
            // they cover the whole surface.
            Modifier2 clip = Semantics.semantics(modifier2, false, new SemanticsLambda(17));
            ContentPainter body = ComposableCacheLambda.rememberLambda(-1815327065, new RenderPanelLambda(title, onClick, effect), composer);
            // Shifting by three moves the two color slots to the surface's third and fourth
            // argument slots, and the masks keep only those; for example, the l slot at 0x30 lands
            // at 0x180.
            int shifted = changed << 3;
            SurfaceDefaults.surface(clip, null, l, l1, 0.0F, 0.0F, null, body, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderBlock(modifier2, l, l1, effect, onClick, title, i10);
        }
    }

    /**
     * Draws one selection handle for the text held by scrollController: z picks the start handle
     * when true and the end handle when false. The drag observer and the position provider are
     * remembered and rebuilt when z or the controller changes. The handle's line height is looked
     * up from the current text layout before everything is passed to selectionHandle.
     */
    public static final void renderItem(boolean z, ItemKind itemKind, ScrollController scrollController,
                                        Composer composer, int i10) {
        composer.startRestartGroup(-1344558920);
        int changed;
        if ((i10 & 6) == 0) {
            changed = (composer.changed(z) ? 4 : 2) | i10;
        } else {
            changed = i10;
        }
        if ((i10 & 0x30) == 0) {
            changed |= composer.changed(itemKind.ordinal()) ? 32 : 16;
        }
        if ((i10 & 0x180) == 0) {
            changed |= composer.changedInstance(scrollController) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            int selectedBits = changed & 0xe;
            // selectedBits == 4 means the composer saw z change, which forces both remembered
            // objects to be rebuilt for the other handle.
            boolean dragChanged = selectedBits == 4 | composer.changed(scrollController);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (dragChanged || rememberedValue == empty) {
                rememberedValue = new DragObserver(scrollController, z);
                composer.updateRememberedValue(rememberedValue);
            }
            DragHandler dragHandler = (DragHandler) rememberedValue;
            boolean positionChanged = selectedBits == 4 | composer.changedInstance(scrollController);
            Object rememberedValue1 = composer.rememberedValue();
            if (positionChanged || rememberedValue1 == empty) {
                rememberedValue1 = new HandlePositionProvider(scrollController, z);
                composer.updateRememberedValue(rememberedValue1);
            }
            PositionProvider positionProvider = (PositionProvider) rememberedValue1;
            // The flag handed on as ltr is true when the selection's start and end coincide.
            boolean ltr = TextRanges.isCollapsed(scrollController.getValue().selection);
            // start handle uses the high 32 bits of the packed selection, end handle the low 32 bits
            int offset = (int) (z ? scrollController.getValue().selection >> 32 : scrollController.getValue().selection & 0xffffffffL);
            // leading stays 0 when the layout, its result or a non-negative offset is missing, or
            // when the offset lies beyond the end of its line.
            LayoutState layoutState = scrollController.layoutState;
            float leading = 0.0F;
            if (layoutState != null) {
                LayoutResultHolder holder = layoutState.getLayoutResult();
                if (holder != null) {
                    LayoutResult result = holder.value;
                    if (offset >= 0) {
                        LayoutInput input = result.input;
                        Paragraphs paragraphs = result.paragraphs;
                        // Empty text has no lines to measure, so the height stays 0.
                        if (input.text.text.length() != 0) {
                            int lineIndex = Math.min(paragraphs.getLineForOffset(offset), Math.min(paragraphs.lineCount - 1, paragraphs.lineLimit - 1));
                            if (offset <= paragraphs.getLineEnd(lineIndex, false)) {
                                paragraphs.requireLineIndexInRange(lineIndex);
                                ArrayList infoList = paragraphs.paragraphInfoList;
                                ParagraphRange range = (ParagraphRange) infoList.get(ParagraphSearch.findByLineIndex(lineIndex, infoList));
                                TextParagraph paragraph = range.paragraph;
                                int localLine = lineIndex - range.startLineIndex;
                                LineLayout layout = paragraph.layout;
                                // The value is the full line height, bottom minus top, measured in
                                // the paragraph's own layout.
                                leading = layout.getLineBottom(localLine) - layout.getLineTop(localLine);
                            }
                        }
                    }
                }
            }
            boolean handlerChanged = composer.changedInstance(dragHandler);
            Object rememberedValue2 = composer.rememberedValue();
            // The pointer handler is recreated when the drag handler instance changes or nothing
            // is remembered yet, so it follows each newly remembered DragObserver.
            if (handlerChanged || rememberedValue2 == empty) {
                rememberedValue2 = new IndexedLambda(7, dragHandler);
                composer.updateRememberedValue(rememberedValue2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
            ComposableCacheLambda.selectionHandle(positionProvider, z, itemKind, ltr, 0L, leading,
                    PointerInput.pointerInput(EmptyModifier.INSTANCE, dragHandler, handler), composer, changed << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StreamBlock(z, itemKind, scrollController, i10);
        }
    }

    /**
     * The user object is required, because getJSONObject throws JSONException when it is absent or
     * not an object. Both tokens are read optionally through JsonParser.optString.
     */
    public static final ServerConnection parseLoginResponse(JSONObject json) throws JSONException {
        JSONObject jSONObject = json.getJSONObject("user");
        return new ServerConnection(
                JsonParser.parseUser(jSONObject),
                JsonParser.optString("access_token", json),
                JsonParser.optString("refresh_token", json)
        );
    }

    /**
     * Serializes the keys in [start, end) into a trie node appended to writer, with child nodes
     * packed into a side writer that is appended afterwards. Keys sharing a byte at a given depth
     * must be adjacent, as in sorted order. nodeAddr is the int address where writer's content
     * begins, so writer.size / 4 + nodeAddr is this node's address. A node starts with a header
     * int and then the value of a key ending exactly at depth, or -1. Child links are stored as
     * negated addresses and leaf values as they are.
     */
    public static void writeTrieNode(long nodeAddr, PackedWriter writer, int depth, ArrayList keys, int start, int end, ArrayList values) {
        // An empty range, or a key shorter than depth, fails the requirement before anything is
        // written.
        if (start >= end) {
            Logger.failRequirement("Failed requirement.");
            return;
        }
        for (int i = start; i < end; i++) {
            if (((NodeKey) keys.get(i)).size() < depth) {
                Logger.failRequirement("Failed requirement.");
                return;
            }
        }
        NodeKey first = (NodeKey) keys.get(start);
        NodeKey last = (NodeKey) keys.get(end - 1);
        int bits = -1;
        // A key that ends at this depth cannot branch further, so its value goes into the node's
        // second int and the key leaves the range.
        if (depth == first.size()) {
            bits = ((Number) values.get(start)).intValue();
            start++;
            first = (NodeKey) keys.get(start);
        }
        // Differing bytes at depth in the first and last keys mean the range splits here, so a
        // branch node is written. Otherwise, given the adjacency rule, all keys share this byte
        // and a prefix node is written.
        if (first.getByte(depth) != last.getByte(depth)) {
            // count is the number of distinct bytes at depth; for example, the bytes a, a, b, c
            // give 3.
            int count = 1;
            for (int i = start + 1; i < end; i++) {
                if (((NodeKey) keys.get(i - 1)).getByte(depth) != ((NodeKey) keys.get(i)).getByte(depth)) {
                    count++;
                }
            }
            // count2 is the address just past this branch node, which takes 2 header ints plus
            // count bytes and count entries; children are placed from there on.
            long count2 = (writer.size / 4) + nodeAddr + 2 + count * 2;
            writer.writeInt(count);
            writer.writeInt(bits);
            // This loop writes each distinct byte once, and the loop below writes one entry per
            // byte group in the same order, so the bytes and entries line up by position.
            for (int i = start; i < end; i++) {
                byte f = ((NodeKey) keys.get(i)).getByte(depth);
                if (i == start || f != ((NodeKey) keys.get(i - 1)).getByte(depth)) {
                    writer.writeInt(f & 0xFF);
                }
            }
            PackedWriter writer2 = new PackedWriter();
            int i = start;
            while (i < end) {
                byte f = ((NodeKey) keys.get(i)).getByte(depth);
                int j = i + 1;
                int k = end;
                while (true) {
                    if (j >= end) {
                        break;
                    }
                    if (f != ((NodeKey) keys.get(j)).getByte(depth)) {
                        k = j;
                        break;
                    }
                    j++;
                }
                // A group of a single key that ends right after this byte is stored inline as its
                // value; every other group becomes a child node in the side writer, linked by its
                // negated address.
                if (i + 1 == k && depth + 1 == ((NodeKey) keys.get(i)).size()) {
                    writer.writeInt(((Number) values.get(i)).intValue());
                } else {
                    // A child's address is count2 plus what writer2 already holds, so siblings are
                    // laid out one after another; for example, with count2 = 10 and a first child
                    // of 4 ints, the second child's link is -14.
                    writer.writeInt((int) ((writer2.size / 4) + count2) * -1);
                    writeTrieNode(count2, writer2, depth + 1, keys, i, k, values);
                }
                i = k;
            }
            writer.writeAll(writer2);
        } else {
            // The shared prefix is counted from depth for as long as the first and last keys
            // agree, up to the shorter of the two; under the adjacency rule every key in the range
            // shares it.
            int depthLimit = Math.min(first.size(), last.size());
            int prefixLen = 0;
            for (int i = depth; i < depthLimit && first.getByte(i) == last.getByte(i); i++) {
                prefixLen++;
            }
            // A prefix node takes 2 header ints, prefixLen bytes and one final entry, so count3 is
            // the address of its single child.
            long count3 = (writer.size / 4) + nodeAddr + 2 + prefixLen + 1;
            // The negated length marks a prefix node, as opposed to a branch node's positive
            // count. For example, keys ab and ac at depth 0 give -1, the value int, the byte a,
            // and then a link to a branch node over b and c, where both entries are inline values.
            writer.writeInt(-prefixLen);
            writer.writeInt(bits);
            int prefixEnd = depth + prefixLen;
            for (int i = depth; i < prefixEnd; i++) {
                writer.writeInt(first.getByte(i) & 0xFF);
            }
            // With one key left, it must end exactly at the prefix end so its value becomes the
            // final entry; anything else fails the check.
            if (start + 1 == end) {
                if (prefixEnd == ((NodeKey) keys.get(start)).size()) {
                    writer.writeInt(((Number) values.get(start)).intValue());
                    return;
                }
                Logger.failCheck("Check failed.");
                return;
            }
            PackedWriter writer2 = new PackedWriter();
            // writer2 is still empty here, so the link is simply -count3 and the child is written
            // right after this node.
            writer.writeInt((int) ((writer2.size / 4) + count3) * -1);
            writeTrieNode(count3, writer2, prefixEnd, keys, start, end, values);
            writer.writeAll(writer2);
        }
    }

    /**
     * Produces a flat JSON object from fourteen device fields, using buildJsonObject so null
     * fields stay present as JSON nulls.
     */
    public static final JSONObject userToJson(Device device) throws JSONException {
        return buildJsonObject(
                new UserItem("id", device.id),
                new UserItem("username", device.username),
                new UserItem("display_name", device.displayName),
                new UserItem("server_id", device.serverId),
                new UserItem("avatar_url", device.avatarUrl),
                new UserItem("notification_preference", device.notificationPreference),
                new UserItem("mfa_enabled", device.mfaEnabled),
                new UserItem("qualified_id", device.qualifiedId),
                new UserItem("is_local", device.isLocal),
                new UserItem("is_bot", device.isBot),
                new UserItem("is_admin", device.isAdmin),
                new UserItem("timezone", device.timezone),
                new UserItem("last_seen_at", device.lastSeenAt),
                new UserItem("bio", device.bio)
        );
    }

    /**
     * Keys are put in argument order, so a repeated key ends up with its last value.
     */
    public static final JSONObject buildJsonObject(UserItem... pairs) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (UserItem pair : pairs) {
            String str = (String) pair.key;
            Object value = pair.value;
            // JSONObject.put with a null value removes the key, so JSONObject.NULL is substituted
            // to keep the key present.
            if (value == null) {
                value = JSONObject.NULL;
            }
            jSONObject.put(str, value);
        }
        return jSONObject;
    }

    /**
     * Builds a component descriptor whose factory wraps a LoginHelper made from name and version.
     * The descriptor lists LoginHelper as provided and has no required dependencies.
     */
    public static ComponentInfo createLoginComponent(String name, String version) {
        LoginHelper helper = new LoginHelper(name, version);
        HashSet provided = new HashSet<>();
        HashSet required = new HashSet<>();
        HashSet deps = new HashSet<>();
        provided.add(ComparisonSpec.of(LoginHelper.class));
        LoginFactory factory = new LoginFactory(0, helper);
        return new ComponentInfo(null, new HashSet<>(provided), new HashSet<>(required), 0, 1, factory, deps);
    }

    /**
     * Wraps StaticLayout.Builder, always laying out from index 0 up to end. Negative widths or
     * line limits and out-of-range ends are routed to ArgumentChecks before the builder sees them.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            ArgumentChecks.throwIllegalArgument("invalid start value");
        }

        int length = charSequence.length();
        // end must fit within the text; for example, with a 10-character text, an end of 10 lays
        // out everything and 11 fails.
        if (end < 0 || end > length) {
            ArgumentChecks.throwIllegalArgument("invalid end value");
        }

        if (maxLines < 0) {
            ArgumentChecks.throwIllegalArgument("invalid maxLines value");
        }

        if (width < 0) {
            ArgumentChecks.throwIllegalArgument("invalid width value");
        }

        if (ellipsizedWidth < 0) {
            ArgumentChecks.throwIllegalArgument("invalid ellipsizedWidth value");
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        builder.setTextDirection(textDir);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(truncateAt);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // An added spacing of 0 and a multiplier of 1 leave line spacing as the font defines it,
        // and indents are cleared.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);

        // justificationMode has an effect only from SDK 26, and lineBreakStyle and
        // lineBreakWordStyle only from SDK 33; below those levels they are ignored.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            StaticLayoutApi26.setJustificationMode(builder, justificationMode);
        }

        if (sdk >= 28) {
            StaticLayoutApi28.setFallbackLineSpacing(builder);
        }

        if (sdk >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builder, StaticLayoutApi33.lineBreakConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }

        if (sdk >= 35) {
            StaticLayoutApi35.configure(builder);
        }

        return builder.build();
    }

    /**
     * Builds a Session from the saved bundle, falling back to defaultState; with neither, the
     * session holds an empty state.
     */
    public static Session restoreSavedState(Bundle savedInstanceState, Bundle defaultState) {
        if (savedInstanceState == null) {
            savedInstanceState = defaultState;
        }
        if (savedInstanceState == null) {
            Session session = new Session();
            new LinkedHashMap<>();
            session.state = new StateHolder(EmptyMaps.EMPTY);
            return session;
        }

        // The bundle gets this class's loader before values are read, so parcelable values defined
        // by the app can be unparcelled.
        ClassLoader classLoader = Session.class.getClassLoader();
        savedInstanceState.setClassLoader(classLoader);

        // Every entry is copied into a map sized to the bundle, which is then built and marked
        // read-only.
        StateMap stateMap = new StateMap(savedInstanceState.size());
        for (String key : savedInstanceState.keySet()) {
            stateMap.put(key, savedInstanceState.get(key));
        }
        stateMap.build();
        stateMap.readOnly = true;

        // An empty result is replaced by the shared StateMap.EMPTY.
        if (stateMap.length <= 0) {
            stateMap = StateMap.EMPTY;
        }

        Session session = new Session();
        new LinkedHashMap<>();
        session.state = new StateHolder(stateMap);
        return session;
    }

    /**
     * Maps a Java TLS protocol name to a TlsVersion. Each case confirms its match with equals,
     * because different strings can share a hash code. Names that match none reach the failure
     * call, and null is returned only if that call returns.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        switch (javaName.hashCode()) {
            case 79923350:
                if (javaName.equals("TLSv1")) return TlsVersion.TLS_1_0;
            case -503070503:
                if (javaName.equals("TLSv1.1")) return TlsVersion.TLS_1_1;
            case -503070502:
                if (javaName.equals("TLSv1.2")) return TlsVersion.TLS_1_2;
            case -503070501:
                if (javaName.equals("TLSv1.3")) return TlsVersion.TLS_1_3;
            case 79201641:
                if (javaName.equals("SSLv3")) return TlsVersion.SSL_3_0;
        }
        Logger.failRequirement("Unexpected TLS version: ".concat(javaName));
        return null;
    }

    /**
     * Builds a descriptor that provides LoginHelper and requires Context, with a factory built
     * from name and extractor.
     */
    public static ComponentInfo createComponent(String name, Logger extractor) {
        Class[] interfaces = new Class[0];
        HashSet provided = new HashSet<>();
        HashSet required = new HashSet<>();
        HashSet deps = new HashSet<>();
        provided.add(ComparisonSpec.of(LoginHelper.class));

        for (Class clsObj : interfaces) {
            ChatErrors.checkNotNull(clsObj, "Null interface");
            provided.add(ComparisonSpec.of(clsObj));
        }

        ComponentDependency clazzKey = ComponentDependency.required(Context.class);
        // A component may not require a type it provides itself; that case fails the requirement
        // instead of building a descriptor.
        if (!provided.contains(clazzKey.qualified)) {
            required.add(clazzKey);
            LinkClick factory = new LinkClick(2, name, extractor);
            return new ComponentInfo(null, new HashSet<>(provided), new HashSet<>(required), 0, 1, factory, deps);
        }

        Logger.failRequirement("Components are not allowed to depend on interfaces they themselves provide.");
        return null;
    }

    /**
     * Walks from the view up its parent chain and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag, or null when none is found.
     */
    public static final LifecycleOwner findViewTreeLifecycleOwner(View current_view) {
        Object obj;
        View current_view2 = current_view;
        while (current_view2 != null) {
            obj = current_view2.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner viewTree = obj instanceof LifecycleOwner ? (LifecycleOwner) obj : null;
            if (viewTree != null) {
                return viewTree;
            } else {
                ViewParent parent = OffsetUtils.getParentOf(current_view2);
                // A parent that is not a View, such as the one above the root view, ends the walk.
                View view = parent instanceof View ? (View) parent : null;
                current_view2 = view;
            }
        }

        return null;
    }

    /**
     * Maps a protocol identifier to Protocol by exact, case-sensitive match. Anything else goes to
     * Debug.fail, and null is returned only if that call returns.
     */
    public static Protocol parseProtocol(String p) {
        Protocol protocol = p.equals("http/1.0") ? Protocol.HTTP_1_0 :
                p.equals("http/1.1") ? Protocol.HTTP_1_1 :
                        p.equals("h2_prior_knowledge") ? Protocol.H2_PRIOR_KNOWLEDGE :
                                p.equals("h2") ? Protocol.HTTP_2 :
                                        p.equals("spdy/3.1") ? Protocol.SPDY_3 :
                                                p.equals("quic") ? Protocol.QUIC : null;

        if (protocol != null) {
            return protocol;
        }

        Debug.fail("Unexpected protocol: ".concat(p));
        return null;
    }

    public static final Object resolveOrNull(ComponentHolder holder, ComposeKey key) {
        return holder.config.getOrNull(key);
    }

    public static final String normalizeUrl(String url) {
        try {
            String normalizeUrl = StringUtils.trim(url).toString();

            String temp = normalizeUrl;
            if (!StringUtils.contains(temp, "://", false)) {
                temp = "https://" + temp;
            }

            URL urlObj = new URL(temp);
            String scheme = urlObj.getProtocol();
            String authority = urlObj.getAuthority();
            String path = urlObj.getPath();
            // Dereferencing path throws NullPointerException should it be null.
            path.getClass();

            String pathTrimmed = StringUtils.trimEnd(path, '/');
            String basePath = scheme + "://" + authority + pathTrimmed;

            String basePathNormalized = StringUtils.trimEnd(basePath, '/');

            return basePathNormalized;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The ActionElement is appended after m's existing elements.
     */
    public static Modifier2 withAction(Modifier2 m, ActionHolder action) {
        return m.then(new ActionElement(action));
    }

    /**
     * Treats the long as an unsigned 64-bit number: the top 53 bits are scaled by 2048 and the low
     * 11 bits are added, so negative inputs map above 2^63. For example, -1 gives about
     * 1.8446744073709552E19.
     */
    public static final double longToUnitDouble(long value) {
        return (value >>> 11) * 2048.0 + (value & 0x7FF);
    }

    /**
     * Only the first i entries are checked, and the first null found throws NullPointerException
     * naming its index, such as "at index 3". The builder is sized for the nine-character prefix
     * plus the digits.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                String valueOf = String.valueOf(i2);
                StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 9);
                stringBuilder.append("at index ");
                stringBuilder.append(valueOf);
                throw new NullPointerException(stringBuilder.toString());
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception escapes
        // without a throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" to end the method.
        throw (T) thrown;
    }
}
