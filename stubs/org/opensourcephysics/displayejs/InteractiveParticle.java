// Stand-in for the display library's particle, written from its callers in src/main/java (see README.md).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.display.PlottingPanel;

/** An ellipse sizex by sizey centred at (x,y), filled with its colour. */
public class InteractiveParticle extends InteractiveElement {

  @Override
  public void draw(PlottingPanel panel, Graphics2D g) {
    double left = panel.xToPix(x - sizex / 2);
    double top = panel.yToPix(y + sizey / 2);
    Ellipse2D.Double shape = new Ellipse2D.Double(left, top,
        panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
    g.setColor(color);
    g.fill(shape);
    g.setColor(Color.DARK_GRAY);
    g.setStroke(new BasicStroke(stroke));
    g.draw(shape);
  }
}
