// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** A panel that draws its drawables in world coordinates and lets the mouse drag the enabled ones. */
public class InteractivePanel extends JPanel {
  public boolean autoscaleX, autoscaleY;
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  /** The margins left around the drawing area, in pixels. */
  protected int left, right, top, bottom;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private InteractiveElement dragged;

  public InteractivePanel() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (InteractiveElement element : drawables) {
          if (element.enabled && element.isInside(InteractivePanel.this, event.getX(), event.getY())) {
            dragged = element;
            return;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) {
          return;
        }
        dragged.x = pixToX(event.getX());
        dragged.y = pixToY(event.getY());
        dragged.control.userChanged("x", dragged.x);
        dragged.control.userChanged("y", dragged.y);
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement element) {
    drawables.add(element);
    repaint();
  }

  public int xToPix(double x) {
    return left + (int) Math.round((x - xmin) / (xmax - xmin) * (getWidth() - left - right));
  }

  public int yToPix(double y) {
    return top + (int) Math.round((ymax - y) / (ymax - ymin) * (getHeight() - top - bottom));
  }

  public double pixToX(int pixel) {
    return xmin + (pixel - left) * (xmax - xmin) / (getWidth() - left - right);
  }

  public double pixToY(int pixel) {
    return ymax - (pixel - top) * (ymax - ymin) / (getHeight() - top - bottom);
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] box = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (int i = 0; i < drawables.size(); i++) {
      drawables.get(i).extend(box);
    }
    if (autoscaleX && box[0] < box[1]) {
      xmin = box[0];
      xmax = box[1];
    }
    if (autoscaleY && box[2] < box[3]) {
      ymin = box[2];
      ymax = box[3];
    }
    for (int i = 0; i < drawables.size(); i++) {
      drawables.get(i).draw(this, g);
    }
  }
}
