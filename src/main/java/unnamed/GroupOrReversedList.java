/*
 * Read-only list with two modes set by the constructor. Kind 0 exposes the groups of a regex
 * match, group 0 first, with size groupCount plus one, and a missing group reads as an empty
 * string. Kind 1 exposes a list in reverse order by translating each index against the last index,
 * and it supplies its own list iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class GroupOrReversedList extends AbstractReadOnlyList {
   public final Object source;
   public final int kind;

   public GroupOrReversedList(MatchResultImpl result) {
      super(0);
      this.kind = 0;
      this.source = result;
   }

   public GroupOrReversedList(List list) {
      super(0);
      this.kind = 1;
      this.source = list;
   }

   @Override
   public boolean contains(Object element) {
      switch(this.kind) {
      case 0:
         // Group values are always strings, so any other element is reported absent without
         // searching.
         return !(element instanceof String) ? false : super.contains((String)element);
      default:
         return super.contains(element);
      }
   }

   @Override
   public Object get(int index) {
      switch(this.kind) {
      case 0:
         String group = ((MatchResultImpl)this.source).matcher.group(index);
         String text;
         if (group == null) {
            text = "";
         } else {
            text = group;
         }

         return text;
      default:
         List list = (List)this.source;
         // Rejects indexes outside 0 to the last index with a message naming the index and the
         // valid range.
         if (index < 0 || index > CallUiUtils.lastIndex(this)) {
            throw new IndexOutOfBoundsException(MathUtils.buildWithInt(index, "Element index ", " must be in range [").append(new IntRange(0, CallUiUtils.lastIndex(this), 1)).append("].").toString());
         } else {
            // For example, with a last index of 2, index 0 reads the source's element 2 and index
            // 2 reads element 0.
            return list.get(CallUiUtils.lastIndex(this) - index);
         }
      }
   }

   @Override
   public int indexOf(Object element) {
      switch(this.kind) {
      case 0:
         return !(element instanceof String) ? -1 : super.indexOf((String)element);
      default:
         return super.indexOf(element);
      }
   }

   @Override
   public Iterator iterator() {
      switch(this.kind) {
      case 1:
         return new ListIteratorImpl(this, 0);
      default:
         return super.iterator();
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      switch(this.kind) {
      case 0:
         return !(element instanceof String) ? -1 : super.lastIndexOf((String)element);
      default:
         return super.lastIndexOf(element);
      }
   }

   @Override
   public ListIterator listIterator() {
      switch(this.kind) {
      case 1:
         return new ListIteratorImpl(this, 0);
      default:
         return super.listIterator();
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      switch(this.kind) {
      case 1:
         return new ListIteratorImpl(this, index);
      default:
         return super.listIterator(index);
      }
   }

   @Override
   public int size2() {
      switch(this.kind) {
      case 0:
         // Adds one because groupCount excludes group 0, the whole match; a pattern with two
         // groups gives size 3.
         return ((MatchResultImpl)this.source).matcher.groupCount() + 1;
      default:
         return ((List)this.source).size();
      }
   }
}
