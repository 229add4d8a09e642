/*
 * Drives the spring_model program end to end: each test builds a fresh model, which also builds
 * its view and simulation. It then acts through the simulation, or by clicking, typing, dragging
 * or closing Swing components, and checks the model's variables and the view's elements. The
 * shared model field is assigned by each test and torn down by exit afterwards, so every test must
 * set it before it finishes.
 */
package _users.eckerd.coxaj.spring_model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.OSPFrame;

/** One test a job, run on the model, view and simulation as the program builds them. */
class SpringModelTest {
  private spring_model model;

  /**
   * Pauses the timer and disposes the simulation's windows after each test, so no simulation keeps
   * stepping or showing windows into the next one.
   */
  @AfterEach
  void exit() {
    model._onExit();
  }

  @Test
  void playsTheOde() {
    model = new spring_model();
    // By the asserts below, 100 steps reach t = 1. The plot holds its starting point plus one
    // point per step, 101 in all.
    for (int i = 0; i < 100; i++) {
      model._simulation.step();
    }
    assertEquals(1, model.t, 1e-9);
    assertEquals(2, model.y, 1e-9);
    assertEquals(model.y, model._view.particle.y);
    // The spring's vertical extent tracks the particle: at y = 2 it is 2 - 4 = -2.
    assertEquals(model.y - 4, model._view.spring.sizey, 1e-12);
    assertEquals(101, model._view.plot.points.size());
    // A bare update, with no step before it, offers the same (t, y) point again.
    model._simulation.update();
    assertEquals(101, model._view.plot.points.size(), "a repeated point is skipped");
  }

  @Test
  void playPauseButtonsInBothWindows() {
    model = new spring_model();
    // With one frame a second, the timer cannot fire a step while the test checks the play state.
    model._simulation.setFPS(1);
    assertEquals("Play", model._view.startStopButton.getText());
    // Either window's button toggles the one shared play state, and both buttons' labels follow
    // it.
    model._view.startStopButton2.doClick();
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", model._view.startStopButton.getText());
    assertEquals("Pause", model._view.startStopButton2.getText());
    model._view.startStopButton.doClick();
    assertFalse(model._simulation.isPlaying());
    assertEquals("Play", model._view.startStopButton2.getText());
  }

  @Test
  void resetButtonRestartsFromDefaults() {
    model = new spring_model();
    model._simulation.setFPS(1);
    for (int i = 0; i < 10; i++) {
      model._simulation.step();
    }
    // The changed vy shows that reset restores the default 2 rather than keeping the current
    // value.
    model.vy = 5;
    model._view.resetButton.doClick();
    // Reset starts playing again, and the plot is cleared back to its single starting point.
    assertTrue(model._simulation.isPlaying());
    assertEquals(0, model.t);
    assertEquals(0, model.y);
    assertEquals(2, model.vy);
    assertEquals(1, model._view.plot.points.size());
  }

  @Test
  void draggingTheParticleSetsY() {
    model = new spring_model();
    InteractivePanel panel = model._view.drawingPanel;
    // Presses on the particle at its starting height 0, then drags to the pixel of y = -3. The
    // tolerance below is one pixel expressed in world units.
    int x = panel.xToPix(0), y = panel.yToPix(-3);
    mouse(panel, MouseEvent.MOUSE_PRESSED, x, panel.yToPix(0));
    mouse(panel, MouseEvent.MOUSE_DRAGGED, x, y);
    mouse(panel, MouseEvent.MOUSE_RELEASED, x, y);
    assertEquals(-3, model.y, (panel.ymax - panel.ymin) / panel.getHeight());
    assertEquals(model.y - 4, model._view.spring.sizey, 1e-12);
    double dragged = model.y;
    // The next step moves y by vy * dt = 2 * 0.01 = 0.02 from the dragged position, so the drag
    // set the position but left the velocity alone.
    model._simulation.step();
    assertEquals(dragged + 0.02, model.y, 1e-9);
  }

  @Test
  void numberFieldEvaluatesTheExpression() {
    model = new spring_model();
    JTextField field = model._view.aField;
    Color background = field.getBackground();
    field.setText("2*3+1");
    // postActionEvent fires the field's action as Enter would, so 2*3+1 is replaced by its value.
    field.postActionEvent();
    assertEquals("7", field.getText());
    // An expression that does not parse turns the field red, and a later valid one restores the
    // saved background.
    field.setText("2*");
    field.postActionEvent();
    assertEquals(Color.RED, field.getBackground());
    field.setText("1+1");
    field.postActionEvent();
    assertEquals(background, field.getBackground());
  }

  @Test
  void closingThePlotWindowExitsAndTheDrawingWindowHides() {
    OSPFrame.appletMode = true; // keeps the test's JVM alive
    model = new spring_model();
    model._simulation.setFPS(1);
    model._simulation.play();
    Window drawing = (Window) model._view.drawingFrame, plot = (Window) model._view.plottingFrame;
    // Closing the drawing window only hides it and leaves the simulation playing. Closing the plot
    // window pauses and disposes every window, the main frame included.
    drawing.dispatchEvent(new WindowEvent(drawing, WindowEvent.WINDOW_CLOSING));
    assertTrue(drawing.isDisplayable());
    assertTrue(model._simulation.isPlaying());
    plot.dispatchEvent(new WindowEvent(plot, WindowEvent.WINDOW_CLOSING));
    assertTrue(model._simulation.isPaused());
    assertFalse(plot.isDisplayable());
    assertFalse(drawing.isDisplayable());
    assertFalse(((Window) model._view.frame).isDisplayable());
  }

  @Test
  void appletTakesThePlotInside() throws Exception {
    // Hosts the applet in a JFrame titled with the applet's class name, running init and start
    // first.
    host.AppletHost.main(new String[] {spring_modelApplet.class.getName()});
    JFrame frame = (JFrame) frameTitled(spring_modelApplet.class.getName());
    spring_modelApplet applet = (spring_modelApplet) frame.getContentPane().getComponent(0);
    model = (spring_model) applet._model;
    // The plotting panel now lives inside the applet rather than in its own frame.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.plottingPanel, applet));
    model._simulation.setFPS(1);
    model._pause();
    SwingUtilities.invokeAndWait(() -> { }); // lets a step already queued run first
    applet._reset();
    assertEquals(0, model.t);
    // The captured plotting frame stays hidden even after reset.
    assertFalse(model._view.plottingFrame.isVisible());
    // stop pauses and disposes the drawing window. The host frame is disposed by hand because its
    // close handler would call System.exit.
    applet.stop();
    assertTrue(model._simulation.isPaused());
    assertFalse(model._view.drawingFrame.isDisplayable());
    frame.dispose();
  }

  @Test
  void introPageOpens() {
    model = new spring_model();
    JFrame intro = (JFrame) frameTitled("Intro Page");
    JEditorPane page = (JEditorPane) ((JScrollPane) intro.getContentPane().getComponent(0)).getViewport().getView();
    assertTrue(page.getText().contains("A mass on a spring"));
  }

  @Test
  void argumentsSetVariablesAndSkipBadOnes() {
    // k=oops fails to parse as a number, so k keeps its default 1 while vy is still set.
    model = new spring_model(new String[] {"vy=-1", "k=oops"});
    assertEquals(-1, model.vy);
    assertEquals(1, model.k);
  }

  private static void mouse(Component target, int id, int x, int y) {
    // Sends a button-1 event with click count 1, no modifiers and time 0 at that pixel.
    target.dispatchEvent(new MouseEvent(target, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** Returns the newest window with that title. */
  private static Frame frameTitled(String title) {
    // Each later match overwrites an earlier one, so the last frame in Frame.getFrames with that
    // title is returned. The result is null if none matches.
    Frame found = null;
    for (Frame frame : Frame.getFrames()) {
      if (title.equals(frame.getTitle())) {
        found = frame;
      }
    }
    return found;
  }
}
