// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/** A window. Closing it hides it; one with exit true runs onExit, then ends the program unless in an applet. */
public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) {
          runAction("onExit");
          if (!OSPFrame.appletMode) {
            System.exit(0);
          }
        }
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void set(String property, String value) {
    String[] pair = value.split(",");
    switch (property) {
      case "title" -> frame.setTitle(value);
      case "layout" -> frame.setLayout(layout(value));
      case "visible" -> frame.setVisible(Boolean.parseBoolean(value));
      case "size" -> frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
      case "location" -> frame.setLocation(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
      case "background" -> frame.getContentPane().setBackground(color(value));
      case "exit" -> exit = Boolean.parseBoolean(value);
      // Other properties are ignored here; the EJS frame accepts many more.
      default -> { }
    }
  }
}
