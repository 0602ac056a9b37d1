// Stand-in for the simulation runtime's view element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One element of a view. A property's value is a call (for the action properties), the name of a
 * model variable (bound: it follows the variable, and a user's edit goes back to it), a text with
 * %variable% in it (it follows the variable), or a constant.
 */
public abstract class ControlElement {
  private static final String SECOND_ACTION = "_ejs_SecondAction_";
  private static final Set<String> ACTIONS =
      Set.of("action", "actionon", "actionoff", "onClosing", "onExit", SECOND_ACTION);
  EjsControl control;
  String name;
  /** The element this one was added to, or null. */
  protected ControlElement parent;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> texts = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** The Swing component or drawable that shows the element. */
  public abstract Object getObject();

  /** Shows a property's value: a constant as text, or a bound variable's value. */
  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (property.equals("parent")) {
      parent = control.getElement(value);
      parent.add(this);
    } else if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if (control.isVariable(value)) {
      bound.put(property, value);
      set(property, control.getObject(value));
    } else if (EjsControl.VARIABLE_IN_TEXT.matcher(value).find()) {
      texts.put(property, value);
      set(property, control.expand(value));
    } else {
      set(property, value);
    }
    return this;
  }

  /** Takes a child element; only containers have children. */
  protected void add(ControlElement child) {
    throw new UnsupportedOperationException(name + " holds no elements");
  }

  /** Shows the current values of the variables the element follows. */
  void refresh() {
    bound.forEach((property, variable) -> set(property, control.getObject(variable)));
    texts.forEach((property, text) -> set(property, control.expand(text)));
  }

  /** Called when the view has been reset. */
  protected void reset() {
  }

  /** The name of the view's window whose content is shown elsewhere is this element's. */
  protected boolean isEmbedded() {
    return name.equals(control.embeddedWindow);
  }

  /** A user's change of a property: a bound variable takes the value. */
  protected void userChanged(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) {
      control.variableChanged(variable, value);
    }
  }

  /** Runs the calls of these action properties, then the element's second action. */
  protected void act(String... properties) {
    for (String property : properties) {
      control.invoke(actions.get(property));
    }
    control.invoke(actions.get(SECOND_ACTION));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  /** A Color, or the name of one of java.awt.Color's constants in any case. */
  protected static Color toColor(Object value) {
    if (!(value instanceof String)) {
      return (Color) value;
    }
    try {
      return (Color) Color.class.getField(((String) value).toUpperCase()).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Not a colour: " + value, exception);
    }
  }

  /** Whole numbers separated by commas, such as "763,592". */
  protected static int[] toInts(Object value) {
    String[] parts = ((String) value).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) {
      numbers[i] = Integer.parseInt(parts[i].trim());
    }
    return numbers;
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** "Name,STYLE,size", the style PLAIN, BOLD, ITALIC or both of the last two. */
  protected static Font toFont(Object value) {
    String[] parts = ((String) value).split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0) | (parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0], style, Integer.parseInt(parts[2].trim()));
  }
}
