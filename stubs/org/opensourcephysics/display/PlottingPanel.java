// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

/** A framed plot: the title above, titleX below, titleY at the left, and the limits at the ends of the axes. */
public class PlottingPanel extends InteractivePanel {
  public String title = "", titleX = "", titleY = "";
  private final DecimalFormat format = new DecimalFormat("0.##");

  public PlottingPanel() {
    left = 60;
    right = 20;
    top = 30;
    bottom = 45;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int width = getWidth() - left - right, height = getHeight() - top - bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, width, height);
    g.drawString(title, left + (width - metrics.stringWidth(title)) / 2, top - 10);
    g.drawString(titleX, left + (width - metrics.stringWidth(titleX)) / 2, top + height + 35);
    g.drawString(format.format(xmin), left, top + height + 15);
    String text = format.format(xmax);
    g.drawString(text, left + width - metrics.stringWidth(text), top + height + 15);
    text = format.format(ymax);
    g.drawString(text, left - 5 - metrics.stringWidth(text), top + 10);
    text = format.format(ymin);
    g.drawString(text, left - 5 - metrics.stringWidth(text), top + height);
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, -(top + (height + metrics.stringWidth(titleY)) / 2), 15);
    turned.dispose();
  }
}
