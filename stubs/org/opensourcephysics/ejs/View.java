// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/** What the Simulation calls on the view. */
public interface View {

  ControlElement getElement(String name);

  void reset();

  void initialize();

  void update();

  /** Copies every view variable into the model. */
  void read();

  /** Copies the named view variable into the model. */
  void read(String name);
}
