// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.ejs.control.ControlElement;

/** A field that evaluates the typed expression on Enter and shows its value; one that does not parse turns it red. */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private final Color background = field.getBackground();
  private final DecimalFormat format = new DecimalFormat("0.###");

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      try {
        field.setText(format.format(new ExpressionBuilder(field.getText()).build().evaluate()));
        field.setBackground(background);
      } catch (RuntimeException exc) {
        field.setBackground(Color.RED);
      }
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void set(String property, String value) {
  }
}
