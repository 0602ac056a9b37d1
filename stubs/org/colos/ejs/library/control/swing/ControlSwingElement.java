// Stand-in for the simulation runtime's Swing elements, written from their callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/** An element shown by a Swing component, placed in its parent by its position. */
public abstract class ControlSwingElement extends ControlElement {
  private String position;

  @Override
  protected void set(String property, Object value) {
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "position": position = (String) value; break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "text": ((AbstractButton) component).setText((String) value); break;
      default: // borders and the like are not shown here
    }
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  static LayoutManager toLayout(Object value) {
    if (value.equals("border")) {
      return new BorderLayout();
    }
    int[] grid = toInts(((String) value).substring("grid:".length()));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** Adds the child's component to the container, at its position (north, center ...) if it has one. */
  static void addTo(Container container, ControlElement child) {
    String position = ((ControlSwingElement) child).position;
    container.add((JComponent) child.getObject(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
  }
}
