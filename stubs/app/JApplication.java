package app;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the application base of the outside media library, which is not to be had: a window
 * of a given size that builds its content in init() on the event dispatch thread.
 */
public abstract class JApplication extends JFrame {

  private final int frameWidth;

  private final int frameHeight;

  /**
   * The arguments are the program's command line; this stand-in reads none of them.
   */
  public JApplication(String[] args, int width, int height) {
    this.frameWidth = width;
    this.frameHeight = height;
  }

  /**
   * Builds the content of the window; called once, on the event dispatch thread.
   */
  public abstract void init();

  /**
   * Has the event dispatch thread size the window, build it and show it. Closing the window ends
   * the program.
   */
  public static void invokeInEventDispatchThread(JApplication app) {
    SwingUtilities.invokeLater(() -> {
      app.setSize(app.frameWidth, app.frameHeight);
      app.setDefaultCloseOperation(EXIT_ON_CLOSE);
      app.init();
      app.setVisible(true);
    });
  }
}
