// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

/** A spring from x, y to x+sizex, y+sizey. */
public class ControlSpring extends ControlParticle {

  public ControlSpring() {
    super(new InteractiveSpring());
  }
}
