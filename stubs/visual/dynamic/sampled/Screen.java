package visual.dynamic.sampled;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import visual.VisualizationView;

/**
 * Stand-in for the animation screen of the outside media library, which is not to be had: shows
 * its frames one after another in its view, at a fixed number of frames a second.
 */
public class Screen {

  private final List<BufferedImage> frames = new ArrayList<BufferedImage>();

  private final VisualizationView view = new VisualizationView();

  private final Timer timer;

  private boolean repeating;

  private int current;

  /**
   * For example, a frame rate of 8 shows a new frame every 125 milliseconds.
   */
  public Screen(int frameRate) {
    timer = new Timer(1000 / frameRate, e -> step());
  }

  /**
   * Appends a frame after those already added.
   */
  public void add(BufferedImage frame) {
    frames.add(frame);
  }

  /**
   * When repeating, the first frame follows the last; otherwise the last frame stays.
   */
  public void setRepeating(boolean repeating) {
    this.repeating = repeating;
  }

  public VisualizationView getView() {
    return view;
  }

  /**
   * Shows the first frame and starts stepping; a screen with no frames shows nothing.
   */
  public void start() {
    current = 0;
    if (!frames.isEmpty()) {
      view.setFrame(frames.get(0));
      timer.start();
    }
  }

  /**
   * Stops stepping; the current frame stays in the view.
   */
  public void stop() {
    timer.stop();
  }

  private void step() {
    if (current + 1 < frames.size()) {
      current++;
    } else if (repeating) {
      current = 0;
    } else {
      timer.stop();
    }
    view.setFrame(frames.get(current));
  }
}
