// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/** A button whose variable is its state: while true it shows textOn and a click runs actionOn; else textOff and actionOff. */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state;
  private String textOn = "";
  private String textOff = "";

  public ControlTwoStateButton() {
    button.addActionListener(event -> runAction(state ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "variable" -> state = Boolean.parseBoolean(value);
      case "textOn" -> textOn = value;
      case "textOff" -> textOff = value;
      default -> { }
    }
    button.setText(state ? textOn : textOff);
  }
}
