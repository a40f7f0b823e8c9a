/* Stand-in: a readable name of Compose foundation's arrangement type (the value is pf). */
package unnamed;

public interface HorizontalArrangement {
}
