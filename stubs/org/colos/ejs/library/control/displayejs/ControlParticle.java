// Stand-in for the simulation runtime's particle element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle; while enabled, the mouse moves it and its bound x and y. */
public class ControlParticle extends ControlInteractiveElement {

  public ControlParticle() {
    super(new InteractiveParticle());
  }

  /** The point (x,y) lies on this enabled, visible particle. */
  public boolean isUnder(double x, double y) {
    double dx = (x - element.x) / (element.sizex / 2);
    double dy = (y - element.y) / (element.sizey / 2);
    return element.enabled && element.visible && dx * dx + dy * dy <= 1;
  }

  /** The user moved the particle to (x,y). */
  public void moveTo(double x, double y) {
    element.x = x;
    element.y = y;
    userChanged("x", x);
    userChanged("y", y);
    act();
  }
}
