package io;

import java.io.FileNotFoundException;
import java.net.URL;

/**
 * Stand-in for the resource finder of the outside media library, which is not to be had: finds
 * named resources on the class path, beside the class of a given object.
 */
public class ResourceFinder {

  private final Class<?> anchor;

  private ResourceFinder(Class<?> anchor) {
    this.anchor = anchor;
  }

  /**
   * Names are then looked up in the package of that object's class.
   */
  public static ResourceFinder createInstance(Object marker) {
    return new ResourceFinder(marker.getClass());
  }

  /**
   * Returns where the named resource is, or throws FileNotFoundException if it is not there.
   */
  public URL findURL(String name) throws FileNotFoundException {
    URL url = anchor.getResource(name);
    if (url == null) {
      throw new FileNotFoundException("No resource " + name + " beside " + anchor.getName());
    }
    return url;
  }
}
