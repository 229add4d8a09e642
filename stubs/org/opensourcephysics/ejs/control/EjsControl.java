// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.ejs.Simulation;

/** The base of a generated view: its named elements, its variables and the targets of its method calls. */
public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** The simulation is the target of method calls that name none. */
  public EjsControl(Simulation simulation, String windowName, Frame ownerFrame) {
    this.simulation = simulation;
  }

  /** Copies the model's variables into the view's. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Creates the element of that class and gives it that name. */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
      element.group = this;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No element class " + className, exc);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void setValue(String name, double value) {
    values.put(name, value);
  }

  public void setValue(String name, boolean value) {
    values.put(name, value);
  }

  public double getDouble(String name) {
    return (Double) values.get(name);
  }

  /** Has the method called each time the user changes the variable. */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
  }

  /** Sets whether a change made by the user updates the simulation. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** Copies the model into the view, evaluates the properties again and updates each element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
    }
  }

  public void reset() {
    clearElements();
  }

  public void initialize() {
    clearElements();
  }

  private void clearElements() {
    for (ControlElement element : elements.values()) {
      element.clear();
    }
  }

  boolean hasValue(String name) {
    return values.containsKey(name);
  }

  Object value(String name) {
    return values.get(name);
  }

  /** A change made by the user: sets the variable, calls its listeners, then updates the simulation. */
  void userSet(String variable, Object value) {
    values.put(variable, value);
    for (String method : listeners.getOrDefault(variable, List.of())) {
      invoke(method);
    }
    if (updateSimulation) {
      simulation.update();
    }
  }

  /** Calls [target.]name() or [target.]name("text"); with no target, on the simulation. */
  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Not a method call: " + call);
    }
    Object target = matcher.group(1) == null ? simulation : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) {
        return target.getClass().getMethod(matcher.group(2)).invoke(target);
      }
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Call failed: " + call, exc);
    }
  }
}
