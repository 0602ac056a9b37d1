// Stand-in for the simulation runtime's text field element, written from its callers in
// src/main/java (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

/** A text field showing "value", or the variable it is bound to. */
public class ControlTextField extends ControlSwingElement {
  /**
   * This stub never reads what the user types; the runtime's text field sets its variable and runs
   * its action on Enter.
   */
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "value": case "variable":
        field.setText(String.valueOf(value));
        field.setCaretPosition(0); // a text longer than the field shows its start
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.set(property, value);
    }
  }
}
