/*
 * Orders objects for sorting, with the int kind chosen at construction deciding which ordering
 * compare applies. The operands are cast to a different type for each kind, such as focus targets,
 * bounded nodes, tree nodes, value pairs, strings or chat messages. A mismatched type therefore
 * throws ClassCastException. The five static instances cover kinds 0 to 4, and other kinds are
 * reached only by constructing the comparator with that int. Some kinds, for example 5 and 6, or
 * 10, 12 and the default, apply identical comparisons.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

public final class OrderComparator implements Comparator {
   /**
    * Selects the switch branch in compare; any value not listed there falls to the default
    * chat-time ordering.
    */
   public final int kind;
   public static final OrderComparator FOCUS_PATH = new OrderComparator(0);
   public static final OrderComparator BOUNDS_ASC = new OrderComparator(1);
   public static final OrderComparator DEPTH_ORDER = new OrderComparator(2);
   public static final OrderComparator BOUNDS_DESC = new OrderComparator(3);
   public static final OrderComparator LABEL_ORDER = new OrderComparator(4);

   public OrderComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch (kind) {
         case 0: {
            // FOCUS_PATH: focusable targets first, then by their paths from the root of the tree.
            FocusTarget fa = (FocusTarget) a;
            FocusTarget fb = (FocusTarget) b;
            // When only one target can take focus, that one sorts first; when neither can, they
            // compare equal.
            if (FocusUtils.canTakeFocus(fa) && FocusUtils.canTakeFocus(fb)) {
               TreeNode na = NodeUtils.getNode(fa);
               TreeNode nb = NodeUtils.getNode(fb);
               // The same node on both sides falls through to return 0.
               if (!Objects2.areEqual(na, nb)) {
                  // Collect the ancestors of each node, root first.
                  Object[] pathA = new TreeNode[16];
                  int sizeA = 0;
                  // Walks upward from the node, inserting each ancestor at index 0, so the
                  // finished array runs from the root down to the node itself.
                  for (; na != null; na = na.getParent()) {
                     int needed = sizeA + 1;
                     if (pathA.length < needed) {
                        int length = pathA.length;
                        // Grows to at least double the length when full, copying the existing
                        // entries; 16 slots cover paths up to 16 deep without growth.
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(pathA, 0, grown, 0, length);
                        pathA = grown;
                     }
                     if (sizeA != 0) {
                        // Shifts the current entries one slot right to free index 0 for the next,
                        // higher ancestor.
                        System.arraycopy(pathA, 0, pathA, 1, sizeA);
                     }
                     pathA[0] = na;
                     sizeA++;
                  }
                  Object[] pathB = new TreeNode[16];
                  int sizeB = 0;
                  for (; nb != null; nb = nb.getParent()) {
                     int needed = sizeB + 1;
                     if (pathB.length < needed) {
                        int length = pathB.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(pathB, 0, grown, 0, length);
                        pathB = grown;
                     }
                     if (sizeB != 0) {
                        System.arraycopy(pathB, 0, pathB, 1, sizeB);
                     }
                     pathB[0] = nb;
                     sizeB++;
                  }
                  // Last index both paths share. For example, paths root,x,y and root,x,z differ
                  // at index 2, so y and z are ordered by sibling index.
                  int min = Math.min(sizeA - 1, sizeB - 1);
                  if (min >= 0) {
                     for (int i = 0; i <= min; i++) {
                        if (!Objects2.areEqual(pathA[i], pathB[i])) {
                           return Objects2.compare(((TreeNode) pathA[i]).getSiblingIndex(), ((TreeNode) pathB[i]).getSiblingIndex());
                        }
                     }
                  }
                  // Reached when neither path differs within the shared length, as when one node
                  // is an ancestor of the other or the roots match without any later difference.
                  ErrorUtils.illegalState("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               if (FocusUtils.canTakeFocus(fa)) {
                  return -1;
               }
               if (FocusUtils.canTakeFocus(fb)) {
                  return 1;
               }
            }
            return 0;
         }
         case 1: {
            // BOUNDS_ASC: left, top, bottom, right ascending.
            Rect2 ab = ((BoundedNode) a).getBounds();
            Rect2 bb = ((BoundedNode) b).getBounds();
            // Float.compare places NaN after every number and -0.0 before 0.0, unlike the <
            // operator.
            int r = Float.compare(ab.left, bb.left);
            if (r == 0) {
               r = Float.compare(ab.top, bb.top);
               if (r == 0) {
                  r = Float.compare(ab.bottom, bb.bottom);
                  if (r == 0) {
                     r = Float.compare(ab.right, bb.right);
                  }
               }
            }
            return r;
         }
         case 2: {
            // DEPTH_ORDER: descending by depth, then ascending by hashCode.
            TreeNode na = (TreeNode) a;
            TreeNode nb = (TreeNode) b;
            // Arguments are swapped here, so deeper nodes sort first. Equal depths fall back to
            // hashCode, which gives 0 only when the two hash codes match.
            int d = Objects2.compare(nb.depth, na.depth);
            return d != 0 ? d : Objects2.compare(na.hashCode(), nb.hashCode());
         }
         case 3: {
            // BOUNDS_DESC: right descending, top and bottom ascending, left descending.
            Rect2 ab = ((BoundedNode) a).getBounds();
            Rect2 bb = ((BoundedNode) b).getBounds();
            // Mirrors BOUNDS_ASC horizontally: a larger right edge sorts first, and left is the
            // last tie-breaker, also descending.
            int r = Float.compare(bb.right, ab.right);
            if (r == 0) {
               r = Float.compare(ab.top, bb.top);
               if (r == 0) {
                  r = Float.compare(ab.bottom, bb.bottom);
                  if (r == 0) {
                     r = Float.compare(bb.left, ab.left);
                  }
               }
            }
            return r;
         }
         case 4: {
            // LABEL_ORDER: by top, then bottom of the paired bounds.
            ValuePair pa = (ValuePair) a;
            ValuePair pb = (ValuePair) b;
            // Only the top and bottom of the pair's first value are used; left and right never
            // affect the order.
            int d = Float.compare(((Rect2) pa.first).top, ((Rect2) pb.first).top);
            return d != 0 ? d : Float.compare(((Rect2) pa.first).bottom, ((Rect2) pb.first).bottom);
         }
         case 5: {
            // Kinds 5 and 6 apply the same ordering by offset.
            return StreamBytes.compareValues(((RangeItem) a).offset, ((RangeItem) b).offset);
         }
         case 6: {
            return StreamBytes.compareValues(((RangeItem) a).offset, ((RangeItem) b).offset);
         }
         case 7: {
            return StreamBytes.compareValues((String) ((ValuePair) a).first, (String) ((ValuePair) b).first);
         }
         case 8: {
            // Compares the strings after their first 4 chars, shorter first on a common prefix.
            String sl = (String) a;
            String sr = (String) b;
            int min = Math.min(sl.length(), sr.length());
            // Characters before index 4 are ignored, and a string of length 4 or less skips the
            // loop entirely. For example, "abcdXY" against "wxyzXZ" matches at index 4, then Y
            // versus Z at index 5 gives -1.
            for (int i = 4; i < min; i++) {
               char cl = sl.charAt(i);
               char cr = sr.charAt(i);
               if (cl != cr) {
                  // Since cl differs from cr here, a negative result becomes -1 and any other
                  // result becomes 1.
                  return Objects2.compare(cl, cr) >= 0 ? 1 : -1;
               }
            }
            int ll = sl.length(), rl = sr.length();
            // When no compared character differs, the shorter string sorts first and equal lengths
            // return 0.
            return ll == rl ? 0 : (ll < rl ? -1 : 1);
         }
         case 9: {
            // Ascending by depth, then by hashCode.
            TreeNode na = (TreeNode) a;
            TreeNode nb = (TreeNode) b;
            // Same as DEPTH_ORDER, but shallower nodes come first.
            int d = Objects2.compare(na.depth, nb.depth);
            return d != 0 ? d : Objects2.compare(na.hashCode(), nb.hashCode());
         }
         case 10: {
            return StreamBytes.compareValues(((ChatMessage) a).time, ((ChatMessage) b).time);
         }
         case 11: {
            // Room names, case-insensitive.
            String la = ((RoomInfo) a).displayName().toLowerCase(java.util.Locale.ROOT);
            la.getClass();
            String lb = ((RoomInfo) b).displayName().toLowerCase(java.util.Locale.ROOT);
            lb.getClass();
            return StreamBytes.compareValues(la, lb);
         }
         case 12: {
            return StreamBytes.compareValues(((ChatMessage) a).time, ((ChatMessage) b).time);
         }
         default: {
            // Every kind not matched above, including negative values, orders chat messages by
            // time, the same as kinds 10 and 12.
            return StreamBytes.compareValues(((ChatMessage) a).time, ((ChatMessage) b).time);
         }
      }
   }
}
