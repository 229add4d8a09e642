// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.ejs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JPanel;

import org.opensourcephysics.display.OSPFrame;

/** The base of a generated applet: it holds the model and can take one of its windows inside. */
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** Returns the Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) {
      container = container.getParent();
    }
    return (Frame) container;
  }

  /** Moves the content of the named window into the applet, keeps that window hidden, and returns the content. */
  public Component captureWindow(View view, String name) {
    OSPFrame frame = (OSPFrame) view.getElement(name).getObject();
    frame.setKeepHidden(true);
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    getContentPane().add(content, BorderLayout.CENTER);
    validate();
    return content;
  }
}
