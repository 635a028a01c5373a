package auditory.sampled;

import io.ResourceFinder;

import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Stand-in for the sound loader of the outside media library, which is not to be had: decodes named
 * sound files into memory through a resource finder.
 */
public class BufferedSoundFactory {

  private final ResourceFinder finder;

  public BufferedSoundFactory(ResourceFinder finder) {
    this.finder = finder;
  }

  /**
   * A missing resource throws IOException, a file that javax.sound cannot decode
   * UnsupportedAudioFileException.
   */
  public BufferedSound createBufferedSound(String name)
      throws IOException, UnsupportedAudioFileException {
    try (AudioInputStream in = AudioSystem.getAudioInputStream(finder.findURL(name))) {
      return new BufferedSound(in.getFormat(), in.readAllBytes());
    }
  }
}
