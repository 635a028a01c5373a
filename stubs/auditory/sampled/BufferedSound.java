package auditory.sampled;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;

/**
 * Stand-in for the in-memory sound of the outside media library, which is not to be had: decoded
 * sample bytes and their format.
 */
public class BufferedSound {

  private final AudioFormat format;

  private final byte[] data;

  BufferedSound(AudioFormat format, byte[] data) {
    this.format = format;
    this.data = data;
  }

  /**
   * Opens the clip with this sound, so that starting the clip plays it.
   */
  public void render(Clip clip) throws LineUnavailableException {
    clip.open(format, data, 0, data.length);
  }
}
