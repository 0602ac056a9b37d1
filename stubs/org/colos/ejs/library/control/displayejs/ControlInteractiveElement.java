// Stand-in for the simulation runtime's drawable elements, written from their callers in
// src/main/java (see README.md).
package org.colos.ejs.library.control.displayejs;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/** An element drawn in its parent plotting panel, which is repainted when the element changes. */
public abstract class ControlInteractiveElement extends ControlElement {
  protected final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizex = toDouble(value); break;
      case "sizey": element.sizey = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "enabled": element.enabled = toBoolean(value); break;
      case "color": element.color = toColor(value); break;
      case "stroke": element.stroke = (float) toDouble(value); break;
      default: // secondary colours and the like are not drawn here
    }
    if (parent != null) {
      ((Component) parent.getObject()).repaint();
    }
  }
}
