/*
 * Holds an ordered list of workouts for each of the seven days, all created in the constructor so
 * every lookup by day finds a list; entries are appended, counted, read by name and removed by
 * list position.
 */
package routine;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Week {

  private Map<DayOfWeek, List<Workout>> plan = new HashMap<DayOfWeek, List<Workout>>();

  public Week() {
    for (DayOfWeek day : DayOfWeek.values()) {
      plan.put(day, new ArrayList<Workout>());
    }
  }

  public void addWorkout(DayOfWeek day, Workout toAdd) {
    plan.get(day).add(toAdd);
  }

  public int getWorkoutCount(DayOfWeek day) {
    return plan.get(day).size();
  }

  public String getWorkout(DayOfWeek day, int index) {
    return plan.get(day).get(index).toString();
  }

  public void removeWorkout(DayOfWeek day, int index) {
    plan.get(day).remove(index);
  }
}
