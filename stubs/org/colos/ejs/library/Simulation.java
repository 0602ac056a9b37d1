// Stand-in for the simulation runtime's simulation class, written from its callers in src/main/java
// (see README.md). There is no run loop: the model's step() is empty and autoplay is off.
package org.colos.ejs.library;

import java.awt.Component;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/** Joins a model to its view: resets them in order and keeps the description pages. */
public abstract class Simulation {
  private static String pathToLibrary;
  private AbstractModel model;
  private View view;
  private boolean underEjs;
  private URL codebase;
  private int fps;
  private int stepsPerDisplay;
  private boolean autoplay;
  private boolean loopEnabled = true;
  private String[] arguments;
  private Component parentComponent;
  private final Map<String, String> descriptionPages = new LinkedHashMap<>();

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    this.stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void processArguments(String[] arguments) {
    this.arguments = arguments;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  /** The name of the window that holds the whole view. */
  public abstract String getMainWindow();

  /** No run loop ever plays here. */
  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void disableLoop() {
    loopEnabled = false;
  }

  public void enableLoop() {
    loopEnabled = true;
  }

  /** Model reset(), view reset(), then the initialization (see initialize()). */
  public void reset() {
    model.reset();
    view.reset();
    initialize();
  }

  /** Model initialize(), model update() for the constraints, then the view shows the values. */
  public void initialize() {
    model.initialize();
    model.update();
    view.update();
  }

  /** No translations ship: every text is its default. */
  public String translateString(String key, String defaultText) {
    return defaultText;
  }

  /** Sets the view's texts in the current language; with no translations, nothing changes here. */
  protected void setViewLocale() {
  }

  public void addDescriptionPage(String title, String file) {
    descriptionPages.put(title, file);
  }

  /** The description pages' titles and files, in the order they were added. */
  public Map<String, String> getDescriptionPages() {
    return descriptionPages;
  }

  /** The component that shows the main window's content when the simulation is embedded. */
  public void setParentComponent(Component component) {
    parentComponent = component;
  }

  /** An embedded simulation takes the size its main window was given. */
  public void initEmersion() {
    if (parentComponent != null) {
      parentComponent.setPreferredSize(((Component) view.getElement(getMainWindow()).getObject()).getSize());
    }
  }
}
