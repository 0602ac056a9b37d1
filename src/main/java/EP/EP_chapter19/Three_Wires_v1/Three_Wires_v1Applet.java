/*
 * Runs the three-wire model as an applet. The static block puts the OSP runtime into applet mode
 * when the class loads, before any instance exists. init builds the model and its simulation,
 * passes the main component to the simulation and then calls initEmersion. _reset, _initialize and
 * stop forward straight to the model.
 */
package EP.EP_chapter19.Three_Wires_v1;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Three_Wires_v1Applet extends LauncherApplet {

	static {
		OSPRuntime.appletMode = true;
	}

  /** The main component to show */
  private Component _mainComponent = null;

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"EP/EP_chapter19/");
    Simulation.setPathToLibrary(getCodeBase() + "_library");
		// With a parent Frame, MainWindow is captured into the applet as the main component;
		// otherwise no window name is passed and _mainComponent stays null.
		if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
  			_model = new Three_Wires_v1("MainWindow", getParentFrame(), getCodeBase(), this, null, true);
  			_simulation = _model.getSimulation();
  			_view = _model.getView();
  			_mainComponent = captureWindow(_model.getView(), "MainWindow");
  	}
  	else {
  		_model = new Three_Wires_v1(null, null, getCodeBase(), this, null, true);
  		_simulation = _model.getSimulation();
  		_view = _model.getView();
  	}

    _simulation.setParentComponent(_mainComponent);
    _simulation.initEmersion();
  }



  public Component _getMainComponent() {
    return _mainComponent;
  }



  public void _reset() {
    _model._reset();

  }

  public void _initialize() {
    _model._initialize();
  }


  public void stop() {
    _model._onExit();
  }

}
