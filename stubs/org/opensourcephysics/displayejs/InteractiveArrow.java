// Stand-in for the display library's arrow, written from its callers in src/main/java (see README.md).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.PlottingPanel;

/** A line from (x,y) to (x + sizex*scalex, y + sizey*scaley), with a head at its end unless it is a segment. */
public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 10;
  public double scalex = 1;
  public double scaley = 1;
  public boolean head = true;

  @Override
  public void draw(PlottingPanel panel, Graphics2D g) {
    double x0 = panel.xToPix(x);
    double y0 = panel.yToPix(y);
    double x1 = panel.xToPix(x + sizex * scalex);
    double y1 = panel.yToPix(y + sizey * scaley);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (head && length > 0) {
      double ux = (x1 - x0) / length;
      double uy = (y1 - y0) / length;
      Path2D.Double tip = new Path2D.Double();
      tip.moveTo(x1, y1);
      tip.lineTo(x1 - HEAD * ux - HEAD / 2 * uy, y1 - HEAD * uy + HEAD / 2 * ux);
      tip.lineTo(x1 - HEAD * ux + HEAD / 2 * uy, y1 - HEAD * uy - HEAD / 2 * ux);
      tip.closePath();
      g.fill(tip);
    }
  }
}
