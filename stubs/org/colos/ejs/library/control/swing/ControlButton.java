// Stand-in for the simulation runtime's button element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/** A button: a press runs its action. */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> act("action"));
  }

  @Override
  public Object getObject() {
    return button;
  }
}
