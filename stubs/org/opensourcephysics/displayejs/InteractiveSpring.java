// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

/** A zigzag from x, y to x+sizex, y+sizey. */
public class InteractiveSpring extends InteractiveElement {
  private static final int TURNS = 12, WIDTH = 6;

  @Override
  public void draw(InteractivePanel panel, Graphics g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    double dx = panel.xToPix(x + sizex) - x0, dy = panel.yToPix(y + sizey) - y0, length = Math.hypot(dx, dy);
    if (length == 0) {
      return;
    }
    int[] xs = new int[TURNS + 1], ys = new int[TURNS + 1];
    for (int i = 0; i <= TURNS; i++) {
      int side = (i == 0 || i == TURNS) ? 0 : (i % 2 == 0 ? -WIDTH : WIDTH);
      xs[i] = (int) Math.round(x0 + dx * i / TURNS - dy / length * side);
      ys[i] = (int) Math.round(y0 + dy * i / TURNS + dx / length * side);
    }
    g.setColor(color);
    g.drawPolyline(xs, ys, TURNS + 1);
  }
}
