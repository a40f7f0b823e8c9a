/*
 * Places a context-menu popup at the click offset, mapped from the owner's anchor coordinates into
 * the given coordinates. When the anchor isn't placed yet, it logs a warning, calls Debug.report
 * and returns offset 0. getPopupRect wraps that position in a zero-size rect.
 */
package unnamed;

public final class ContextMenuPositionProvider implements PopupPositionProvider {
	public final ContextMenuState owner;

	public final long clicked;

	public ContextMenuPositionProvider(ContextMenuState owner, long clicked) {
		this.owner = owner;
		this.clicked = clicked;
	}
	@Override
	public final long calculatePosition(TextOffsetMap coordinates) {
		TextOffsetMap anchor = (TextOffsetMap) this.owner.anchor.getValue();

		if (anchor != null) {
			return coordinates.mapOffsetTo(anchor, this.clicked);
		}

		long l = 0L;
		Logs.warn("Tried to open context menu before the anchor was placed.");
		Debug.report();
		return l;
	}
	@Override
	public final TextContextMenuData getProvider() {
		return AppUtils2.collectAncestorFilters(this.owner);
	}
	@Override
	public final Rect2 getPopupRect(TextOffsetMap coordinates) {
		return OffsetUtils.toRect(calculatePosition(coordinates), 0L);
	}
}
