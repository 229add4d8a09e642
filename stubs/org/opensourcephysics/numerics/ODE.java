// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.numerics;

/** An ordinary differential equation: its state and the rate of each state variable. */
public interface ODE {

  /** Returns the state array, which a solver changes in place. */
  double[] getState();

  /** Writes into rate the derivatives at the given state. */
  void getRate(double[] state, double[] rate);
}
