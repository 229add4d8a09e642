// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

/** Runs a model and its view: steps on a Swing timer, so that all the work stays on the event thread. */
public abstract class Simulation {
  private static String pathToLibrary;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private Component parentComponent;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(40, e -> step());

  /** Returns the names of the simulation's windows. */
  public abstract List getWindowsList();

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setParentComponent(Component component) {
    parentComponent = component;
  }

  /** Prepares the simulation for embedding in another program: there is nothing to prepare here. */
  public void initEmersion() {
  }

  /** Sets how many views are drawn a second. */
  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  /** Sets how many model steps are taken for each update of the view. */
  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
    }
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void updateAfterModelAction() {
    update();
  }

  /** Pauses, sets model and view back to their start, and plays again if autoplay is on. */
  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.initialize();
    view.update();
    if (autoplay) {
      play();
    }
  }

  /** Reads the view into the model, then initializes both from the model's current values. */
  public void initialize() {
    view.read();
    model.initialize();
    model.update();
    view.initialize();
    view.update();
  }

  /** Copies the named view variable into the model. */
  public void apply(String name) {
    view.read(name);
  }

  /** Returns the default: no translation files ship. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** Opens the page, found through ResourceLoader, in a window with that title. */
  public void addDescriptionPage(String title, String file) {
    URL url = ResourceLoader.getResource(file);
    if (url == null) {
      System.err.println("Description page not found: " + file);
      return;
    }
    try (InputStream in = url.openStream()) {
      JEditorPane page = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
      page.setEditable(false);
      JFrame window = new JFrame(title);
      window.add(new JScrollPane(page));
      window.setSize(400, 300);
      window.setVisible(true);
    } catch (IOException exc) {
      System.err.println("Description page not read: " + file + ": " + exc);
    }
  }

  /** Sets the model's public double variable for each argument name=value, then updates. */
  public void processArguments(String[] args) {
    if (args == null) {
      return;
    }
    for (String arg : args) {
      int equals = arg.indexOf('=');
      try {
        model.getClass().getField(arg.substring(0, equals)).setDouble(model, Double.parseDouble(arg.substring(equals + 1)));
      } catch (ReflectiveOperationException | RuntimeException exc) {
        System.err.println("Bad argument: " + arg);
      }
    }
    update();
  }
}
