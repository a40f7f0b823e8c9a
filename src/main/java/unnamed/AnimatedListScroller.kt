/*
 * Reacts to each list layout snapshot passed to applyScrollState by keeping a pinned offset for a
 * selected message, scrolling to the end when the viewport height changes while the list rests at
 * the bottom, and rechecking whether it rests at the bottom. Between calls it keeps the last
 * viewport height in offsetHolder.e and the last snapshot flag in flagHolder.e, so each call is
 * compared with the previous one.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.coroutineContext

class AnimatedListScroller(
    private val density: m90,
    private val offsetHolder: ez1,
    private val scrollAnimator: o41,
    private val headerCount: Int,
    private val items: ArrayList<Any?>,
    private val flagHolder: cz1,
    private val selectedKeyState: sf1<String?>,
    private val pinnedOffsetState: sf1<Int>,
    private val visibleState: sf1<Boolean>,
    private val isDraggingState: sf1<Boolean>,
    private val isFlingingState: sf1<Boolean>,
) : xj0<Any?> {
    suspend fun applyScrollState(vo: vo1<*, *>) {
        val listState = vo.e as h41
        val booleanValue = vo.f as Boolean

        val keys = listState.k
        val firstVisible = listState.l
        val viewportEnd = listState.m
        val selectedKey = selectedKeyState.value
        val selectedItem = keys.find { it.g == selectedKey }
        val anchorItem = keys.find { it.g == (ow.x0(items) as Message?)?.id }

        // 选中项和最后一条消息都可见时，用视口高度减去两者之间的距离和 24dp 留白，得到固定偏移（不小于 0）。
        if (selectedItem != null && anchorItem != null) {
            // A null selected key can still match an item whose key is null, so this check keeps a
            // cleared selection from setting an offset. For example, with viewport 0..1000, anchor
            // at 800 with size 100, selected at 300 and a spacing of 60, the offset is 1000 − 600
            // − 60 = 340.
            if (selectedKeyState.value != null) {
                val spaceBelow = density.Q(24f)
                val topTarget = anchorItem.j + anchorItem.k - selectedItem.j
                val pinnedOffset = (viewportEnd - firstVisible) - topTarget - spaceBelow
                pinnedOffsetState.value = if (pinnedOffset < 0) 0 else pinnedOffset
            }
        } else if (selectedItem != null && anchorItem == null) {
            pinnedOffsetState.value = 0
        }

        val currentHeight = viewportEnd - firstVisible
        // A stored height of 0 means there was no earlier snapshot, so the first call only records
        // the height.
        if (offsetHolder.e > 0 && offsetHolder.e != currentHeight) {
            if (visibleState.value && !isDraggingState.value && !isFlingingState.value && !booleanValue) {
                // 视口高度变化且停在底部时，等待一帧后滚动到末尾。
                n03.o(coroutineContext).a(j41(6))
                o41.k(scrollAnimator, headerCount + items.size)
            }
        }
        offsetHolder.e = currentHeight
        // 拖动和惯性滚动期间不重新判断是否停在底部。
        if (!isDraggingState.value && !isFlingingState.value && (booleanValue || flagHolder.e)) {
            // 列表为空，或最后一项可见且底边不超过视口末端加 80dp 时，视为停在底部。
            val lastItem = ow.x0(keys) as i41?
            val totalCount = listState.n
            visibleState.value = if (totalCount != 0) {
                lastItem != null && lastItem.a == totalCount - 1 && lastItem.j + lastItem.k <= density.Q(80f) + viewportEnd
            } else {
                true
            }
            // 停在底部时清除选中项和固定偏移。
            if (visibleState.value) {
                selectedKeyState.value = null
                pinnedOffsetState.value = 0
            }
        }
        flagHolder.e = booleanValue
    }

    override suspend fun l(o: Any?) = applyScrollState(o as vo1<*, *>)
}
