// Stand-in for the OSP/EJS runtime class of that name, holding only what this project calls.
package org.colos.ejs.external;

/** The link to an external application (Matlab and the like). */
public class ExternalApp {

  /** Sends the initial conditions to the external application: none is ever linked here, so there is nothing to send. */
  public void resetIC() {
  }
}
