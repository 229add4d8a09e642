// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;

/** A drawing panel framed as a plot, with a title and axis titles. */
public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() {
    super(new PlottingPanel());
  }

  @Override
  protected void set(String property, String value) {
    PlottingPanel plot = (PlottingPanel) panel;
    switch (property) {
      case "title" -> plot.title = value;
      case "titleX" -> plot.titleX = value;
      case "titleY" -> plot.titleY = value;
      default -> super.set(property, value);
    }
  }
}
