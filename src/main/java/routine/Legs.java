/*
 * Leg exercises, here a single constant, storing a sound path, an image prefix and the first and
 * last numbers that the exercise viewer passes to the image reader.
 */
package routine;

public enum Legs {
  SQUATS("legs/squats/squats.wav", "legs/squats/IMG_0", 277, 287);

  private final String audioPath;

  private final String path;

  private final int    first;

  private final int    last;

  private Legs(String audioPath, String path, int first, int last) {
    this.audioPath = audioPath;
    this.path = path;
    this.first = first;
    this.last = last;
  }

  public String getAudioPath() {
    return audioPath;
  }

  public String getPath() {
    return path;
  }

  public int getFirst() {
    return first;
  }

  public int getLast() {
    return last;
  }
}
