package _users.eckerd.coxaj.spring_model;

import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class spring_modelApplet extends LauncherApplet {

	 private java.awt.Component mainComponent = null;

     /** Sets the OSPFrame to the applet mode
     */
     static {
		 // Runs at class load, before any frame is built by init().
		 OSPFrame.appletMode = true;
	}                                                   



	/**
	* Creates the model and starts animating it
	*/
	public void init () {
		super.init(); 
		// Only with a parent frame is the "plottingFrame" window captured into the applet.
		// Otherwise mainComponent stays null.
		if ((getParentFrame()!=null)&&(getParentFrame() instanceof Frame)) { 
			_model = new spring_model ("plottingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow (_model.getView(),"plottingFrame");
		} 
		else {
			_model = new spring_model (null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// May receive null when there was no parent frame.
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();
	}    
                     


	/**
	* Reads the model parameters and asks it to reset
	*/
	public void _reset () {
		_model._reset ();
	}    
                     


	/**
	* Reads the model parameters and initializes
	*/
	public void _initialize () {
		_model._initialize ();
	}    
                     


	/**
	* Asks the model to exit
	*/
	public void stop () {
		_model._onExit ();
	}    
                     


	/**
	* Returns the main java.awt.component of the applet
	*/
	public java.awt.Component _getMainComponent () { return mainComponent; }             
                     


   
} // End of class
