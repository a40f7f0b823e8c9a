package unnamed;

public abstract class Defaults {
   /**
    * One shared instance, built at class load and reused by every caller.
    */
   public static final Timer DEFAULT_SPEC = new Timer(2);
}
