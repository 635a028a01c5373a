package visual;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * Stand-in for the view of the outside media library, which is not to be had: a component that
 * paints the frame it was last given.
 */
public class VisualizationView extends JComponent {

  private BufferedImage frame;

  /**
   * Shows the given frame from the next paint on.
   */
  public void setFrame(BufferedImage frame) {
    this.frame = frame;
    setPreferredSize(new Dimension(frame.getWidth(), frame.getHeight()));
    repaint();
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (frame != null) {
      g.drawImage(frame, 0, 0, null);
    }
  }
}
