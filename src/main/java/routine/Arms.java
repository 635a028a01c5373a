/*
 * Lists the arm exercises; each constant carries a wav path, an image path prefix, and the first
 * and last numbers that FitnessApplication hands with that prefix to its image reader, reaching
 * them through ACTUAL_ARMS.
 */
package routine;

public enum Arms {
  HAMMER_CURLS("arms/hammerCurls/hammerCurls.wav", "arms/hammerCurls/IMG_0", 352, 365),

  PREACHER_CURLS("arms/preacherCurls/preacherCurls.wav", "arms/preacherCurls/IMG_0", 315, 326);

  private final String audioPath;

  private final String path;

  private final int    first;

  private final int    last;

  private Arms(String audioPath, String path, int first, int last) {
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
