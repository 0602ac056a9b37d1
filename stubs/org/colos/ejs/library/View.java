// Stand-in for the simulation runtime's view type, written from its callers in src/main/java (see README.md).
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the applet ask of a view. */
public interface View {

  /** The element added under this name. */
  ControlElement getElement(String name);

  /** Puts the view's constant properties back. */
  void reset();

  /** Takes the model's values and shows them. */
  void update();
}
