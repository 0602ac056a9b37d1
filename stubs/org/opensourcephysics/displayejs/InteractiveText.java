// Stand-in for the display library's text, written from its callers in src/main/java (see README.md).
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.display.PlottingPanel;

/** A text centred at (x,y). */
public class InteractiveText extends InteractiveElement {
  public String text = "";

  @Override
  public void draw(PlottingPanel panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, (float) (panel.xToPix(x) - metrics.stringWidth(text) / 2.0),
        (float) (panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
