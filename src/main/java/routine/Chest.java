/*
 * Chest exercises, each with a wav path, an image prefix and first and last image numbers, all
 * fixed at construction and read through getters; FitnessApplication picks a constant by exercises
 * combo index through ACTUAL_CHEST.
 */
package routine;

public enum Chest {
  FLAT_BENCH("chest/flatBench/flatBench.wav", "chest/flatBench/IMG_0", 378, 388),

  INCLINE_BENCH("chest/inclineBench/inclineBench.wav", "chest/inclineBench/IMG_0", 416, 427);

  private final String audioPath;

  private final String path;

  private final int    first;

  private final int    last;

  private Chest(String audioPath, String path, int first, int last) {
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
