package unnamed;

public abstract class Constants {

   /**
    * A single SharedDefaults instance is created when the class loads and shared by all users.
    */
   public static final SharedDefaults instance = new SharedDefaults();
}
