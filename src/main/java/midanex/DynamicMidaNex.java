/*
 * Program entry point: builds the workout planner from the command-line arguments and hands it to
 * JApplication.invokeInEventDispatchThread.
 */
package midanex;

import app.JApplication;

import java.io.IOException;

public class DynamicMidaNex extends FitnessApplication {

  public DynamicMidaNex(String[] args) {
    super(args);
  }

  public static void main(String[] args) throws IOException {

    JApplication app = new DynamicMidaNex(args);

    JApplication.invokeInEventDispatchThread(app);

  }
}
