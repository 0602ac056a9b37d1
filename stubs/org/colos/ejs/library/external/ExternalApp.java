// Stand-in for the link to an external application (see README.md): not rebuilt. This program links
// to none, so there is no external state to restore.
package org.colos.ejs.library.external;

public class ExternalApp {

  /** Restores the external application's initial conditions: with none linked, nothing to do. */
  public void resetIC() {
  }
}
