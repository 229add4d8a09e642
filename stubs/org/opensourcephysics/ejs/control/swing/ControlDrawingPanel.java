// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.ejs.control.ControlElement;

/** A panel that draws its drawables in world coordinates. */
public class ControlDrawingPanel extends ControlElement {
  protected final InteractivePanel panel;

  public ControlDrawingPanel() {
    this(new InteractivePanel());
  }

  protected ControlDrawingPanel(InteractivePanel panel) {
    this.panel = panel;
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "autoscaleX" -> panel.autoscaleX = Boolean.parseBoolean(value);
      case "autoscaleY" -> panel.autoscaleY = Boolean.parseBoolean(value);
      case "minimumX" -> panel.xmin = Double.parseDouble(value);
      case "maximumX" -> panel.xmax = Double.parseDouble(value);
      case "minimumY" -> panel.ymin = Double.parseDouble(value);
      case "maximumY" -> panel.ymax = Double.parseDouble(value);
      // Other properties are ignored here; the EJS panel accepts many more.
      default -> { }
    }
  }

  /** A drawable child joins the panel's drawables. */
  @Override
  protected void add(ControlElement child) {
    if (child.getObject() instanceof InteractiveElement) {
      panel.addDrawable((InteractiveElement) child.getObject());
    } else {
      super.add(child);
    }
  }

  @Override
  protected void update() {
    panel.repaint();
  }
}
