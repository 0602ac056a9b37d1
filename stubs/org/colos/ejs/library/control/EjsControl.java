// Stand-in for the simulation runtime's view base class, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: a table of the model's values, the elements bound to them, and the calls that the
 * elements and the variables' listeners run. A call is text, "target.method()" on a target given
 * to addTarget, or "method()" and "method(\"text\")" on the view itself.
 */
public abstract class EjsControl {
  static final Pattern VARIABLE_IN_TEXT = Pattern.compile("%(\\w+)%");
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private final Simulation simulation;
  /** The window whose content an embedding host shows instead of the window, or null. */
  final String embeddedWindow;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.embeddedWindow = name;
  }

  /** Puts the model's values into the table with setValue. */
  public abstract void propagateValues();

  /** Copies one value of the table into the model. */
  public abstract void read(String variable);

  /** Starts the table of values afresh. */
  public void initialize() {
    values.clear();
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** While false, a user's edit stays in the table and reaches no listener. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(call);
  }

  public void setValue(String variable, Object value) {
    values.put(variable, value);
  }

  public Object getObject(String variable) {
    return values.get(variable);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) values.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  public String getString(String variable) {
    return (String) values.get(variable);
  }

  /** Takes the model's values and shows them in every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
    }
  }

  /** Runs last in the view's reset(): the windows that waited for it may show now. */
  public void reset() {
    for (ControlElement element : elements.values()) {
      element.reset();
    }
  }

  /** The listener of a variable: the table's value goes into the model. */
  public void apply(String variable) {
    read(variable);
  }

  /** After a model method: the constraints, then the view. */
  public void updateAfterModelAction() {
    simulation.getModel().update();
    update();
  }

  /** A right-click on a plotting panel offers the simulation's description pages. */
  public void addElementsMenuEntries() {
    MouseAdapter menu = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        showMenu(event);
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        showMenu(event);
      }
    };
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof PlottingPanel) {
        ((Component) element.getObject()).addMouseListener(menu);
      }
    }
  }

  private void showMenu(MouseEvent event) {
    if (!event.isPopupTrigger()) {
      return;
    }
    JPopupMenu menu = new JPopupMenu();
    simulation.getDescriptionPages().forEach((title, file) ->
        menu.add(title).addActionListener(action -> showPage(title, file)));
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  private void showPage(String title, String file) {
    String html = ResourceLoader.getString(file);
    JEditorPane page = html == null ? new JEditorPane("text/plain", "Page not found: " + file)
        : new JEditorPane("text/html", html);
    page.setEditable(false);
    JFrame window = new JFrame(title);
    window.add(new JScrollPane(page));
    window.setSize(600, 400);
    window.setVisible(true);
  }

  boolean isVariable(String name) {
    return values.containsKey(name);
  }

  /** The text with each %variable% replaced by the variable's value. */
  String expand(String text) {
    Matcher matcher = VARIABLE_IN_TEXT.matcher(text);
    StringBuilder expanded = new StringBuilder();
    while (matcher.find()) {
      String variable = matcher.group(1);
      String value = isVariable(variable) ? String.valueOf(values.get(variable)) : matcher.group();
      matcher.appendReplacement(expanded, Matcher.quoteReplacement(value));
    }
    matcher.appendTail(expanded);
    return expanded.toString();
  }

  /** A user's edit of a bound value: into the table, and to the variable's listeners. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) {
      for (String call : listeners.getOrDefault(variable, List.of())) {
        invoke(call);
      }
    }
  }

  /** Runs a call given as text; null runs nothing. */
  void invoke(String call) {
    if (call == null) {
      return;
    }
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Not a call: " + call);
    }
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    String argument = matcher.group(3);
    try {
      if (argument == null) {
        target.getClass().getMethod(matcher.group(2)).invoke(target);
      } else {
        target.getClass().getMethod(matcher.group(2), String.class).invoke(target, argument);
      }
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot run " + call, exception);
    }
  }
}
