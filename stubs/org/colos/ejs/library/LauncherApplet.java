// Stand-in for the simulation runtime's applet base class, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;

/** An applet that runs a simulation, its main window's content shown inside the applet. */
@SuppressWarnings("removal")
public abstract class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The component to show inside the applet, or null when the windows open on their own. */
  public abstract Component _getMainComponent();

  public abstract void _reset();

  public abstract void _initialize();

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) {
      parent = parent.getParent();
    }
    return (Frame) parent;
  }

  /** The content of the view's window with this name, to be shown elsewhere. */
  public Component captureWindow(View view, String name) {
    return ((RootPaneContainer) view.getElement(name).getObject()).getContentPane();
  }

  @Override
  public void start() {
    Component main = _getMainComponent();
    if (main != null) {
      getContentPane().add(main);
      validate();
    }
  }
}
