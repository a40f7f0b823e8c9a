/*
 * Wraps a dependency owner, a URL launcher and a child content callback in a two-argument callback
 * that passes them to LocalsProvider.provide with the composer. The constructor used fixes the
 * variant. The three-argument constructor gives variant 0, which checks the changed bits before
 * providing. The four-argument constructor gives variant 1, which always provides.
 */
package unnamed;

public final class ContentLambda3 extends LambdaBase implements SuspendFunction2 {
   public final int variant;
   public final DependencyOwner basicSeeder;
   public final UrlLauncher updateSubscriptionReducer;
   public final SuspendFunction2 child;

   public ContentLambda3(Dependencies dependencies, UrlLauncher launcher, SuspendFunction2 content) {
      super(2);
      this.variant = 0;
      this.basicSeeder = dependencies;
      this.updateSubscriptionReducer = launcher;
      this.child = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      SuspendFunction2 child = this.child;
      UrlLauncher updateSubscriptionReducer = this.updateSubscriptionReducer;
      DependencyOwner basicSeeder = this.basicSeeder;
      switch (variant) {
         case 0:
            {
               UiComposer composer = (UiComposer) o;
               int changed = ((Number) o1).intValue();
               // The composer decides from bit 0 and from whether the low two bits equal binary
               // 10. When it declines, the rest of the group is skipped instead of providing.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  LocalsProvider.provide((Dependencies) basicSeeder, updateSubscriptionReducer, child, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         default:
            {
               UiComposer composer = (UiComposer) o;
               // Variant 1 does not read the second argument. It passes updateFlags(1) as the
               // changed word in place of a caller's value.
               LocalsProvider.provide(basicSeeder, updateSubscriptionReducer, child, composer, ChangedBits.updateFlags(1));
               return unit;
            }
      }
   }

   /**
    * Sets variant 1, so invoke takes the default branch. The flags argument is not stored.
    */
   public ContentLambda3(DependencyOwner owner, UrlLauncher launcher, SuspendFunction2 content, int flags) {
      super(2);
      this.variant = 1;
      this.basicSeeder = owner;
      this.updateSubscriptionReducer = launcher;
      this.child = content;
   }
}
