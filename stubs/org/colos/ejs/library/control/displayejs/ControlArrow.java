// Stand-in for the simulation runtime's arrow element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow, or with style SEGMENT a plain line. */
public class ControlArrow extends ControlInteractiveElement {

  public ControlArrow() {
    super(new InteractiveArrow());
  }

  @Override
  protected void set(String property, Object value) {
    InteractiveArrow arrow = (InteractiveArrow) element;
    switch (property) {
      case "scalex": arrow.scalex = toDouble(value); break;
      case "scaley": arrow.scaley = toDouble(value); break;
      case "style": arrow.head = !"SEGMENT".equals(value); break;
      default: // the common properties
    }
    super.set(property, value);
  }
}
