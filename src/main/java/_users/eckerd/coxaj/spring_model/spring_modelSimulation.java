/*
 * Connects a spring_model instance to a new spring_modelView under the EJS Simulation runner, at
 * 25 frames per second with one model step per frame. The constructor has a required order: the
 * codebase and model are set first, and the view is built after them, because the view's
 * constructor reads the model back through getModel() and casts it. The two other methods give the
 * runner the names of the top-level windows and reapply the translated titles, sizes and button
 * labels when the locale changes.
 */
package _users.eckerd.coxaj.spring_model;

import java.awt.Frame;

import org.opensourcephysics.ejs.Simulation;

class spring_modelSimulation extends Simulation {

  public spring_modelSimulation (spring_model _model, String _window, Frame _frame, java.net.URL _codebase, boolean _autoplay) {
    super();
	setCodebase(_codebase); 
	setModel(_model);
    // Gives the model a back-reference to this runner before the view exists.
    _model._simulation = this;
    // The view must be built after setModel, since spring_modelView casts getModel() to
    // spring_model in its constructor. The view is also stored on the model.
    setView(_model._view = new spring_modelView (this,_window,_frame));
    // 25 frames per second with one step per display means 25 model steps each second.
    setFPS(25);
	setStepsPerDisplay(1);
    // The flag only decides whether setAutoplay(true) runs before or after reset(); both branches
    // call each one once.
    if (_autoplay) {
      setAutoplay(true);
      reset();
    } else {
      reset();
      setAutoplay(true);
    }
    addDescriptionPage("Intro Page","spring_model_Intro 1.html");
  }




  /**
   * Names the three visible ControlFrame elements that createControl adds to the view; the
   * invisible helper frame created first there is left out.
   */
  public java.util.ArrayList getWindowsList () {
    java.util.ArrayList all = new java.util.ArrayList();
    all.add("frame");
    all.add("drawingFrame");
    all.add("plottingFrame");
    return all;
  }




  /**
   * Uses the same translation keys and default strings as the view's createControl and reset, so a
   * label default changed in one place also needs changing in the others. Elements fetched without
   * setProperty have no translatable properties.
   */
  protected void setViewLocale () { // Locale

    getView().getElement("frame").setProperty("title", translateString("View.frame.title",  "frame")).setProperty("size", translateString("View.frame.size",   "300,300")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title",  "Frame")).setProperty("size", translateString("View.drawingFrame.size",   "300,300")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("drawingPanel"); //$NON-NLS-1$
    getView().getElement("particle"); //$NON-NLS-1$
    getView().getElement("spring"); //$NON-NLS-1$
    getView().getElement("buttonsPanel"); //$NON-NLS-1$
    getView().getElement("startStopButton").setProperty("textOn", translateString("View.startStopButton.textOn",  "Play")).setProperty("textOff", translateString("View.startStopButton.textOff",  "Pause")); //$NON-NLS-1$
    getView().getElement("resetButton").setProperty("text", translateString("View.resetButton.text",  "Reset")); //$NON-NLS-1$
    getView().getElement("aField"); //$NON-NLS-1$
    getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title",  "Frame")).setProperty("size", translateString("View.plottingFrame.size",   "\"450,300\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title",  "Plot")).setProperty("titleX", translateString("View.plottingPanel.titleX",  "Time (sec)")).setProperty("titleY", translateString("View.plottingPanel.titleY",  "Position (m)")); //$NON-NLS-1$
    getView().getElement("plot"); //$NON-NLS-1$
    getView().getElement("buttonsPanel2"); //$NON-NLS-1$
    getView().getElement("startStopButton2").setProperty("textOn", translateString("View.startStopButton2.textOn",  "Play")).setProperty("textOff", translateString("View.startStopButton2.textOff",  "Pause")); //$NON-NLS-1$
    getView().getElement("resetButton2").setProperty("text", translateString("View.resetButton2.text",  "Reset")); //$NON-NLS-1$
    getView().getElement("aField2"); //$NON-NLS-1$
  }

}
