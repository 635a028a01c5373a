/*
 * Back exercises, each holding its sound file path, an image prefix, and the first and last
 * numbers used to load its pictures. FitnessApplication pairs each constant with a display name by
 * position in its ACTUAL_BACK array.
 */
package routine;

public enum Back {
  RACK_PULLS("back/rackPulls/rackPulls.wav", "back/rackPulls/IMG_0", 327, 335),

  SEATED_GOOD_MORNINGS("back/seatedGoodMornings/seatedGoodMornings.wav",
      "back/seatedGoodMornings/IMG_0", 336, 351);

  private final String audioPath;

  private final String path;

  private final int    first;

  private final int    last;

  private Back(String audioPath, String path, int first, int last) {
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
