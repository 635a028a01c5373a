package resources;

/**
 * Marks where the program's images and sounds are: a ResourceFinder made with an instance of this
 * class finds them in this package.
 */
public class Marker {
}
