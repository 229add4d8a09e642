// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

/** A particle; also the base of the other drawables' elements: position, size, enabled and color. */
public class ControlParticle extends ControlElement {
  protected final InteractiveElement element;

  public ControlParticle() {
    this(new InteractiveParticle());
  }

  protected ControlParticle(InteractiveElement element) {
    this.element = element;
    element.control = this;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "x" -> element.x = Double.parseDouble(value);
      case "y" -> element.y = Double.parseDouble(value);
      case "sizex" -> element.sizex = Double.parseDouble(value);
      case "sizey" -> element.sizey = Double.parseDouble(value);
      case "enabled" -> element.enabled = Boolean.parseBoolean(value);
      case "color" -> element.color = color(value);
      // Other properties are ignored in this stub; the EJS element accepts many more.
      default -> { }
    }
  }
}
