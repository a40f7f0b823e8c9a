/*
 * Serializable base that binds a receiver to a member described by class, name and descriptor;
 * subclasses supply the delegate through createDelegate.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypeBinding implements CallableMember, Serializable {

   /**
    * Transient, so it is not serialized.
    */
   public transient CallableMember delegate;

   public final Object receiver;

   public final Class type;

   public final String name;

   public final String descriptor;

   public final boolean reflective;

   public TypeBinding(Object receiver, Class type, String name, String descriptor, boolean reflective) {
      super();
      this.receiver = receiver;
      this.type = type;
      this.name = name;
      this.descriptor = descriptor;
      this.reflective = reflective;
   }

   public abstract CallableMember createDelegate();

   /**
    * Returns null when there is no class; reflective bindings wrap the class in a PackageBinding,
    * and the others use ClassReflection.classOf.
    */
   public final OwnerContainer resolveType() {
      Class clazz = type;
      if (clazz == null) return null;
      if (reflective) {
         return new PackageBinding(clazz);
      } else {
         return ClassReflection.classOf(clazz);
      }
   }
}
