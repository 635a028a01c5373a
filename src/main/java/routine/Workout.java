package routine;

/**
 * Keeps track of workout data.
 */
public class Workout {

  /**
   * Name of workout.
   */
  private String name;

  /**
   * Resource name of audio or image files.
   */
  private String pathName;

  /**
   * Constructor for Workout.
   * @param name the workout name
   * @param pathName the bodypart and workout name combined to be used for the resource path name
   */
  public Workout(String name, String pathName) {
    this.name = name;
    this.pathName = pathName;
  }

  /**
   * Returns the resource path name of the workout.
   * @return the resource path name
   */
  public String getPathName() {
    return pathName;
  }

  /**
   * Only the name is returned, so the table and the removal lookup compare workouts by name alone.
   */
  @Override
  public String toString() {
    return this.name;
  }
}
