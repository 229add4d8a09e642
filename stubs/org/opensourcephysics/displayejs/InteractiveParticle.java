// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

/** A filled ellipse sizex by sizey centred on x, y. */
public class InteractiveParticle extends InteractiveElement {

  public InteractiveParticle() {
    color = Color.RED;
  }

  @Override
  public void draw(InteractivePanel panel, Graphics g) {
    int width = width(panel), height = height(panel);
    g.setColor(color);
    g.fillOval(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height);
  }

  /** Whether the pixel is on the ellipse's box, or within a few pixels of its centre. */
  @Override
  public boolean isInside(InteractivePanel panel, int px, int py) {
    return Math.abs(px - panel.xToPix(x)) <= width(panel) / 2 + 4 && Math.abs(py - panel.yToPix(y)) <= height(panel) / 2 + 4;
  }

  private int width(InteractivePanel panel) {
    return Math.abs(panel.xToPix(sizex) - panel.xToPix(0));
  }

  private int height(InteractivePanel panel) {
    return Math.abs(panel.yToPix(sizey) - panel.yToPix(0));
  }
}
