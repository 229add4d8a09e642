package _users.eckerd.coxaj.spring_model;

import java.awt.Frame;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;

public class spring_model extends AbstractModel {



	static { // This block is executed when the class is loaded
		// Resource lookups search these paths, so files can be found whether they sit under the
		// model's own folder or the shared user folder.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("_users/eckerd/coxaj/spring_model/files");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("_users/eckerd/coxaj/spring_model/files/_users/eckerd/coxaj");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("_users/eckerd/coxaj");

		Simulation.setPathToLibrary("../../../../../");
	}


	public spring_modelSimulation _simulation = null;
	public spring_modelView _view = null;
	public spring_model _model = this; // Some actions use _model instead of _main



	public static String _getEjsModel () {
		return "_users/eckerd/coxaj/spring_model.xml";
	}




	public static java.util.ArrayList _getEjsResources () {
		java.util.ArrayList resources = new java.util.ArrayList();
		return resources;
	}


	public static void main (String[] args) { new spring_model(args); }


	// Base class constructors
	public spring_model () {
		// No arguments and no autoplay; the String[] constructor turns autoplay on.
		this(null,null,null,null,null,false);
	}

	public spring_model (String[] args) {
		this(null,null,null,null,args,true);
	}


	public spring_model (String _id, Frame _frame, java.net.URL _codeBase,
	                                               org.opensourcephysics.ejs.LauncherApplet _applet,
	                                               String[] _arguments, boolean _autoplay) {

		__theArguments = _arguments;
		__theApplet = _applet;
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		if (nf instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symb = ((java.text.DecimalFormat) nf).getDecimalFormatSymbols();
			symb.setDecimalSeparator('.');
		}
		_simulation = new spring_modelSimulation(this,_id,_frame,_codeBase,_autoplay);
		_view = (spring_modelView) _simulation.getView();
		// Runs only after the view exists, since arguments may act on it.
		_simulation.processArguments(_arguments);


	}


	public View getView () { return _view; }
	public org.opensourcephysics.ejs.Simulation getSimulation()  { return _simulation; }



	/** 
	 * Reinitializes the solvers for all the ODEs and the external initial conditions.
	 */ 
	public void _resetSolvers() { 
		_ODEi_evolution1.resetSolver ();
		_external.resetIC();
	}




	// Default methods for external processes

	/**
	 * This method returns a String with the initialization instructions for external applications
	 */ 
	public String _externalInitCommand (String name) { return new StringBuffer().toString(); }



	/**
	 * No internal variables are set from external applications
	 */ 
	public synchronized void _externalSetValues (boolean flush, ExternalApp external) { }




	/**
	 * No internal variable values are passed to external applications
	 */ 
	public synchronized void _externalGetValues (boolean flush, ExternalApp external) { }

	public double t = 0;
	public double y = 0.000000;
	public double vy = 2;
	public double g = 1;
	public double k = 1;
	public double m = 1;

	private class _ODE_evolution1 implements org.opensourcephysics.numerics.ODE { 

		private org.opensourcephysics.numerics.RK4   __solver = null; 
		private double[] __state = null; 
		private double _y;
		private double _t;

		_ODE_evolution1 () { 
			initArrays(); 
			resetSolver ();
		} 

		private void initArrays () { 
			// Two slots in fixed order: y, then t. resetSolver, step and getRate must all use this
			// same order.
			__state = new double[2]; 
		} 

		void resetSolver () { 
			int i = 0; 
			__state[i++] = spring_model.this.y;
			__state[i++] = spring_model.this.t;
			__solver = new org.opensourcephysics.numerics.RK4 (this); 
			// A fixed step of 0.01 in t; step() puts it back if anything else changes it.
			__solver.initialize (0.01); 
		} 

		void step () { 
			if (0.01!=__solver.getStepSize ()) __solver.setStepSize (0.01);
			int i = 0; 
			// The state is reloaded from the model fields before every step, so edits made to y or
			// t between steps take effect.
			__state[i++] = spring_model.this.y;
			__state[i++] = spring_model.this.t;
			__solver.step ();
			i = 0; 
			// Results go back to the fields, which are what the rest of the model reads.
			spring_model.this.y = __state[i++];
			spring_model.this.t = __state[i++];
		} 

 		/** gets the state variables for the ODE */
		public double[] getState () { return __state; } 

 		/** Computes the ODE rates (differential equations)	*/
		public void getRate (double[] _state, double[] _rate) { 
			int i = 0; 
			_y = _state[i++];
			_t = _state[i++];
			i = 0; 
			_rate[i++] = _ODE_evolution1_1 (_y, _t);
			// Time is carried as a state variable with rate 1, so each step advances t by exactly
			// 0.01.
			_rate[i++] = 1;
		} 


		//============================
		// Methods for differential equations
		//============================

		/** dy/dt = vy */
		private double _ODE_evolution1_1 (double _y, double _t) {
			// The rate depends only on vy, so y grows linearly. With vy=2, y rises 0.02 per step
			// and reaches 2 after 100 steps (t=1).
			return vy;
		} 

	} //-------

	private _ODE_evolution1 _ODEi_evolution1;



 //--------------------------  Methods ---------------------------------

	public double _method_for_spring_sizey () {


	// Offsets the spring by 4; y=0 gives a size of -4.0.
	return y-4.0;
	}

	public void _method_for_startStopButton_actionOn () {


	_play();
	}

	public void _method_for_startStopButton_actionOff () {


	_pause();
	}

	public void _method_for_resetButton_action () {


	_reset();
	}

	public void _method_for_startStopButton2_actionOn () {


	_play();
	}

	public void _method_for_startStopButton2_actionOff () {


	_pause();
	}

	public void _method_for_resetButton2_action () {


	_reset();
	}


//------------------------  Initialization and Termination methods ---------

	/** 
	 * Resets all the variables to their default values and creates a new ODE solver.
	 */ 
	public synchronized void reset() { 
		// These values must match the field initializers so a reset reproduces the starting state.
		t = 0;
		y = 0.000000;
		vy = 2;
		g = 1;
		k = 1;
		m = 1;
		// Must come after the fields are set, because the new solver copies y and t when it is
		// built.
		_ODEi_evolution1 = new _ODE_evolution1 ();
	} 

 	/** Reinitializes the solvers.*/
	public synchronized void initialize() { 
		_resetSolvers();
	} 


 //------------------------- Step ---------------------------------------

 
	/** Run once per step. It should execute a single integration step. */
	public synchronized void step () {
		_ODEi_evolution1.step ();
	} 


//--------------------------------------------------------------------------

	/** 
	 * Nothing needs to be done after a step.
	 */ 
	public synchronized void update() {
	} 
 

  //----------- Others --------------

	/** Releases the ODE solver and requests a garbage collection. */
	public void _freeMemory () {
		// Until reset() builds a new solver, step() and _resetSolvers() would throw
		// NullPointerException.
		_ODEi_evolution1 = null; 
		System.gc();
	}



   
} // End of class
