// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.display;

import javax.swing.JFrame;

/** A window of the simulation, which can be kept hidden for good. */
public class OSPFrame extends JFrame {
  /** Set when the program runs as an applet: closing a window then never ends the process. */
  public static boolean appletMode;
  private boolean keepHidden;

  public void setKeepHidden(boolean keepHidden) {
    this.keepHidden = keepHidden;
    if (keepHidden) {
      super.setVisible(false);
    }
  }

  @Override
  public void setVisible(boolean visible) {
    super.setVisible(visible && !keepHidden);
  }
}
