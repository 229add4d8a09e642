// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds the point x, y at each update. */
public class ControlTrace extends ControlParticle {

  public ControlTrace() {
    super(new InteractiveTrace());
  }

  @Override
  protected void set(String property, String value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    switch (property) {
      case "norepeat" -> trace.norepeat = Boolean.parseBoolean(value);
      case "connected" -> trace.connected = Boolean.parseBoolean(value);
      default -> super.set(property, value);
    }
  }

  @Override
  protected void update() {
    ((InteractiveTrace) element).addPoint(element.x, element.y);
  }

  @Override
  protected void clear() {
    ((InteractiveTrace) element).clear();
  }
}
