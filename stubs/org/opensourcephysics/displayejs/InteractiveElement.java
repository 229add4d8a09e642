// Stand-in for the OSP/EJS runtime: a small common base of the drawables, holding only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/** A drawable: its position, size, whether the mouse may move it, and its color. */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean enabled;
  public Color color = Color.BLACK;
  /** The control element told when the mouse moves this drawable. */
  public ControlElement control;

  public abstract void draw(InteractivePanel panel, Graphics g);

  /** Whether the pixel is within a few pixels of the position. */
  public boolean isInside(InteractivePanel panel, int px, int py) {
    return Math.abs(px - panel.xToPix(x)) <= 4 && Math.abs(py - panel.yToPix(y)) <= 4;
  }

  /** Grows the box {xmin, xmax, ymin, ymax} to hold the drawable. */
  public void extend(double[] box) {
    include(box, x, y);
    include(box, x + sizex, y + sizey);
  }

  protected static void include(double[] box, double px, double py) {
    box[0] = Math.min(box[0], px);
    box[1] = Math.max(box[1], px);
    box[2] = Math.min(box[2], py);
    box[3] = Math.max(box[3], py);
  }
}
