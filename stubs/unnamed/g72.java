/* Stand-in for Compose UI's Shape type under an obfuscated name (the shapes are u32 values). */
package unnamed;

public interface g72 {
}
