// Stand-in for the display library's drawable elements, written from their callers in src/main/java
// (see README.md).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.PlottingPanel;

/** Something drawn at (x,y) in a plotting panel's world coordinates. */
public abstract class InteractiveElement {
  public double x;
  public double y;
  public double sizex;
  public double sizey;
  public Color color = Color.BLACK;
  public float stroke = 1;
  public boolean visible = true;
  public boolean enabled = true;

  public abstract void draw(PlottingPanel panel, Graphics2D g);
}
