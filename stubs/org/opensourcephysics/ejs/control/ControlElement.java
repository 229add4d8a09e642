// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * An element of the view and its visual. A property's value is an expression %target.method()%,
 * evaluated now and at each update, the name of a variable of the group, bound to it, or a constant.
 */
public abstract class ControlElement {
  EjsControl group;
  private final Map<String, String> given = new HashMap<>();
  private final Map<String, String> bindings = new HashMap<>();
  private final Map<String, String> expressions = new HashMap<>();

  /** Returns the visual. */
  public abstract Object getObject();

  /** Applies a property's current value to the visual. */
  protected abstract void set(String property, String value);

  public ControlElement setProperty(String property, String value) {
    given.put(property, value);
    bindings.remove(property);
    expressions.remove(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      value = String.valueOf(group.invoke(expressions.get(property)));
    } else if (group.hasValue(value)) {
      bindings.put(property, value);
      value = String.valueOf(group.value(value));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      value = value.substring(1, value.length() - 1);
    }
    if (property.equals("parent")) {
      group.getElement(value).add(this);
    } else {
      set(property, value);
    }
    return this;
  }

  /** Puts the child's visual into this element's, at the child's position in a border layout. */
  protected void add(ControlElement child) {
    String position = child.given.get("position");
    Component component = (Component) child.getObject();
    ((Container) getObject()).add(component, position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    Window window = SwingUtilities.getWindowAncestor(component);
    if (window != null) {
      window.validate();
    }
  }

  /** Takes the values of the bound variables and expressions again, then updates the visual. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      set(binding.getKey(), String.valueOf(group.value(binding.getValue())));
    }
    for (Map.Entry<String, String> expression : expressions.entrySet()) {
      set(expression.getKey(), String.valueOf(group.invoke(expression.getValue())));
    }
    update();
  }

  /** Updates the visual after its properties have their values. */
  protected void update() {
  }

  /** Clears what the element has gathered. */
  protected void clear() {
  }

  /** Runs the method call held by that property, then the element's second action. */
  protected void runAction(String property) {
    String call = given.get(property);
    if (call != null) {
      group.invoke(call);
    }
    String second = given.get("_ejs_SecondAction_");
    if (second != null) {
      group.invoke(second);
    }
  }

  /** A change made by the user: sets the variable bound to that property, if any. */
  public void userChanged(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null) {
      group.userSet(variable, value);
    }
  }

  /** Returns the layout border, or grid:rows,cols,hgap,vgap. */
  protected static LayoutManager layout(String value) {
    if (value.startsWith("grid:")) {
      String[] n = value.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
    }
    return new BorderLayout();
  }

  /** Returns the java.awt.Color field of that name. */
  protected static Color color(String name) {
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No color " + name, exc);
    }
  }
}
