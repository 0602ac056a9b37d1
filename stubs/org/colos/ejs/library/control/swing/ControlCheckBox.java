// Stand-in for the simulation runtime's check box element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/** A check box: "variable" or "selected" is its state; a click sets the variable, then runs actionon or actionoff. */
public class ControlCheckBox extends ControlSwingElement {
  private final JToggleButton button;

  public ControlCheckBox() {
    this(new JCheckBox());
  }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addActionListener(event -> {
      userChanged("variable", button.isSelected());
      act(button.isSelected() ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) {
      button.setSelected(toBoolean(value));
    } else {
      super.set(property, value);
    }
  }
}
