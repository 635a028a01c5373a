package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the image loader of the outside media library, which is not to be had: reads named
 * images through a resource finder.
 */
public class ContentFactory {

  private final ResourceFinder finder;

  public ContentFactory(ResourceFinder finder) {
    this.finder = finder;
  }

  /**
   * Reads the named image; 4 channels keep its alpha, any other number drops it. A missing or
   * unreadable image throws UncheckedIOException.
   */
  public BufferedImage createContent(String name, int channels) {
    BufferedImage read;
    try {
      read = ImageIO.read(finder.findURL(name));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    if (read == null) {
      throw new UncheckedIOException(new IOException("Not an image: " + name));
    }
    int type = channels == 4 ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
    BufferedImage content = new BufferedImage(read.getWidth(), read.getHeight(), type);
    Graphics2D g = content.createGraphics();
    g.drawImage(read, 0, 0, null);
    g.dispose();
    return content;
  }
}
