/*
 * Stand-in for the media-type choice of the visual media picker (androidx activity's
 * PickVisualMedia.VisualMediaType) under its obfuscated name: i2 images only, h2 images and
 * videos.
 */
package unnamed;

public interface j2 {
}
