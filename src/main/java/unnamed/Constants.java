package unnamed;

public abstract class Constants {

   /**
    * A single SharedDefaults instance is created when the class loads and shared by all users.
    */
   public static final SharedDefaults instance = new SharedDefaults();

   // The stability flag the Compose compiler gives a stable class ($stable): 0.
   public static final int VALUE = 0;

   // A shared empty long array, never written.
   public static final long[] EMPTY_LONGS = new long[0];
}
