/*
 * Holds one AppConfig reference, fixed at construction.
 */
package unnamed;

public final class ConfigWrapper {

    public final AppConfig config;

    public ConfigWrapper(AppConfig config) {
        this.config = config;
    }
}
