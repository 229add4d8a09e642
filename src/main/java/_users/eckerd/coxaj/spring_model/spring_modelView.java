/*
 * Builds the EJS control tree for the spring model's windows and keeps its named variables in step
 * with the fields t, y, vy, g, k and m of spring_model. The constructor registers the runner and
 * the model as targets for the action strings, resets the model, and creates every element with
 * simulation updates switched off. It then adds listeners for the six variables. Data flows in two
 * directions. propagateValues copies model fields and the play/pause state into control variables
 * that the elements bind to, such as the particle's y, the trace's (t, y) and the buttons'
 * _isPaused. read(String) copies one edited variable back into the model.
 */
package _users.eckerd.coxaj.spring_model;

import java.awt.Frame;

class spring_modelView extends org.opensourcephysics.ejs.control.EjsControl implements org.opensourcephysics.ejs.View {

  /**
   * Both references are set once in the constructor and used by propagateValues, read and reset.
   */
  private spring_modelSimulation _simulation = null;
  private  spring_model  _model = null;


  /**
   * Each element field stays null until createControl assigns it the object behind the element of
   * the same name.
   */
  public java.awt.Component frame;
  public java.awt.Component drawingFrame;
  public org.opensourcephysics.display.InteractivePanel drawingPanel;
  public org.opensourcephysics.displayejs.InteractiveParticle particle;
  public org.opensourcephysics.displayejs.InteractiveSpring spring;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton startStopButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JTextField aField;
  public java.awt.Component plottingFrame;
  public org.opensourcephysics.display.PlottingPanel plottingPanel;
  public org.opensourcephysics.displayejs.InteractiveTrace plot;
  public javax.swing.JPanel buttonsPanel2;
  public javax.swing.JButton startStopButton2;
  public javax.swing.JButton resetButton2;
  public javax.swing.JTextField aField2;



  /**
   * Constructor spring_modelView
   */
  public spring_modelView (spring_modelSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // This works only because the runner called setModel with a spring_model before creating this
    // view.
    this._model =  (spring_model) _simulation.getModel();
	// The target names "_simulation" and "_model" are the prefixes used by the action and property
	// strings in createControl, such as "_model._method_for_resetButton_action()". Renaming a
	// target would break those strings.
	addTarget("_simulation",_simulation);
	addTarget("_model",_model);
    _model.reset();
    initialize();
    // Simulation updates stay off while elements are created and bound, and are turned back on
    // after the second update().
    setUpdateSimulation(false);
    // If the jnlp.codebase property is absent, getProperty returns null and the URL constructor
    // throws. The empty catch then leaves the user codebase unset.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    // The first update() fills the control variables from the freshly reset model, so they hold
    // model values when the elements bind to them. The second update() refreshes the new elements.
    update();
    createControl();
    update();
    setUpdateSimulation(true);
    // Watches only these six names, which must match the branches in read(String) and the setValue
    // calls in propagateValues.
    addListener("t","apply(\"t\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("g","apply(\"g\")");
    addListener("k","apply(\"k\")");
    addListener("m","apply(\"m\")");

  }


  /**
   * Does nothing. Values return to the model only one variable at a time, through read(String).
   */
  public void read () {
  }
  /**
   * Compares the name against each of the six variables and copies only the match. For example,
   * read("k") sets _model.k to getDouble("k"). Any other name, such as "_isPaused", changes
   * nothing.
   */
  public void read (String _name) {
    if ("t".equals(_name)) //$NON-NLS-1$
      _model.t = getDouble("t"); //$NON-NLS-1$
    if ("y".equals(_name)) //$NON-NLS-1$
      _model.y = getDouble("y"); //$NON-NLS-1$
    if ("vy".equals(_name)) //$NON-NLS-1$
      _model.vy = getDouble("vy"); //$NON-NLS-1$
    if ("g".equals(_name)) //$NON-NLS-1$
      _model.g = getDouble("g"); //$NON-NLS-1$
    if ("k".equals(_name)) //$NON-NLS-1$
      _model.k = getDouble("k"); //$NON-NLS-1$
    if ("m".equals(_name)) //$NON-NLS-1$
      _model.m = getDouble("m"); //$NON-NLS-1$
  }


  /**
   * Works in the opposite direction to read. _isPlaying and _isPaused come from the runner, and
   * _isPaused drives both two-state buttons. The model fields go into variables with the same
   * names.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
      setValue("t", _model.t); //$NON-NLS-1$
      setValue("y", _model.y); //$NON-NLS-1$
      setValue("vy", _model.vy); //$NON-NLS-1$
      setValue("g", _model.g); //$NON-NLS-1$
      setValue("k", _model.k); //$NON-NLS-1$
      setValue("m", _model.m); //$NON-NLS-1$
  }


  /**
   * Each addNamed creates an element of the given class under a name, sets its properties in a
   * chain, and getObject() returns the underlying object, cast to the field's type. Every "parent"
   * named here is added earlier in this method, so new children must come after their parent.
   */
  private void createControl () {

    // Adds the needed elements

    // Prepares the view elements
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");

    // This frame has border layout, but no element in this method names it as parent.
    frame = (java.awt.Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "frame").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("waitForReset", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("title", _simulation.translateString("View.frame.title",  "frame")). //$NON-NLS-1$
       setProperty("layout", "border"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("visible", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("size", _simulation.translateString("View.frame.size",  "300,300")). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Holds drawingPanel in the center and buttonsPanel in the south.
    drawingFrame = (java.awt.Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "drawingFrame").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("waitForReset", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("title", _simulation.translateString("View.drawingFrame.title",  "Frame")). //$NON-NLS-1$
       setProperty("layout", "border"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("visible", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("location", "\"37,9\""). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("size", _simulation.translateString("View.drawingFrame.size",  "300,300")). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Autoscale is off, so the axes stay fixed at x from -10 to 10 and y from -15 to 5 while the
    // particle moves. The spring's anchor at y=4 lies inside that range.
    drawingPanel = (org.opensourcephysics.display.InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel", "drawingPanel").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("position", "center"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("parent", "drawingFrame"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("autoscaleX", "false"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("autoscaleY", "false"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("minimumX", "-10"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("maximumX", "10"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("minimumY", "-15"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("maximumY", "5"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // "y" here names the variable y, so the particle's height follows _model.y as propagateValues
    // copies it. Its size is fixed at 1 by 1.
    particle = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "particle").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "drawingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("y", "y"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("sizex", "1"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("sizey", "1"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("enabled", "true"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // The spring's y of 4 is a constant anchor. Its vertical size is wrapped in %…%, so it is
    // evaluated through the model method on each update instead of being read as a variable name.
    spring = (org.opensourcephysics.displayejs.InteractiveSpring) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlSpring", "spring").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "drawingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("y", "4"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("sizey", "%_model._method_for_spring_sizey()%"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("enabled", "true"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // grid:1,0,0,0 means one row, any number of columns and no gaps, so the button and field sit
    // side by side.
    buttonsPanel = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "buttonsPanel").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("position", "south"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("parent", "drawingFrame"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("layout", "grid:1,0,0,0"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Bound to _isPaused, so its text and action switch with the runner's paused state.
    // startStopButton2 binds the same variable, so both buttons show the same state.
    startStopButton = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlTwoStateButton", "startStopButton").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "buttonsPanel"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("variable", "_isPaused"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("textOn", _simulation.translateString("View.startStopButton.textOn",  "Play")). //$NON-NLS-1$
       setProperty("actionOn", "_model._method_for_startStopButton_actionOn()"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("textOff", _simulation.translateString("View.startStopButton.textOff",  "Pause")). //$NON-NLS-1$
       setProperty("actionOff", "_model._method_for_startStopButton_actionOff()"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    resetButton = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "resetButton").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "buttonsPanel"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("text", _simulation.translateString("View.resetButton.text",  "Reset")). //$NON-NLS-1$
       setProperty("action", "_model._method_for_resetButton_action()"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    aField = (javax.swing.JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField", "aField").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "buttonsPanel"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // This is the only frame with exit set and an onExit action; closing it runs _model._onExit().
    plottingFrame = (java.awt.Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "plottingFrame").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("exit", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("onExit", "_model._onExit()"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("waitForReset", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("title", _simulation.translateString("View.plottingFrame.title",  "Frame")). //$NON-NLS-1$
       setProperty("layout", "border"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("visible", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("location", "\"459,13\""). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("size", _simulation.translateString("View.plottingFrame.size",  "\"450,300\"")). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Autoscale is on here, unlike drawingPanel, so the axes grow with the time and position data
    // in the trace.
    plottingPanel = (org.opensourcephysics.display.PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel", "plottingPanel").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("position", "center"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("parent", "plottingFrame"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("autoscaleX", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("autoscaleY", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("title", _simulation.translateString("View.plottingPanel.title",  "Plot")). //$NON-NLS-1$
       setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX",  "Time (sec)")). //$NON-NLS-1$
       setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY",  "Position (m)")). //$NON-NLS-1$
     getObject();

    // Plots the point (t, y) and joins successive points. norepeat skips a point equal to the
    // previous one, so while t and y stay unchanged, for example when paused, no duplicate points
    // pile up.
    plot = (org.opensourcephysics.displayejs.InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace", "plot").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "plottingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("x", "t"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("y", "y"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("norepeat", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("connected", "true"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("color", "BLUE"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Mirrors buttonsPanel inside plottingFrame, so each window has its own controls.
    buttonsPanel2 = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "buttonsPanel2").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("position", "south"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("parent", "plottingFrame"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("layout", "grid:1,0,0,0"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Calls its own _2 model methods but shares _isPaused with startStopButton.
    startStopButton2 = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlTwoStateButton", "startStopButton2").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "buttonsPanel2"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("variable", "_isPaused"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("textOn", _simulation.translateString("View.startStopButton2.textOn",  "Play")). //$NON-NLS-1$
       setProperty("actionOn", "_model._method_for_startStopButton2_actionOn()"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("textOff", _simulation.translateString("View.startStopButton2.textOff",  "Pause")). //$NON-NLS-1$
       setProperty("actionOff", "_model._method_for_startStopButton2_actionOff()"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    // Calls _model._method_for_resetButton2_action(), not the first reset button's method.
    resetButton2 = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "resetButton2").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "buttonsPanel2"). //$NON-NLS-1$ //$NON-NLS-2$
       setProperty("text", _simulation.translateString("View.resetButton2.text",  "Reset")). //$NON-NLS-1$
       setProperty("action", "_model._method_for_resetButton2_action()"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();

    aField2 = (javax.swing.JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField", "aField2").
       setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). //$NON-NLS-1$
 
       setProperty("parent", "buttonsPanel2"). //$NON-NLS-1$ //$NON-NLS-2$
     getObject();


  } // end of createControl method





  /** 
   * Run after every reset. It applies some default properties to the elements
   */
  public void reset() {
    // Reapplies only the constant properties set in createControl. Bound or computed ones, such as
    // the particle's y, the spring's sizey and the trace's x and y, are left to variable updates.
    getElement("frame").setProperty("title", _simulation.translateString("View.frame.title",  "frame")).setProperty("visible", "true"); //$NON-NLS-1$
    getElement("drawingFrame").setProperty("title", _simulation.translateString("View.drawingFrame.title",  "Frame")).setProperty("visible", "true"); //$NON-NLS-1$
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-10").setProperty("maximumX", "10").setProperty("minimumY", "-15").setProperty("maximumY", "5"); //$NON-NLS-1$
    getElement("particle").setProperty("sizex", "1").setProperty("sizey", "1").setProperty("enabled", "true"); //$NON-NLS-1$
    getElement("spring").setProperty("y", "4").setProperty("enabled", "true"); //$NON-NLS-1$
    getElement("buttonsPanel"); //$NON-NLS-1$
    getElement("startStopButton").setProperty("textOn", _simulation.translateString("View.startStopButton.textOn",  "Play")).setProperty("textOff", _simulation.translateString("View.startStopButton.textOff",  "Pause")); //$NON-NLS-1$
    getElement("resetButton").setProperty("text", _simulation.translateString("View.resetButton.text",  "Reset")); //$NON-NLS-1$
    getElement("aField"); //$NON-NLS-1$
    getElement("plottingFrame").setProperty("title", _simulation.translateString("View.plottingFrame.title",  "Frame")).setProperty("visible", "true"); //$NON-NLS-1$
    getElement("plottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.plottingPanel.title",  "Plot")).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX",  "Time (sec)")).setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY",  "Position (m)")); //$NON-NLS-1$
    getElement("plot").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE"); //$NON-NLS-1$
    getElement("buttonsPanel2"); //$NON-NLS-1$
    getElement("startStopButton2").setProperty("textOn", _simulation.translateString("View.startStopButton2.textOn",  "Play")).setProperty("textOff", _simulation.translateString("View.startStopButton2.textOff",  "Pause")); //$NON-NLS-1$
    getElement("resetButton2").setProperty("text", _simulation.translateString("View.resetButton2.text",  "Reset")); //$NON-NLS-1$
    getElement("aField2"); //$NON-NLS-1$
    // The superclass reset runs last, after these defaults are in place.
    super.reset();
  }


}
