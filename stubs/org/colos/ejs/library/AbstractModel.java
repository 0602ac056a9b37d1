// Stand-in for the simulation runtime's model base class, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/** Base of a model: its variables and methods live in the subclass. */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();

  public abstract View getView();

  /** Sets the model variables to their initial values. */
  public abstract void reset();

  /** Runs the custom initialization. */
  public abstract void initialize();

  /** Evaluates the constraints. */
  public abstract void update();

  public abstract void _resetSolvers();

  public abstract void _freeMemory();

  /** Resets the whole simulation, in the order Simulation.reset() gives. */
  public void _reset() {
    getSimulation().reset();
  }

  /** Runs the initialization again and shows its result. */
  public void _initialize() {
    getSimulation().initialize();
  }

  /** The model's exit hook, run when the program or the applet stops. */
  public void _onExit() {
    _freeMemory();
  }
}
