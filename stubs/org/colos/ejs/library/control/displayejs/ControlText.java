// Stand-in for the simulation runtime's text element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

/** A text drawn centred at (x,y). */
public class ControlText extends ControlInteractiveElement {

  public ControlText() {
    super(new InteractiveText());
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) {
      ((InteractiveText) element).text = (String) value;
    }
    super.set(property, value);
  }
}
