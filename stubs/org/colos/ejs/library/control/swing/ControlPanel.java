// Stand-in for the simulation runtime's panel element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel; the radio buttons added to it form one group. Its width is the least it takes, so that
 * its children's texts show whole in fonts wider than the ones it was laid out for.
 */
public class ControlPanel extends ControlSwingElement {
  private Dimension size;
  private final JPanel panel = new JPanel() {
    @Override
    public Dimension getPreferredSize() {
      Dimension content = super.getPreferredSize();
      return size == null ? content : new Dimension(Math.max(size.width, content.width), size.height);
    }
  };
  private final ButtonGroup group = new ButtonGroup();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("layout")) {
      panel.setLayout(toLayout(value));
    } else if (property.equals("size")) {
      size = toDimension(value);
    } else {
      super.set(property, value);
    }
  }

  @Override
  protected void add(ControlElement child) {
    addTo(panel, child);
    if (child.getObject() instanceof JRadioButton) {
      group.add((JRadioButton) child.getObject());
    }
  }
}
