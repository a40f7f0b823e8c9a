/*
 * Edit command that ends text composition by setting both composition bounds of the buffer to -1.
 * Every instance equals every other and shares one hash taken from the class reference.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {

   @Override
   public final void apply(EditingBuffer buffer) {
      buffer.compositionStart = -1;
      buffer.compositionEnd = -1;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public int hashCode() {
      return ClassRefs.of(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public String toString() {
      return "FinishComposingTextCommand()";
   }
}
