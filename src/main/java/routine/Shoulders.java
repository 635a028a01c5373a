/*
 * Shoulder exercises; each constant fixes a wav path, an image path prefix and a first and last
 * number at construction, read through getters when FitnessApplication loads the animation or
 * plays the sound. Its ACTUAL_SHOULDERS array must list them in the same order as the display
 * names.
 */
package routine;

public enum Shoulders {
  SEATED_DUMBBELL_SHOULDER_PRESS(
      "shoulder/seatedDumbbellShoulderPress/seatedDumbbellShoulderPress.wav",
      "shoulder/seatedDumbbellShoulderPress/IMG_0",
      290, 297),

  SHRUGS("shoulder/shrugs/shrugs.wav", "shoulder/shrugs/IMG_0", 304, 310);

  private final String audioPath;

  private final String path;

  private final int    first;

  private final int    last;

  private Shoulders(String audioPath, String path, int first, int last) {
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
