// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.opensourcephysics.numerics;

/** The classic fourth-order Runge-Kutta solver, stepping an ODE's state in place. */
public class RK4 {
  private final ODE ode;
  private double stepSize;
  private double[] k1, k2, k3, k4, temp;

  public RK4(ODE ode) {
    this.ode = ode;
  }

  /** Sets the step size and makes room for a state as long as the ODE's. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    k1 = new double[n];
    k2 = new double[n];
    k3 = new double[n];
    k4 = new double[n];
    temp = new double[n];
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /** Advances the ODE's state by one step. */
  public void step() {
    double[] state = ode.getState();
    double h = stepSize;
    ode.getRate(state, k1);
    for (int i = 0; i < state.length; i++) {
      temp[i] = state[i] + h * k1[i] / 2;
    }
    ode.getRate(temp, k2);
    for (int i = 0; i < state.length; i++) {
      temp[i] = state[i] + h * k2[i] / 2;
    }
    ode.getRate(temp, k3);
    for (int i = 0; i < state.length; i++) {
      temp[i] = state[i] + h * k3[i];
    }
    ode.getRate(temp, k4);
    for (int i = 0; i < state.length; i++) {
      state[i] += h * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
    }
  }
}
