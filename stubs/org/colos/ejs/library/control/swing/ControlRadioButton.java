// Stand-in for the simulation runtime's radio button element, written from its callers in
// src/main/java (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/** A radio button: a check box drawn round, one of its parent's group (see ControlPanel). */
public class ControlRadioButton extends ControlCheckBox {

  public ControlRadioButton() {
    super(new JRadioButton());
  }
}
