// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.InteractivePanel;

/** The points added, joined when connected; with norepeat a point equal to the last is skipped. */
public class InteractiveTrace extends InteractiveElement {
  public boolean norepeat, connected;
  public final List<double[]> points = new ArrayList<>();

  public void addPoint(double px, double py) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) {
        return;
      }
    }
    points.add(new double[] {px, py});
  }

  public void clear() {
    points.clear();
  }

  @Override
  public void draw(InteractivePanel panel, Graphics g) {
    g.setColor(color);
    int lastX = 0, lastY = 0;
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (!connected) {
        g.fillRect(px - 1, py - 1, 3, 3);
      } else if (i > 0) {
        g.drawLine(lastX, lastY, px, py);
      }
      lastX = px;
      lastY = py;
    }
  }

  @Override
  public void extend(double[] box) {
    for (int i = 0; i < points.size(); i++) {
      include(box, points.get(i)[0], points.get(i)[1]);
    }
  }
}
